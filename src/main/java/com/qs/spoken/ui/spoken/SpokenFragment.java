/*
 * Hosts the spoken list screen: it inflates fragment_spoken, binds SpokenViewModel to the layout
 * variable BR.viewModel, and connects the refresh layout to that view model. Pull-to-refresh and
 * load-more gestures are forwarded to the view model's commands, which fetch a page. When the view
 * model flips one of its uc flags, the matching callback here ends that spinner. The view model
 * also receives the fragment's Context.
 */
package com.qs.spoken.ui.spoken;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.qs.spoken.BR;
import com.qs.spoken.R;
import com.qs.spoken.databinding.FragmentSpokenBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SpokenFragment extends BaseFragment<FragmentSpokenBinding, SpokenViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_spoken;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 订阅View与ViewModel的事件回调
     * 刷新、加载更多交给ViewModel处理，ViewModel中的uc发生变化时结束刷新控件的刷新或加载状态
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setContext(getContext());
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
        // The view model inverts finishRefreshing instead of setting it to true, so every change
        // fires this callback; the boolean's value itself carries no meaning.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Same toggle pattern for load-more: any change ends the load-more spinner.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
