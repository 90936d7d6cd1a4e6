/*
 * Abstract data-binding base that holds a MsgCenterViewModel as its @Bindable viewModel.
 * FragmentMsgBindingImpl supplies setViewModel and the code that copies the model's list onto the
 * views.
 */
package com.qs.msg.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.msg.ui.msgcenter.MsgCenterViewModel;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @Bindable
  protected MsgCenterViewModel mViewModel;

  /**
   * The last argument is the number of observable objects this binding can watch. The subclass
   * passes 1, one slot for the message list.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MsgCenterViewModel viewModel);
}
