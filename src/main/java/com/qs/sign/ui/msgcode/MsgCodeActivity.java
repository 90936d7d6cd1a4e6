/*
 * Shows the SMS code entry screen: it takes the phone and area code passed in the intent, pushes
 * them into MsgCodeViewModel, and drives a four-cell code view from a numeric keyboard. Each key
 * press writes the keyboard's whole text into viewModel.msgCode, which the ViewModel watches to
 * start login at four characters. When msgCode is emptied, the screen clears both widgets.
 */
package com.qs.sign.ui.msgcode;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityMsgcodeSignBinding;
import com.qs.widget.widget.QSNumKeyboardView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MsgCodeActivity extends BaseActivity<ActivityMsgcodeSignBinding,MsgCodeViewModel> {

    String phone;
    String phoneCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msgcode_sign;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.addBarView(binding.viewStatusBar, this);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // initViewObservable reads the phone and phoneCode fields this fills, so they stay null if
        // the intent carries no such extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        KLog.e(phone + "----" + phoneCode);
        viewModel.phone.set(phone);
        viewModel.phoneCode.set(phoneCode);
        viewModel.mContext.set(this);
        // Builds the prompt from the sent-to text, the area code and the phone as formatted by
        // CommonUtils.getIntervalPhone, separated by single spaces.
        viewModel.msmContent.set(getString(R.string.sign_verification_code_sent_to) + " " + phoneCode + " " + CommonUtils.getIntervalPhone(phone));
        viewModel.msgCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resending clears msgCode in the ViewModel, and this resets the code cells and
                // the keyboard text so that old digits don't stay on screen.
                if (StringUtils.isEmpty(viewModel.msgCode.get())) {
                    binding.qsCodeView.getInstance().setCode("");
                    binding.qsNumView.setTextClear();
                }
            }
        });

        binding.qsCodeView.getInstance().setLength(4).clearCode();
        binding.qsNumView.getInstance().setTextMaxLength(4).setOnNumClickListener(new QSNumKeyboardView.OnNumClickListener() {
            @Override
            public void onClick(int position, String text) {
                viewModel.msgCode.set(text);
                KLog.e(viewModel.msgCode.get());
                // The keyboard is limited to four characters, so the code view only takes text
                // that fits its four cells.
                if (text.length() <= 4) {
                    binding.qsCodeView.getInstance().setCode(text);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
