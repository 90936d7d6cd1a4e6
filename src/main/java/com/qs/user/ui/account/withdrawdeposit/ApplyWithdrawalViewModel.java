package com.qs.user.ui.account.withdrawdeposit;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Variable type of activity_apply_withdrawal_user, a screen of another version.
 */
public class ApplyWithdrawalViewModel extends BaseViewModel {
    public ApplyWithdrawalViewModel(Application application) {
        super(application);
    }
}
