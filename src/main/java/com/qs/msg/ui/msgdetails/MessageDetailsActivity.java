/*
 * Activity screen showing a single message. It sets the title bar and copies the "title" and
 * "content" intent extras into the MessageDetailsModel's observable fields, which the layout
 * binds.
 */
package com.qs.msg.ui.msgdetails;

import android.os.Bundle;

import com.qs.msg.BR;
import com.qs.msg.R;
import com.qs.msg.databinding.ActivityMessageDetailsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows the message given by the extras "title" and "content".
 */
public class MessageDetailsActivity extends BaseActivity<ActivityMessageDetailsBinding, MessageDetailsModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Sets the title bar's centre text to the msg_details string and its left text to empty.
        binding.qsTitleNavi.getInstance().setTitleCenterText(getString(R.string.msg_details)).setTitleLeftText("")
                .setAutoFinish(this);
        // A missing extra gives null, which replaces the field's initial empty string.
        viewModel.mTitle.set(getIntent().getStringExtra("title"));
        viewModel.mContent.set(getIntent().getStringExtra("content"));
    }
}
