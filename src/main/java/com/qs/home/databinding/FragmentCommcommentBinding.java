/*
 * Gives typed access to the fragment_commcomment layout. The constructor is called by the concrete
 * binding with the views found by mapBindings and fills one final field per view with an id.
 * mCommCommentViewModel holds the model stored by the concrete setter. The static inflate
 * overloads create a tree attached to a parent or detached, and bind wraps an existing one.
 * Overloads without a component fall back to the default binding component.
 */
package com.qs.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.qs.home.R;
import com.qs.home.ui.comdetails.CommCommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle for R.layout.fragment_commcomment, holding the views of fragment_commcomment that
 * carry ids plus the bound CommCommentViewModel.
 */
public abstract class FragmentCommcommentBinding extends ViewDataBinding {
  @NonNull
  public final MultiLineChooseLayout chooseCommect;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvMy;

  /**
   * Null until setCommCommentViewModel runs on the concrete binding; getCommCommentViewModel only
   * reads this field.
   */
  @Bindable
  protected CommCommentViewModel mCommCommentViewModel;

  /**
   * The views arrive in the order declared here, chooseCommect first and tvMy last, and the
   * concrete binding passes its slots in that order. Each view must be non-null to match the field
   * annotations.
   */
  protected FragmentCommcommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiLineChooseLayout chooseCommect, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, RecyclerView recycler, SmartRefreshLayout refresh,
      TextView tvMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCommect = chooseCommect;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvMy = tvMy;
  }

  public abstract void setCommCommentViewModel(@Nullable CommCommentViewModel commCommentViewModel);

  @Nullable
  public CommCommentViewModel getCommCommentViewModel() {
    return mCommCommentViewModel;
  }

  @NonNull
  public static FragmentCommcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The plain and the deprecated overloads all reach inflateInternal with
    // R.layout.fragment_commcomment; only the component and the parent handling differ.
    return ViewDataBinding.<FragmentCommcommentBinding>inflateInternal(inflater, R.layout.fragment_commcomment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommcommentBinding>inflateInternal(inflater, R.layout.fragment_commcomment, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_commcomment tree for the lookup by layout id
   * to give this type.
   */
  public static FragmentCommcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommcommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommcommentBinding)bind(component, view, R.layout.fragment_commcomment);
  }
}
