/*
 * Activity screen for the message list. Pull-to-refresh and load-more gestures on the refresh
 * layout call the view model's commands. The view model reports the end of each request by
 * flipping one of two observable booleans, and the callbacks registered here turn those flips into
 * finishRefresh or finishLoadMore. The callbacks are attached in initViewObservable, once binding
 * and viewModel are both available.
 */
package com.qs.msg.ui.msgcenter;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.qs.msg.BR;
import com.qs.msg.R;
import com.qs.msg.databinding.ActivityMsgCenterBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The message center: the message list with pull-to-refresh and load-more.
 */
public class MsgCenterActivity extends BaseActivity<ActivityMsgCenterBinding, MsgCenterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Sets the title bar's centre text to the msg_center string and its left text to empty.
        binding.qsTitleNavi.getInstance().setTitleCenterText(getString(R.string.msg_center)).setTitleLeftText("")
                .setAutoFinish(this);
        // Pull-down maps to onRefreshCommand (page 1) and pull-up maps to onLoadMoreCommand (next
        // page).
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
        // The view model flips finishRefreshing at the end of each page 1 request, success or
        // error, and each flip calls this callback, which stops the refresh animation.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Same pattern for load-more: flips of finishLoadmore after page 2 or later stop the
        // load-more footer.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
