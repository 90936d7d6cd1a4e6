/*
 * Shows the shipping process description. The activity binds its layout to
 * ShippingProcessViewModel under the viewModel variable, sets a title bar with a back image, and
 * asks the view model to load the text as soon as the page is created.
 */
package com.qs.user.ui.shipping_process;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityShippingProcessBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class ShippingProcessActivity extends BaseActivity<ActivityShippingProcessBinding, ShippingProcessViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
        // Called after super.onCreate so that viewModel is available; the loaded text reaches the
        // layout through mInfo.
        viewModel.getProcess();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shipping_process;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.qsTitleNavi.getInstance().setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_shipping_process)).setAutoFinish(this);
    }
}
