/*
 * Declares the typed binding for activity_search. A concrete subclass passes eleven views to the
 * constructor, which stores them in final fields, and it implements the abstract setter that
 * stores the SearchViewModel. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_search, and each uses the default component unless a component is passed in.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.qs.home.ui.search.SearchViewModel;
import com.qs.home.weight.SearchView;
import com.qs.widget.widget.EmptyFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle for R.layout.activity_search, holding the views of activity_search that carry ids
 * plus the bound SearchViewModel.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final MultiLineChooseLayout chooselayout;

  @NonNull
  public final EmptyFrameLayout empty;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerDelete;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView toSearch;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final SearchView tvSearch;

  /**
   * Protected so the subclass's setter can store it; getSearchViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, MultiLineChooseLayout chooselayout, EmptyFrameLayout empty,
      LinearLayout layoutSearch, LinearLayout llSearch, RecyclerView recyclerDelete,
      RecyclerView recyclerResult, SmartRefreshLayout refresh, TextView toSearch, ImageView tvDelete,
      SearchView tvSearch) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chooselayout = chooselayout;
    this.empty = empty;
    this.layoutSearch = layoutSearch;
    this.llSearch = llSearch;
    this.recyclerDelete = recyclerDelete;
    this.recyclerResult = recyclerResult;
    this.refresh = refresh;
    this.toSearch = toSearch;
    this.tvDelete = tvDelete;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by the concrete binding; the getter below only reads the stored field.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search and returns the binding made for it; the
    // cast relies on that binding being of this type.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The view must be the root of an activity_search layout, because bind looks up the binding by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
