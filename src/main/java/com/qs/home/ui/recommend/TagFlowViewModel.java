/*
 * Holds one observable flag, mDataChange, that a view can watch; the view model has no other state
 * or behavior of its own.
 */
package com.qs.home.ui.recommend;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TagFlowViewModel extends BaseViewModel {

    public DataChangeObservable mDataChange = new DataChangeObservable();

    public class DataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public TagFlowViewModel(Application application) {
        super(application);
    }
}
