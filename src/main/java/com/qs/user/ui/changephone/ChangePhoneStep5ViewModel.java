/*
 * Holds the new phone number as an observable string that starts empty; the step 5 activity fills
 * it and the layout binds to it.
 */
package com.qs.user.ui.changephone;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChangePhoneStep5ViewModel extends BaseViewModel {
    public ObservableField<String> newPhone = new ObservableField<>("");

    public ChangePhoneStep5ViewModel(Application application) {
        super(application);
    }

}
