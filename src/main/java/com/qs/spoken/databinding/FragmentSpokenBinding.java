/*
 * Abstract binding for fragment_spoken. It exposes the SmartRefreshLayout as refreshLayout and
 * keeps the bound SpokenViewModel in mViewModel, while FragmentSpokenBindingImpl implements
 * setViewModel and the refresh logic.
 */
package com.qs.spoken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.spoken.ui.spoken.SpokenViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpokenBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected SpokenViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected FragmentSpokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable SpokenViewModel viewModel);
}
