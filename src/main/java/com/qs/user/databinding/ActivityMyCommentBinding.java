/*
 * Typed binding for the activity_my_comment layout. It exposes the title navigation view, the
 * refresh layout and the two text views tvAll and tvImage, all found by id. It also holds a
 * MyCommentViewModel slot that the implementing class fills through setViewModel. Every inflate
 * and bind overload resolves to R.layout.activity_my_comment; the shorter ones pass
 * DataBindingUtil's default component.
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
import com.qs.user.ui.mycomment.MyCommentViewModel;

public abstract class ActivityMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * tvAll and tvImage carry no expressions, so code that needs them uses these fields directly.
   */
  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvImage;

  /**
   * Null until setViewModel runs in the subclass, which also requests a rebind.
   */
  @Bindable
  protected MyCommentViewModel mViewModel;

  /**
   * The subclass passes 3 here: one slot for the list and one each for the mAll and mImg ints.
   */
  protected ActivityMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qs.widget.widget.QSTitleNavigationView qsTitleNavi, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvAll, android.widget.TextView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvImage = tvImage;
  }

  public abstract void setViewModel(@Nullable MyCommentViewModel viewModel);

  @Nullable
  public MyCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMyCommentBinding>inflateInternal(inflater, R.layout.activity_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<ActivityMyCommentBinding>inflateInternal(inflater, R.layout.activity_my_comment, null, false, component);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to create, so view must be this layout's root for the
    // cast to succeed.
    return (ActivityMyCommentBinding)bind(component, view, R.layout.activity_my_comment);
  }
}
