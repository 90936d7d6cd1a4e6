/*
 * Abstract binding for item_spoken that holds the row's SpokenItemViewModel in mViewModel. It
 * binds no views by id and passes the local field count straight to ViewDataBinding.
 */
package com.qs.spoken.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.spoken.ui.spoken.SpokenItemViewModel;

public abstract class ItemSpokenBinding extends ViewDataBinding {
  @Bindable
  protected SpokenItemViewModel mViewModel;

  protected ItemSpokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpokenItemViewModel viewModel);
}
