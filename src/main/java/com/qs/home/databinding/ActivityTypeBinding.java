/*
 * Gives typed access to the activity_type layout. The constructor is called by the concrete
 * binding with the views found by mapBindings and fills one final field per view with an id.
 * mTypeActivityViewModel holds the model stored by the concrete setter. The static inflate
 * overloads create a new tree, attached to a parent or detached, and bind wraps a tree that
 * already exists. Overloads without a component fall back to the default binding component.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.qs.home.R;
import com.qs.home.ui.type.TypeActivityViewModel;
import com.qs.home.weight.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle for R.layout.activity_type, holding the views of activity_type that carry ids
 * plus the bound TypeActivityViewModel.
 */
public abstract class ActivityTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final MultiLineChooseLayout chooselayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SearchView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox typecheckbox;

  /**
   * Only the concrete subclass's setter writes this field, so the getter returns null until that
   * setter runs.
   */
  @Bindable
  protected TypeActivityViewModel mTypeActivityViewModel;

  /**
   * Each view must be non-null to match the annotations on the fields. The argument order, from
   * back through typecheckbox, is the order the concrete binding relies on.
   */
  protected ActivityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, MultiLineChooseLayout chooselayout, LinearLayout llTitle,
      RecyclerView recycler, SmartRefreshLayout refresh, SearchView tvSearch, TextView tvTitle,
      CheckBox typecheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chooselayout = chooselayout;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.typecheckbox = typecheckbox;
  }

  public abstract void setTypeActivityViewModel(@Nullable TypeActivityViewModel typeActivityViewModel);

  @Nullable
  public TypeActivityViewModel getTypeActivityViewModel() {
    return mTypeActivityViewModel;
  }

  /**
   * With a non-null parent and attachToRoot false, the parent supplies the root's layout params
   * but the tree is not added to it.
   */
  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_type; the overloads
    // differ only in parent, attachment and component.
    return ViewDataBinding.<ActivityTypeBinding>inflateInternal(inflater, R.layout.activity_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeBinding>inflateInternal(inflater, R.layout.activity_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_type tree for the lookup by layout id to
   * produce this type.
   */
  public static ActivityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypeBinding)bind(component, view, R.layout.activity_type);
  }
}
