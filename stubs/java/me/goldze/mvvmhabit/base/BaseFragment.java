// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): the base page.
// Like BaseActivity it inflates its data binding, makes and binds the view model named by its
// second type argument and carries out the view model's requests.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    /**
     * The view model exists from here on, before the view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = BaseActivity.viewModelOf(this, requireActivity().getApplication(), getClass());
        ProgressDialog dialog = new ProgressDialog(requireContext());
        viewModel.dialogText.observe(this, text -> BaseActivity.showDialog(dialog, text));
        viewModel.finishEvent.observe(this, finish -> requireActivity().finish());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    /**
     * The view model observes the lifecycle from the end of this method, so its onCreate() runs
     * after initData and initViewObservable.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        initData();
        initViewObservable();
        getLifecycle().addObserver(viewModel);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
