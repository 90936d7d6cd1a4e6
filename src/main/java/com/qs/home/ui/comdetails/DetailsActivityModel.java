package com.qs.home.ui.comdetails;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of the goods detail screen; the tabs' fragments load the data.
 */
public class DetailsActivityModel extends BaseViewModel {

    public DetailsActivityModel(@NonNull Application application) {
        super(application);
    }
}
