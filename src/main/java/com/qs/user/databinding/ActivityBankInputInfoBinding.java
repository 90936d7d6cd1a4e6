/*
 * Gives typed access to the activity_bank_input_info layout: it exposes the licence image and
 * title navigation views as fields and holds the AddBankcardDetailViewModel the layout binds to.
 * Every static inflate and bind overload funnels into the ViewDataBinding helpers with this layout
 * id. The concrete subclass for that layout supplies setViewModel and the binding work.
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
import com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel;

public abstract class ActivityBankInputInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLicence;

  @NonNull
  public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected AddBankcardDetailViewModel mViewModel;

  protected ActivityBankInputInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLicence, com.qs.widget.widget.QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLicence = ivLicence;
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable AddBankcardDetailViewModel viewModel);

  @Nullable
  public AddBankcardDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with a non-null root and attachToRoot true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankInputInfoBinding>inflateInternal(inflater, R.layout.activity_bank_input_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached and its root layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityBankInputInfoBinding>inflateInternal(inflater, R.layout.activity_bank_input_info, null, false, component);
  }

  @NonNull
  public static ActivityBankInputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankInputInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by this layout id, and the cast throws ClassCastException if the view's
    // binding is of another type.
    return (ActivityBankInputInfoBinding)bind(component, view, R.layout.activity_bank_input_info);
  }
}
