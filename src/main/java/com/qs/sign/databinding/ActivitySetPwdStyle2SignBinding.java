/*
 * The binding for the second set-password screen style. It holds the submit button, the title
 * navigation bar and the status bar view, plus the SetPwdStyle2ViewModel variable. Static
 * factories inflate the activity_set_pwd_style2_sign layout or bind to one already inflated.
 * Subclasses supply setViewModel, which is where a new view model gets stored and bound.
 */
package com.qs.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.R;
import com.qs.sign.ui.setpwdstyle2.SetPwdStyle2ViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivitySetPwdStyle2SignBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final QSTitleNavigationView qsTitleNavi;
    @NonNull
    public final View viewStatusBar;
    // variables
    @Bindable
    protected SetPwdStyle2ViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass can watch. The three views are stored
     * exactly as given.
     */
    protected ActivitySetPwdStyle2SignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , QSTitleNavigationView qsTitleNavi
        , View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.qsTitleNavi = qsTitleNavi;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * getViewModel returns whatever the implementation stored in mViewModel, or null before any
     * call.
     */
    public abstract void setViewModel(@Nullable SetPwdStyle2ViewModel viewModel);
    @Nullable
    public SetPwdStyle2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component set through DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivitySetPwdStyle2SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetPwdStyle2SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPwdStyle2SignBinding>inflateInternal(inflater, R.layout.activity_set_pwd_style2_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetPwdStyle2SignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetPwdStyle2SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the new root belongs to no view group, so
        // the caller must attach it.
        return ViewDataBinding.<ActivitySetPwdStyle2SignBinding>inflateInternal(inflater, R.layout.activity_set_pwd_style2_sign, null, false, component);
    }

    @NonNull
    public static ActivitySetPwdStyle2SignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetPwdStyle2SignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetPwdStyle2SignBinding)bind(component, view, R.layout.activity_set_pwd_style2_sign);
    }
}
