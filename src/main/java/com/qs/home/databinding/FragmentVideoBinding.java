/*
 * Declares the typed binding for fragment_video: a RecyclerView, a search TextView and an
 * EditText, set once by the subclass constructor, plus the VideoViewModel slot that setViewModel
 * fills and getViewModel reads. The inflate overloads build R.layout.fragment_video through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. Both
 * use DataBindingUtil's default component when none is passed.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.ui.video.VideoViewModel;

/**
 * Typed handle for R.layout.fragment_video, holding the views of fragment_video that carry ids
 * plus the bound VideoViewModel.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * The constructor takes search before searchEdit, so callers must pass them in that order
   * whatever their slots are.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView search, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.search = search;
    this.searchEdit = searchEdit;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null no parent layout params are applied; with attachToRoot true the view is added
    // to root.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_video for the cast to hold.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
