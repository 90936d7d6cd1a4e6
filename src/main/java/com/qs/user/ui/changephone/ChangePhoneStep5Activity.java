/*
 * Shows the final step of changing the phone number. initParam lets ARouter fill newPhone from the
 * intent. initViewObservable then passes that value through CommonUtils.getThemePhone and
 * publishes the result in the view model's newPhone for the layout to bind.
 */
package com.qs.user.ui.changephone;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityChangePhoneStep5UserBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class ChangePhoneStep5Activity extends BaseActivity<ActivityChangePhoneStep5UserBinding, ChangePhoneStep5ViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone_step_5_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this);
    }

    String newPhone;

    @Override
    public void initParam() {
        super.initParam();
        //ARouter注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.qsTitleNavi.setAutoFinish(this);
        // The field is overwritten with the converted value, so any later read of newPhone sees
        // the converted form rather than the raw extra.
        newPhone = CommonUtils.getThemePhone(newPhone);
        viewModel.newPhone.set(newPhone);
    }
}
