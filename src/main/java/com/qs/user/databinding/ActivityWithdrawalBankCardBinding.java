/*
 * Declares the typed binding for the activity_withdrawal_bank_card layout, holding the title bar
 * view and a BankCardListViewModel variable. setViewModel is left to the generated subclass, which
 * stores the model in mViewModel and schedules a rebind; getViewModel returns that stored model.
 * Static helpers inflate the layout or bind an existing view, using the default component when
 * none is given.
 */
package com.qs.user.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.user.ui.account.withdrawdeposit.bankcard.BankCardListViewModel;

public abstract class ActivityWithdrawalBankCardBinding extends ViewDataBinding {
    public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;
    // variables
    @Bindable
    protected BankCardListViewModel mViewModel;
    // getters and abstract setters
    public abstract void setViewModel(com.qs.user.ui.account.withdrawdeposit.bankcard.BankCardListViewModel ViewModel);
    /**
     * Returns the model stored by the subclass's setViewModel; it is null until that is first
     * called.
     */
    public BankCardListViewModel getViewModel() {
        return mViewModel;
    }
    // static getters, inflaters and binders
    public static ActivityWithdrawalBankCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalBankCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout producing an ActivityWithdrawalBankCardBinding.
        return (ActivityWithdrawalBankCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal_bank_card, root, attachToRoot, component);
    }
    public static ActivityWithdrawalBankCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalBankCardBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityWithdrawalBankCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal_bank_card, null, false, component);
    }
    public static ActivityWithdrawalBankCardBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalBankCardBinding bind(android.view.View view, Object component) {
        // Binds a view already inflated from this layout.
        return (ActivityWithdrawalBankCardBinding)bind(component, view, R.layout.activity_withdrawal_bank_card);
    }

    protected ActivityWithdrawalBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qs.widget.widget.QSTitleNavigationView qsTitleNavi
    ) {
        // The subclass passes 1 as _localFieldCount, for its single observed list.
        super(_bindingComponent, _root, _localFieldCount);
        this.qsTitleNavi = qsTitleNavi;
    }
}
