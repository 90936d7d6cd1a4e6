/*
 * Shows a success page after either receiving goods or posting a comment. The injected isReceived
 * flag decides which layout block and title string appear. The comment button opens the order
 * comment route for the injected id. The back-home link clears the tracked activities and opens
 * the bottom-tab screen at index 1.
 */
package com.qs.user.ui.successtips;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivitySuccessTipBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class SuccessTipActivity extends BaseActivity<ActivitySuccessTipBinding, BaseViewModel> {

    /**
     * Filled from the "isReceived" intent extra during initParam. Stays false when the extra is
     * absent, which selects the comment layout and the comment-success title.
     */
    boolean isReceived;

    /**
     * Filled from the "id" intent extra. It is null when the extra is missing, and the comment
     * button checks for that.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);

        StatusBarUtil.darkMode(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_success_tip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills isReceived and id from the intent. initData and initViewObservable read both
        // fields, so they hold only their defaults unless this has run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();

        // Only the received case changes visibility. Otherwise both layouts keep whatever
        // visibility the layout file gives them.
        if(isReceived) {
            binding.layoutReceive.setVisibility(View.VISIBLE);
            binding.layoutComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.qsTitleNavi
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(isReceived ? R.string.user_receive_success : R.string.user_comment_success))
                .setTitleCenterTextColor(getResources().getColor(R.color.textColor))
                .setAutoFinish(this);

        binding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an id the tap does nothing, so no comment screen opens for an unknown
                // order.
                if(id != null) {
                    ARouter.getInstance().build("/user/OrderComment")
                            .withString("id", id)
                            .navigation();
                }
            }
        });

        binding.tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the activities tracked by ActivityUtil before the bottom-tab screen is
                // opened, so this page and the ones under it are not left on the stack.
                ActivityUtil.removeAllActivity(null);
                ARouter.getInstance().build("/main/BOTTOM_TAB")
                        .withInt("index", 1)
                        .navigation();
            }
        });
    }
}
