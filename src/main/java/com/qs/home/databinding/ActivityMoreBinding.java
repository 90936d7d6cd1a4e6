/*
 * Binding for the activity_more layout: it holds the back frame, status bar, RecyclerView,
 * SmartRefreshLayout, SearchView and title text, plus a bindable MoreViewModel. The static inflate
 * and bind methods delegate to ViewDataBinding with the activity_more layout and cast the result
 * to this type. The overloads without a component pass DataBindingUtil's default component. A
 * subclass stores the model, and getMoreViewModel returns it.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.ui.more.MoreViewModel;
import com.qs.home.weight.SearchView;
import com.qs.widget.widget.QSStatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final QSStatusBarView qsStatusBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The refresh layout and the RecyclerView are separate fields; any nesting between them comes
   * from the layout, not from this class.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SearchView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass implementation of setMoreViewModel assigns it.
   */
  @Bindable
  protected MoreViewModel mMoreViewModel;

  /**
   * The views are taken in this order. recycler, refresh and tvSearch are different types, but any
   * change here must match the subclass call.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, QSStatusBarView qsStatusBar, RecyclerView recycler,
      SmartRefreshLayout refresh, SearchView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.qsStatusBar = qsStatusBar;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing class must store the value in mMoreViewModel, or the getter keeps returning
   * the old one.
   */
  public abstract void setMoreViewModel(@Nullable MoreViewModel moreViewModel);

  @Nullable
  public MoreViewModel getMoreViewModel() {
    return mMoreViewModel;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view hierarchy with no parent, so the caller is responsible for attaching
    // getRoot().
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_more layout for the cast to
    // hold.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
