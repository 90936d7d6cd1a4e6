/*
 * Shows the first add-bank-card screen, whose view model chooses between a private and a company
 * card. Data binding exposes that view model to the layout as viewModel. On creation the activity
 * registers itself through addActivity and switches the status bar to dark mode.
 * initViewObservable sets up the title bar so that tapping back closes this screen.
 */
package com.qs.user.ui.account.addbankcard;

import android.os.Bundle;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityBankAddBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 添加银行卡
 */
public class AddBankcardActivity extends BaseActivity<ActivityBankAddBinding, AddBankcardViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bank_add;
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
        // setAutoFinish ties the title bar's back action to this activity, and the chained call
        // sets the centred title text.
        binding.qsTitleNavi.setAutoFinish(this)
                            .setTitleCenterText(getString(R.string.user_add_bankcard));
    }
}
