/*
 * Hosts the password reset form: a title bar whose right button submits through
 * NewPasswordViewModel, clear buttons that empty the matching ViewModel fields, an area code
 * picker and a countdown view. The ViewModel signals the screen through two ObservableBooleans,
 * one toggled to open the picker and one set to true to reset the countdown.
 */
package com.qs.sign.ui.newpassword;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.entity.AreaCode;
import com.qs.base.views.ClearEditText;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityNewPasswordSignBinding;
import com.qs.widget.widget.QSTitleNavigationView;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class NewPasswordActivity extends BaseActivity<ActivityNewPasswordSignBinding,NewPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_password_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mContext.set(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.qsTitleNavi.getInstance().setBackImageView(R.drawable.res_title_back).setTitleLeftText("")
                .setTitleCenterText(getResources().getString(R.string.sign_rest_password)).setTitleCenterTextStyle(Typeface.BOLD)
                .setTitleRightText(getResources().getString(R.string.sign_done))
                .setAutoFinish(this).setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // 2 = right title button
                if(position==2){
                    // Validation and the request both happen in the ViewModel, which finishes the
                    // screen on success.
                    viewModel.requestSetNewPassword();
                }
            }
        });

        binding.etPhone.setListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                // Resets the bound field when the clear button is used, so validation sees an
                // empty phone.
                viewModel.phone.set("");
            }
        });

        binding.etCode.setListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                viewModel.mSMSAuthCode.set("");
            }
        });

        binding.etPassword.setListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                viewModel.password.set("");
            }
        });

        viewModel.mUIChange.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // The ViewModel flips this flag on each click, so every change, to true or to false,
            // opens the picker.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Labels come from each area code's note in list order, so mCodes must already be
                // loaded by the ViewModel's onCreate.
                List<AreaCode> list = viewModel.mCodes.get();
                String[] stringArr = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    stringArr[i] = list.get(i).getNote();
                }

                new XPopup.Builder(NewPasswordActivity.this).atView(binding.tvPhoneCode).asAttachList(stringArr, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The chosen note text is stored, not an id; the ViewModel maps it back to
                        // an id by matching notes.
                        viewModel.phoneCode.set(text);
                    }
                }).show();
            }
        });

        viewModel.mCodeChange.isRest.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ObservableBoolean notifies only on a change, so setting it back to false lets
                // the next true fire again; that change notifies once more, so resetState runs
                // twice per request.
                viewModel.mCodeChange.isRest.set(false);
                binding.cvCountdown.resetState();
            }
        });
    }
}
