/*
 * One tab of the task list. It maps its stored type code to the status filter string in
 * MyTaskViewModel, sets up the empty-data view, and wires the pull-to-refresh and load-more
 * gestures to the view model's commands. It stops the refresh layout's spinners by listening for
 * flips of the view model's finishRefreshing and finishLoadmore flags.
 */
package com.qs.user.ui.task.mytask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.FragmentMyTaskBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * One tab's task list. The type given at construction picks the status filter sent with each
 * request; it is kept in the arguments, so a fragment that the system rebuilds through the empty
 * constructor keeps it.
 */
public class MyTaskFragment extends BaseFragment<FragmentMyTaskBinding, MyTaskViewModel> {

    /**
     * Read from the "type" argument in initViewObservable.
     */
    private int mCurrentType;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Keeping the type in the argument Bundle, not only in a field, is what lets a rebuilt
     * fragment recover it.
     */
    public MyTaskFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public MyTaskFragment() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Sets up the empty-state view: image, message, a visible retry button with white text on
        // a blue background, and grey message colour.
        binding.qsNotDataView
                .getInstance()
                .setImage(R.drawable.icon_zanwujilu)
                .setContent(getString(R.string.user_not_seekout_task))
                .setRetry(getString(R.string.user_to_do_tasks))
                .setRetryColor(getResources().getColor(R.color.white), R.drawable.view_bg_blue_28)
                .setRetryVisibility(View.VISIBLE)
                .setContentColor(getResources().getColor(R.color.textColorLightGray6D809D));

        viewModel.setContext(getContext());

        // map the tab type to the status filter sent to the server
        mCurrentType = getArguments().getInt("type");
        // 1 sends "" (no filter), 2 sends "1", 3 sends "2", 4 sends "3". Any other value leaves
        // mCurrentStatus as it was, which is "" on a new view model. The view model reads
        // mCurrentStatus on each request, so this must be set before its first request.
        switch (mCurrentType) {
            case 1 :
                viewModel.mCurrentStatus.set("");
                break;
            case 2 :
                viewModel.mCurrentStatus.set("1");
                break;
            case 3 :
                viewModel.mCurrentStatus.set("2");
                break;
            case 4 :
                viewModel.mCurrentStatus.set("3");
                break;
            default :
                break;
        }

        // Both gestures only forward to the view model. It resets or advances the page before
        // requesting.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });

        // The view model flips finishRefreshing instead of setting it true. Every flip fires this
        // callback, and the boolean's value is ignored.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });

        // Same mechanism as above for load-more: each flip of finishLoadmore ends the load-more
        // animation.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
