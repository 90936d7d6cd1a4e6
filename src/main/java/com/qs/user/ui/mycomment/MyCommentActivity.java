/*
 * Hosts the comment list screen, binding MyCommentViewModel to the layout through the viewModel
 * variable. It hands the view model this activity as its context, wires the two filter tabs and
 * the pull-to-refresh layout to the view model's query and commands, and watches the view model's
 * refresh and load-more flags to stop the matching spinner. The context must be set before the
 * adapter binds rows, because the adapter reads it for resources and image loading.
 */
package com.qs.user.ui.mycomment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityMyCommentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MyCommentActivity extends BaseActivity<ActivityMyCommentBinding, MyCommentViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The adapter and the image viewer in the view model both read this context, so it is set
        // first in this method.
        viewModel.mContext.set(this);
        // 标题栏
        binding.qsTitleNavi.setAutoFinish(this)
                .setBackBackgroud(R.color.white)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_comment))
                .setTitleCenterTextColor(getResources().getColor(R.color.textColorBlack));

        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mAll and mImg, 0 marks the active tab and 8 the inactive one. Tapping the tab
                // that is already active does nothing, so no duplicate request is sent; otherwise
                // the filter switches and the list reloads from page 1.
                if (viewModel.mAll.get() != 0) {
                    viewModel.mAll.set(0);
                    viewModel.mImg.set(8);
                    viewModel.mOnlyText.set("2");
                    viewModel.mPage.set(1);
                    viewModel.queryComment();
                }
            }
        });
        binding.tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.mImg.get() != 0) {
                    viewModel.mImg.set(0);
                    viewModel.mAll.set(8);
                    // The image tab sends is_image as "1", while the all tab above sends "2".
                    viewModel.mOnlyText.set("1");
                    viewModel.mPage.set(1);
                    viewModel.queryComment();
                }
            }
        });
        // 下拉刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both gestures go through the view model's commands, so page bookkeeping stays in
                // one place.
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });

        // 刷新数据
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model flips this flag rather than setting it to true. That way every
                // flip is a real value change and fires this callback each time.
                binding.refreshLayout.finishRefresh();
            }
        });

        // 加载更多数据
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

}
