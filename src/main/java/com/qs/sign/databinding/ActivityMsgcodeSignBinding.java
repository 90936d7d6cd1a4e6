/*
 * Declares the base binding for the SMS-code screen: it exposes the code view, the numeric
 * keyboard and the status-bar view, and keeps the MsgCodeViewModel that the concrete subclass
 * assigns in setViewModel and reads on each rebind.
 */
package com.qs.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.ui.msgcode.MsgCodeViewModel;
import com.qs.widget.widget.QSCodeView;
import com.qs.widget.widget.QSNumKeyboardView;

public abstract class ActivityMsgcodeSignBinding extends ViewDataBinding {
  @NonNull
  public final QSCodeView qsCodeView;

  @NonNull
  public final QSNumKeyboardView qsNumView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until setViewModel runs; the subclass then reads every field as null.
   */
  @Bindable
  protected MsgCodeViewModel mViewModel;

  protected ActivityMsgcodeSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSCodeView qsCodeView, QSNumKeyboardView qsNumView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsCodeView = qsCodeView;
    this.qsNumView = qsNumView;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setViewModel(@Nullable MsgCodeViewModel viewModel);
}
