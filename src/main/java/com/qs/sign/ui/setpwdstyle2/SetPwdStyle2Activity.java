/*
 * Set-password screen: the overrides give BaseActivity the layout activity_set_pwd_style2_sign and
 * the binding variable BR.viewModel, typed to SetPwdStyle2ViewModel. initViewObservable then sets
 * up the title bar.
 */
package com.qs.sign.ui.setpwdstyle2;

import android.os.Bundle;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivitySetPwdStyle2SignBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class SetPwdStyle2Activity extends BaseActivity<ActivitySetPwdStyle2SignBinding, SetPwdStyle2ViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_pwd_style2_sign;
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
        // Sets the back icon and the centred sign_set_password title on the title bar, then calls
        // setAutoFinish with this activity.
        binding.qsTitleNavi.setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.sign_set_password)).setAutoFinish(this);
    }
}
