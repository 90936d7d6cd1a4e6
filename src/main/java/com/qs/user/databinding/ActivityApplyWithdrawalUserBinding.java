/*
 * Abstract layout binding for the apply-withdrawal screen. It exposes the amount input, the
 * bank-card image and the title bar as public fields. It holds the current
 * ApplyWithdrawalViewModel for the subclass to bind. Its static factories inflate or bind the
 * activity_apply_withdrawal_user layout, and each shorter overload fills in the default component
 * or a null parent.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.user.ui.account.withdrawdeposit.ApplyWithdrawalViewModel;

public abstract class ActivityApplyWithdrawalUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etAmount;
    @NonNull
    public final android.widget.ImageView ivBankcard;
    @NonNull
    public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;
    @Bindable
    protected ApplyWithdrawalViewModel mViewModel;

    protected ActivityApplyWithdrawalUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etAmount,
        android.widget.ImageView ivBankcard,
        com.qs.widget.widget.QSTitleNavigationView qsTitleNavi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.ivBankcard = ivBankcard;
        this.qsTitleNavi = qsTitleNavi;
    }

    /**
     * Left to the subclass; getViewModel returns whatever the subclass stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable ApplyWithdrawalViewModel viewModel);

    @Nullable
    public ApplyWithdrawalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApplyWithdrawalUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyWithdrawalUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach; the deprecated overloads take the component
        // explicitly.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActivityApplyWithdrawalUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyWithdrawalUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The typed generic call returns the binding without a cast.
        return ViewDataBinding.<ActivityApplyWithdrawalUserBinding>inflateInternal(inflater, R.layout.activity_apply_withdrawal_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyWithdrawalUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyWithdrawalUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ActivityApplyWithdrawalUserBinding)bind(component, view, R.layout.activity_apply_withdrawal_user);
    }
}
