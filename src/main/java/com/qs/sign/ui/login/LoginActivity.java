/*
 * Login entry screen that shows activity_login_sign with a plain BaseViewModel bound to the
 * viewModel variable; it adds no observers and registers itself through addActivity after
 * creation.
 */
package com.qs.sign.ui.login;

import android.os.Bundle;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityLoginSignBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginSignBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
