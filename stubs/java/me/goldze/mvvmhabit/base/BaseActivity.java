// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): the base
// screen. It inflates its data binding, makes the view model named by its second type argument,
// binds it, lets it observe the lifecycle and carries out its requests.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;

import me.goldze.mvvmhabit.utils.ActivityUtil;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    /**
     * Order: initParam, binding and view model, initData, initViewObservable. The view model's own
     * onCreate() runs when the lifecycle dispatches ON_CREATE, after this method has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = viewModelOf(this, getApplication(), getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        ProgressDialog dialog = new ProgressDialog(this);
        viewModel.dialogText.observe(this, text -> showDialog(dialog, text));
        viewModel.finishEvent.observe(this, finish -> finish());
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.activities.remove(this);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Tracks the screen so that ActivityUtil can find and close it.
     */
    public void addActivity(Activity activity) {
        ActivityUtil.addActivity(activity);
    }

    /**
     * Closes every tracked screen.
     */
    public void removeAllActivity() {
        ActivityUtil.removeAllActivity(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Makes the view model whose class is the second type argument of screen's superclass.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM viewModelOf(ViewModelStoreOwner owner, Application application, Class<?> screen) {
        Class<? extends BaseViewModel> type = (Class<? extends BaseViewModel>)
                ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[1];
        return (VM) new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(application)).get(type);
    }

    /**
     * Shows the loading dialog with text, or hides it when text is null.
     */
    static void showDialog(ProgressDialog dialog, String text) {
        if (text == null) {
            dialog.dismiss();
        } else {
            dialog.setMessage(text);
            dialog.show();
        }
    }
}
