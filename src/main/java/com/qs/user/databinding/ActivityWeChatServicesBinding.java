/*
 * Declares the typed binding for the activity_we_chat_services layout: eight public view fields
 * set once by the constructor, plus static helpers that inflate the layout or bind an already
 * inflated view and cast the result. The class declares no bindable variables, so these view
 * fields are its only state.
 */
package com.qs.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.user.R;

public abstract class ActivityWeChatServicesBinding extends ViewDataBinding {
    /**
     * Public final fields filled by the subclass constructor from its bindings array; they give
     * direct access to the layout's id'd views.
     */
    public final android.widget.ImageView ivCode;
    public final android.widget.ImageView ivLogo;
    public final android.widget.LinearLayout llAccount;
    public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvCall;
    public final android.widget.TextView tvCopy;
    public final android.widget.TextView tvService;
    // static getters, inflaters and binders
    public static ActivityWeChatServicesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot behave
        // as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeChatServicesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityWeChatServicesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_we_chat_services, root, attachToRoot, component);
    }
    public static ActivityWeChatServicesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeChatServicesBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityWeChatServicesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_we_chat_services, null, false, component);
    }
    public static ActivityWeChatServicesBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeChatServicesBinding bind(android.view.View view, Object component) {
        // Binds a view already inflated from activity_we_chat_services; the cast holds only for
        // that layout.
        return (ActivityWeChatServicesBinding)bind(component, view, R.layout.activity_we_chat_services);
    }

    protected ActivityWeChatServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCode
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llAccount
        , com.qs.widget.widget.QSTitleNavigationView qsTitleNavi
        , android.widget.TextView tvAccount
        , android.widget.TextView tvCall
        , android.widget.TextView tvCopy
        , android.widget.TextView tvService
    ) {
        // _localFieldCount sizes the base class's observer slots; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.ivLogo = ivLogo;
        this.llAccount = llAccount;
        this.qsTitleNavi = qsTitleNavi;
        this.tvAccount = tvAccount;
        this.tvCall = tvCall;
        this.tvCopy = tvCopy;
        this.tvService = tvService;
    }
}
