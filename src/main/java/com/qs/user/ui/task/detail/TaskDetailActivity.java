/*
 * Shows a task detail screen with a themed title bar and a progress widget. The widget gets five
 * fixed step names, one fixed time string and a fixed highlighted position. Its view model is
 * handed this activity as context during initViewObservable. The steps are built from string
 * resources here, not from any task data in the view model.
 */
package com.qs.user.ui.task.detail;

import android.os.Bundle;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityTaskDetailBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class TaskDetailActivity extends BaseActivity<ActivityTaskDetailBinding, TaskDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);

        StatusBarUtil.darkMode(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //注入Context
        viewModel.setContext(this);

        binding.qsTitleNavi.setAutoFinish(this).setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_task_detail))
                .setTitleCenterTextColor(getResources().getColor(R.color.textColorLightBlack));

        // Step names in display order: submit data, store entry, KPI, operations review, task
        // completion.
        List<String> progressName = new ArrayList<>();
        progressName.add(getString(R.string.user_submit_data));
        progressName.add(getString(R.string.user_stores_in));
        progressName.add(getString(R.string.user_kpi));
        progressName.add(getString(R.string.user_ops_review));
        progressName.add(getString(R.string.user_completion_task));

        // Holds one time string against five step names. How the widget handles steps without a
        // time is up to the widget.
        List<String> progressTime = new ArrayList<>();
        progressTime.add("2019-2-24\n18:29");

        // Position 1 and its colours and background drawable are fixed constants. Nothing here
        // ties the highlighted step to a real task's state.
        binding.qsTaskProgress
                .getInstance()
                .setDatas(progressName, progressTime)
                .setImage(R.drawable.icon_progress_checked, R.drawable.circle_bg_gray)
                .setPosition(1, R.color.viewBgColorBlue, R.color.viewBgColorGrayEBEFF7, R.drawable.widget_round_blue_0088);
    }
}
