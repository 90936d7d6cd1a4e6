/*
 * Typed binding for the activity_submit_apply_user layout: it exposes the title navigation view
 * and a bindable SubmitApplyViewModel, and offers static entry points that either inflate the
 * layout or attach to a view already inflated from it. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one, which pass the layout id to ViewDataBinding. setViewModel is abstract;
 * ActivitySubmitApplyUserBindingImpl stores the model in mViewModel and schedules a rebind, so
 * getViewModel returns null until a model is set.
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
import com.qs.user.ui.account.withdrawdeposit.submit.SubmitApplyViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivitySubmitApplyUserBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @Bindable
  protected SubmitApplyViewModel mViewModel;

  protected ActivitySubmitApplyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  /**
   * Null is accepted; in ActivitySubmitApplyUserBindingImpl a null model binds a null click
   * command to the button.
   */
  public abstract void setViewModel(@Nullable SubmitApplyViewModel viewModel);

  @Nullable
  public SubmitApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubmitApplyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitApplyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_submit_apply_user into root, attaching it only
    // when attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivitySubmitApplyUserBinding>inflateInternal(inflater, R.layout.activity_submit_apply_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitApplyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitApplyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the layout detached and without parent layout params.
    return ViewDataBinding.<ActivitySubmitApplyUserBinding>inflateInternal(inflater, R.layout.activity_submit_apply_user, null, false, component);
  }

  public static ActivitySubmitApplyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitApplyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id chosen here
    // decides which binding is built for the view.
    return (ActivitySubmitApplyUserBinding)bind(component, view, R.layout.activity_submit_apply_user);
  }
}
