/*
 * Abstract data-binding base holding an ImageItemViewModel as its @Bindable viewModel, with
 * ItemImgLayoutBindingImpl providing setViewModel for the single-image item layout.
 */
package com.qs.msg.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.msg.ui.msgdetails.ImageItemViewModel;

public abstract class ItemImgLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ImageItemViewModel mViewModel;

  /**
   * The subclass passes 0 here, as it watches no observable objects.
   */
  protected ItemImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ImageItemViewModel viewModel);
}
