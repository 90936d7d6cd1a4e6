/*
 * Shows the password-login screen on top of PwdLoginStyle2ViewModel. initParam runs ARouter
 * injection, which fills phone and phoneCode from the launching Intent. initViewObservable then
 * copies those values into the ViewModel, so it depends on the injection having run first;
 * otherwise phone is copied as null. The Activity also hands itself to the ViewModel as mContext.
 * It opens the area-code list whenever the ViewModel flips its isPhoneCodeClick flag.
 */
package com.qs.sign.ui.pwdloginstyle2;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityPwdLoginStyle2SignBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class PwdLoginStyle2Activity extends BaseActivity<ActivityPwdLoginStyle2SignBinding, PwdLoginStyle2ViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pwd_login_style_2_sign;
    }

    /**
     * Filled from the "phone" Intent extra by injection, and null when that extra is missing.
     */
    @Autowired
    String phone;
    @Autowired
    String phoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Looks up the injector for this class and fills phone and phoneCode from the Intent
        // extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Phone and, when passed, phoneCode are copied into the ViewModel. Otherwise the ViewModel
        // keeps its own default phoneCode until the user picks one from the list.
        viewModel.phone.set(phone);
        if (phoneCode != null) {
            viewModel.phoneCode.set(phoneCode);
        }
        // The ViewModel reads string resources through this context when it checks the phone
        // number before requesting the image code.
        viewModel.mContext.set(this);
        //监听ViewModel中UI的改变
        viewModel.mUIChange.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to the flag opens the list, whether the new value is true or false.
                // The ViewModel toggles the flag on each click, so every click fires.
                new XPopup.Builder(PwdLoginStyle2Activity.this)
                        .atView(binding.tvPhoneCode)
                        .asAttachList(viewModel.mPhoneCodeDetails, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The list shows mPhoneCodeDetails, but position indexes
                                        // mPhoneCodes, so both arrays must keep the same order and
                                        // length. Picking the second entry (position 1) stores
                                        // "+1".
                                        viewModel.phoneCode.set(viewModel.mPhoneCodes[position]);
                                    }
                                })
                        .show();
            }
        });
    }
}
