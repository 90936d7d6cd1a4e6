/*
 * Screen that shows the activity_wirte_info layout with a plain BaseViewModel bound under
 * BR.viewModel. onCreate only calls addActivity(this) after the base onCreate.
 */
package com.qs.sign.ui.wirteinfo;

import android.os.Bundle;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityWirteInfoBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class WirteInfoActivity extends BaseActivity<ActivityWirteInfoBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wirte_info;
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
