/*
 * Adds nothing to BaseViewModel; it only passes the Application to the base constructor.
 */
package com.qs.sign.ui.setpwdstyle2;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SetPwdStyle2ViewModel extends BaseViewModel {

    public SetPwdStyle2ViewModel(Application application) {
        super(application);
    }
}
