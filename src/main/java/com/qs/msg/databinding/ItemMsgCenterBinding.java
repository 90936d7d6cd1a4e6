/*
 * Abstract data-binding base for a message row that holds a MsgCenterItemViewModel as its
 * @Bindable viewModel. ItemMsgCenterBindingImpl implements setViewModel and the row's bindings.
 */
package com.qs.msg.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.msg.ui.msgcenter.MsgCenterItemViewModel;

public abstract class ItemMsgCenterBinding extends ViewDataBinding {
  @Bindable
  protected MsgCenterItemViewModel mViewModel;

  /**
   * The subclass passes 0, as the row's fields are plain strings and are not watched.
   */
  protected ItemMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MsgCenterItemViewModel viewModel);
}
