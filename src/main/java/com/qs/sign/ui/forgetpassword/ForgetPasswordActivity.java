/*
 * Screen for recovering a forgotten password. The base activity inflates the layout named by
 * initContentView and binds ForgetPasswordViewModel to the viewModel variable, then
 * initViewObservable sets up the title bar.
 */
package com.qs.sign.ui.forgetpassword;

import android.os.Bundle;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityForgetPasswordSignBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordSignBinding, ForgetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The title bar gets the back image and the forget-password title, and this activity is
        // handed to it through setAutoFinish.
        binding.qsTitleNavi.setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.sign_forget_password)).setAutoFinish(this);
    }
}
