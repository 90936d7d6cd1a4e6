/*
 * Declares the typed binding for item_attention_head, which exposes no views besides the root and
 * one AttentionItemViewModel slot that setViewModel fills and getViewModel reads. The inflate
 * overloads build R.layout.item_attention_head through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. Both use DataBindingUtil's default component
 * when none is given.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.home.R;
import com.qs.home.ui.attention.AttentionItemViewModel;

/**
 * Typed handle for R.layout.item_attention_head, holding the root of item_attention_head plus
 * the bound AttentionItemViewModel.
 */
public abstract class ItemAttentionHeadBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  protected AttentionItemViewModel mViewModel;

  /**
   * No view fields exist here, so only the component, the root and the watched-field count are
   * passed on.
   */
  protected ItemAttentionHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AttentionItemViewModel viewModel);

  @Nullable
  public AttentionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttentionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null the layout's root params are not applied; attachToRoot true adds the result
    // to root.
    return ViewDataBinding.<ItemAttentionHeadBinding>inflateInternal(inflater, R.layout.item_attention_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttentionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttentionHeadBinding>inflateInternal(inflater, R.layout.item_attention_head, null, false, component);
  }

  public static ItemAttentionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated item_attention_head.
    return (ItemAttentionHeadBinding)bind(component, view, R.layout.item_attention_head);
  }
}
