/*
 * Hosts the feedback form. It inflates the feedback layout bound to FeedbackViewModel, which does
 * the submitting, and only sets up the title bar with a back icon and the feedback title.
 */
package com.qs.user.ui.feedback;

import android.os.Bundle;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityFeedbackUserBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackUserBinding, FeedbackViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    /**
     * Nothing is injected here, since this screen reads no routing extras.
     */
    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initViewObservable() {
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_feedback))
                .setAutoFinish(this);
    }
}
