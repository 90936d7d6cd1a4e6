/*
 * Binding for the activity_details layout: it exposes its back button frame, status bar,
 * SlidingTabLayout and ViewPager, plus a bindable DetailsActivityModel. The inflate and bind
 * factories cast ViewDataBinding results to this type, and the plain overloads use
 * DataBindingUtil's default component. The subclass sets the view model, and the getter returns
 * the stored value.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qs.home.R;
import com.qs.home.ui.comdetails.DetailsActivityModel;
import com.qs.widget.widget.QSStatusBarView;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final QSStatusBarView qsStatusBar;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stays null until the subclass setter stores a model.
   */
  @Bindable
  protected DetailsActivityModel mDetailsViewModel;

  /**
   * The subclass supplies these views already cast, in this parameter order.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, QSStatusBarView qsStatusBar, SlidingTabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.qsStatusBar = qsStatusBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * The subclass must write mDetailsViewModel so that getDetailsViewModel sees the new value.
   */
  public abstract void setDetailsViewModel(@Nullable DetailsActivityModel detailsActivityModel);

  @Nullable
  public DetailsActivityModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, if given, supplies layout params; it becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_details layout.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
