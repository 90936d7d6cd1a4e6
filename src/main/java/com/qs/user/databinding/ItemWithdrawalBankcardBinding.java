/*
 * Abstract base for binding the R.layout.item_withdrawal_bankcard layout to a
 * BankCardListItemViewModel. It holds the view model in mViewModel with a getter and exposes no
 * view fields. Static inflate and bind factories create instances. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
import com.qs.user.ui.account.withdrawdeposit.bankcard.BankCardListItemViewModel;

public abstract class ItemWithdrawalBankcardBinding extends ViewDataBinding {
  @Bindable
  protected BankCardListItemViewModel mViewModel;

  /**
   * No view references are taken, so only the observable count goes to the base class.
   */
  protected ItemWithdrawalBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BankCardListItemViewModel viewModel);

  @Nullable
  public BankCardListItemViewModel getViewModel() {
    // This is null until setViewModel stores a view model.
    return mViewModel;
  }

  @NonNull
  public static ItemWithdrawalBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawalBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemWithdrawalBankcardBinding>inflateInternal(inflater, R.layout.item_withdrawal_bankcard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawalBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawalBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemWithdrawalBankcardBinding>inflateInternal(inflater, R.layout.item_withdrawal_bankcard, null, false, component);
  }

  @NonNull
  public static ItemWithdrawalBankcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawalBankcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against R.layout.item_withdrawal_bankcard, and the result is cast to this
    // type.
    return (ItemWithdrawalBankcardBinding)bind(component, view, R.layout.item_withdrawal_bankcard);
  }
}
