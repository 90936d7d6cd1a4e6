/*
 * Opens the address form and fills its view model from the launching intent before the title bar
 * is set up. In edit mode the JSON in "info" is parsed with Gson into an AddressBean and copied
 * into the form; otherwise only the default checkbox is preset from "isInit". The right title
 * button triggers the view model's save, which closes the screen on success.
 */
package com.qs.user.ui.addaddress;

import android.os.Bundle;

import com.google.gson.Gson;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityAddAddressBinding;
import com.qs.user.entity.AddressBean;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Adds an address, or edits or deletes the one passed as "info" when "isEdit" is set. "isInit"
 * (opened from the empty list) makes the new address the default.
 */
public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding, AddAddressViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model builds its area code popup on this Activity, so it is set before any user
        // action.
        viewModel.mContext.set(this);
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // Gson maps the JSON keys onto AddressBean's fields by name, so the sender's keys must
            // match those field names.
            viewModel.setAddress(new Gson().fromJson(getIntent().getStringExtra("info"), AddressBean.class));
        } else {
            viewModel.checked.set(getIntent().getBooleanExtra("isInit", false));
        }
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(isEdit ? R.string.user_edit_address : R.string.user_new_address))
                .setTitleRightText(getString(R.string.user_save))
                .setAutoFinish(this)
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int type) {
                        //2 为标题栏右侧按钮
                        if (type == 2) {
                            viewModel.saveAddress();
                        }
                    }
                });
    }
}
