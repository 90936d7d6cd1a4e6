package com.qs.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.R;
import com.qs.sign.ui.pwdloginstyle2.PwdLoginStyle2ViewModel;

/**
 * Binding for the {@code activity_pwd_login_style_2_sign} layout.
 */
public abstract class ActivityPwdLoginStyle2SignBinding extends ViewDataBinding {
    /**
     * Only the three views with ids are exposed as fields. Other views are reachable only through
     * the root.
     */
    @NonNull
    public final ImageView ivAuthCode;
    @NonNull
    public final ImageView ivPhoneCode;
    @NonNull
    public final TextView tvPhoneCode;
    /**
     * This holds the bound model for getViewModel. It stays null until setViewModel is called.
     */
    @Bindable
    protected PwdLoginStyle2ViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields, which the implementation supplies.
     */
    protected ActivityPwdLoginStyle2SignBinding(Object _bindingComponent,
        View _root, int _localFieldCount, ImageView ivAuthCode, ImageView ivPhoneCode,
        TextView tvPhoneCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAuthCode = ivAuthCode;
        this.ivPhoneCode = ivPhoneCode;
        this.tvPhoneCode = tvPhoneCode;
    }

    /**
     * getViewModel reads mViewModel, so an implementation must store the argument there for it to
     * be returned. Passing null is allowed.
     */
    public abstract void setViewModel(@Nullable PwdLoginStyle2ViewModel viewModel);

    @Nullable
    public PwdLoginStyle2ViewModel getViewModel() {
        // Returns null before the first setViewModel call or after null was set.
        return mViewModel;
    }

    /**
     * Inflates the {@code activity_pwd_login_style_2_sign} layout into the {@code parent} view group.
     *
     * @param inflater the layout inflater used to inflate the view
     * @param parent the optional view group that received the inflated view
     * @param attachToParent indication whether to attach the view to the {@code parent}
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    @NonNull
    public static ActivityPwdLoginStyle2SignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@code activity_pwd_login_style_2_sign} layout into the {@code parent} view group
     * using the given binding component.
     *
     * @param inflater the layout inflater used to inflate the view
     * @param parent the optional view group that received the inflated view
     * @param attachToParent indication whether to attach the view to the {@code parent}
     * @deprecated Instead use {@link ActivityPwdLoginStyle2SignBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ActivityPwdLoginStyle2SignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates activity_pwd_login_style_2_sign and returns the binding attached to its root.
        return ViewDataBinding.<ActivityPwdLoginStyle2SignBinding>inflateInternal(inflater, R.layout.activity_pwd_login_style_2_sign, parent, attachToParent, component);
    }

    /**
     * Inflates the {@code activity_pwd_login_style_2_sign} layout without a parent.
     *
     * @param inflater the layout inflater used to inflate the view
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ActivityPwdLoginStyle2SignBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@code activity_pwd_login_style_2_sign} layout without a parent using the given
     * binding component.
     *
     * @param inflater the layout inflater used to inflate the view
     * @deprecated Instead use {@link ActivityPwdLoginStyle2SignBinding#inflate(LayoutInflater)}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ActivityPwdLoginStyle2SignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any container.
        return ViewDataBinding.<ActivityPwdLoginStyle2SignBinding>inflateInternal(inflater, R.layout.activity_pwd_login_style_2_sign, null, false, component);
    }

    public static ActivityPwdLoginStyle2SignBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_pwd_login_style_2_sign layout. This
        // delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view hierarchy to an ActivityPwdLoginStyle2SignBinding.
     *
     * @param view The root view of the inflated layout.
     * @return A bound view.
     */
    @Deprecated
    public static ActivityPwdLoginStyle2SignBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding created matches this layout. The cast relies on
        // that.
        return (ActivityPwdLoginStyle2SignBinding)bind(component, view, R.layout.activity_pwd_login_style_2_sign);
    }
}
