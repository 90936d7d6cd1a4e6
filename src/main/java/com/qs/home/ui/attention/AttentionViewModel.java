package com.qs.home.ui.attention;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Owner of the follow list's item view models.
 */
public class AttentionViewModel extends BaseViewModel {

    public AttentionViewModel(@NonNull Application application) {
        super(application);
    }
}
