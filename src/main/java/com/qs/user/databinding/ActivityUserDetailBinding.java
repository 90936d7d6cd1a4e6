/*
 * Typed binding for the activity_user_detail layout, exposing the avatar image, title navigation
 * and the account, name and sex text views, plus a bindable UserDetailViewModel. The inflate
 * overloads create the layout, and the bind overloads attach to a view already inflated from it.
 * Both kinds default the component to DataBindingUtil's default component and pass the layout id
 * on to ViewDataBinding. setViewModel is abstract, so a subclass decides how a new model reaches
 * the views, while getViewModel returns whatever was last stored in mViewModel.
 */
package com.qs.user.databinding;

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

import com.qs.user.R;
import com.qs.user.ui.userdetail.UserDetailViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @Bindable
  protected UserDetailViewModel mViewModel;

  /**
   * Each view is stored in parameter order, so callers must pass avatar, title, account, name and
   * sex in exactly that sequence.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, QSTitleNavigationView qsTitleNavi, TextView tvAccount, TextView tvName,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.qsTitleNavi = qsTitleNavi;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  /**
   * Null is accepted; the contract only requires that a subclass store and bind the given model.
   */
  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  @Nullable
  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_detail into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the layout detached and without parent layout params.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the user-detail layout id
    // decides which binding is built for the view.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}
