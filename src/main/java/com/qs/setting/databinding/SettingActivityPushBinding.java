/*
 * Abstract binding for the push-notification settings layout: it exposes the title bar and the
 * open and close texts found by id, and holds a BaseViewModel.
 */
package com.qs.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class SettingActivityPushBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * Typed as BaseViewModel, so any subclass of it can be set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * tvClose comes before tvOpen here; the subclass passes them from binding slots 3 and 2.
   */
  protected SettingActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi, TextView tvClose, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
