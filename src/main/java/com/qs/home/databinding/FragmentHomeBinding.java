/*
 * Declares the typed binding for fragment_home: one final field per view with an id, handed in by
 * a subclass constructor, plus the HomeViewModel slot that setViewModel fills and getViewModel
 * reads. The static inflate overloads build R.layout.fragment_home through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads that take no component use DataBindingUtil's default one. The class is abstract,
 * so setViewModel is left to the subclass.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.qs.home.R;
import com.qs.home.ui.home.HomeViewModel;
import com.qs.widget.widget.QSStatusBarView;

/**
 * Typed handle for R.layout.fragment_home, holding the views of fragment_home that carry ids
 * plus the bound HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MultiLineChooseLayout chooselayout;

  @NonNull
  public final FrameLayout flCar;

  @NonNull
  public final TextView flShare;

  @NonNull
  public final TextView goodnum;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final QSStatusBarView qsStatusBar;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CheckBox typecheckbox;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel; it stays null until then, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view arguments must come from the same inflated layout; _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiLineChooseLayout chooselayout, FrameLayout flCar, TextView flShare, TextView goodnum,
      ImageView ivLogo, QSStatusBarView qsStatusBar, SlidingTabLayout tabs, TextView tvSearch,
      CheckBox typecheckbox, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooselayout = chooselayout;
    this.flCar = flCar;
    this.flShare = flShare;
    this.goodnum = goodnum;
    this.ivLogo = ivLogo;
    this.qsStatusBar = qsStatusBar;
    this.tabs = tabs;
    this.tvSearch = tvSearch;
    this.typecheckbox = typecheckbox;
    this.view = view;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null, the layout's own
    // root layout params are not applied, as with LayoutInflater.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_home; the cast assumes the returned binding is
    // for that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
