/*
 * Runs the password-change screen and binds its views to PasswordViewModel. The base-class hooks
 * supply the layout and the binding variable id. initViewObservable connects the title bar's right
 * action to password submission and makes each clear button empty its view-model field. Two
 * view-model flags act as events: a flip of one opens an area-code popup, and a flip of the other
 * resets the countdown view.
 */
package com.qs.setting.ui.password;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.entity.AreaCode;
import com.qs.base.views.ClearEditText;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivityUpdatePasswordBinding;
import com.qs.widget.widget.QSTitleNavigationView;

import java.util.List;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * <pre>
 *     desc   :更改密码
 * </pre>
 */
public class PasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding, PasswordViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_password;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData() {
        super.initData();
        // Gives this activity to the view model's context field so the view model holds a
        // reference to the screen.
        viewModel.mContext.set(this);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.setting_update_password))
                .setTitleCenterTextStyle(Typeface.BOLD)
                .setTitleRightText(getString(R.string.setting_sure))
                .setAutoFinish(this)
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int index) {
                        // Only title index 2 submits. requestSetNewPassword checks every input
                        // itself and returns at the first failure.
                        if (index == 2) {
                            viewModel.requestSetNewPassword();
                        }
                    }
                });

        // Clearing a field also empties the bound view-model value, so later validation treats
        // that field as empty.
        binding.etPhone.setListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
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
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The popup entries are each area code's note in list order. The chosen text
                // therefore equals a note in mCodes, and the view model maps it back to an id by
                // comparing notes.
                List<AreaCode> codes = viewModel.mCodes.get();
                String[] areaCodes = new String[codes.size()];
                for (int i = 0; i < codes.size(); i++) {
                    areaCodes[i] = codes.get(i).getNote();
                }
                new XPopup.Builder(PasswordActivity.this)
                        .atView(binding.tvPhoneCode)
                        .asAttachList(areaCodes,
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Stores the note text rather than the position as the
                                        // selected area code.
                                        viewModel.phoneCode.set(text);
                                    }
                                }).show();

            }
        });

        viewModel.mAuthCodeRest.isRest.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every flip of isRest in either direction, because the flag's value only
                // signals a change.
                binding.cvCountdown.resetState();
            }
        });


    }
}
