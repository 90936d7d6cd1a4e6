/*
 * Style-2 login screen that binds LoginStyle2ViewModel into its layout and shows an area-code
 * popup each time the view model's phone-code flag changes.
 */
package com.qs.sign.ui.loginstyle2;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityLoginStyle2SignBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * description ：风格2登录
 */
public class LoginStyle2Activity extends BaseActivity<ActivityLoginStyle2SignBinding, LoginStyle2ViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_style_2_sign;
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


    /**
     * 注册ui事件
     */
    @Override
    public void initViewObservable() {
        // Set before any click can happen, because the view model's phone-number error toasts get
        // their text through this context.
        viewModel.mContext.set(LoginStyle2Activity.this);
        // 监听区号点击
        viewModel.mUIChange.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model toggles the flag on each click, so every click is a change that
                // reaches this callback.
                new XPopup.Builder(LoginStyle2Activity.this)
                        .atView(binding.tvPhoneCode)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asAttachList(viewModel.mPhoneCodeDetails, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Labels and codes are parallel arrays: picking index 1 in
                                        // mPhoneCodeDetails sets phoneCode to mPhoneCodes[1],
                                        // "+1", rather than the whole label.
                                        viewModel.phoneCode.set(viewModel.mPhoneCodes[position]);
                                    }
                                })
                        .show();
            }
        });
    }

}
