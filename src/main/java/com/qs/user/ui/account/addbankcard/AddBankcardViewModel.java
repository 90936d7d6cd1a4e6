/*
 * Backs the first add-bank-card screen with two binding commands. Each command opens the
 * "/user/AddBankCardDetail" route with a different bankcardType extra.
 */
package com.qs.user.ui.account.addbankcard;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 添加银行卡
 */
public class AddBankcardViewModel extends BaseViewModel {
    public AddBankcardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes TYPE_PRIVATE_BANKCARD (1), so the detail form requires a phone number and skips the
     * licence check.
     */
    public BindingCommand addPrivateBankcard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/AddBankCardDetail")
                    .withInt("bankcardType",AddBankcardDetailViewModel.TYPE_PRIVATE_BANKCARD)
                    .navigation();
        }
    });
    /**
     * Passes TYPE_COMPANY_BANKCARD (2), so the detail form requires an uploaded licence and does
     * not check the phone number.
     */
    public BindingCommand addCompanyBankcard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/AddBankCardDetail")
                    .withInt("bankcardType",AddBankcardDetailViewModel.TYPE_COMPANY_BANKCARD)
                    .navigation();
        }
    });
}
