/*
 * Declares the typed handle for the "me" layout. It exposes the views goodnum, ivHead, tvAccount
 * and tvCustomService, plus the MeViewModel it is bound to. FragmentMeBindingImpl supplies
 * setViewModel, which binds the model's message text and a set of click commands. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_me. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.qs.user.ui.me.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * These four views have ids but no bound expressions, so callers fill them directly;
   * FragmentMeBindingImpl takes them from bindings indexes 15 to 18.
   */
  @NonNull
  public final android.widget.TextView goodnum;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvCustomService;

  @Bindable
  protected MeViewModel mViewModel;

  /**
   * FragmentMeBindingImpl passes 1 for _localFieldCount, the mMessage observable.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView goodnum, android.widget.ImageView ivHead, android.widget.TextView tvAccount, android.widget.TextView tvCustomService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodnum = goodnum;
    this.ivHead = ivHead;
    this.tvAccount = tvAccount;
    this.tvCustomService = tvCustomService;
  }

  /**
   * In FragmentMeBindingImpl a null model makes the next bind pass null text and null click
   * commands.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, attaching to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_me layout for the lookup to yield this type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
