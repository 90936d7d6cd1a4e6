/*
 * View model for the forget-password screen; it adds no state or commands beyond BaseViewModel.
 */
package com.qs.sign.ui.forgetpassword;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ForgetPasswordViewModel extends BaseViewModel {

    public ForgetPasswordViewModel(Application application) {
        super(application);
    }
}
