/*
 * Abstract binding for the main settings layout: it exposes the language row, its value text, the
 * push row and the title bar, all found by id. It also holds the SettingViewModel for the
 * subclass's setViewModel.
 */
package com.qs.setting.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.setting.ui.setting.SettingViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageValue;

  @NonNull
  public final RelativeLayout pushLayout;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RelativeLayout rlLanguage;

  /**
   * Null until setViewModel is called; the subclass reads it each time it rebinds.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of their field names, not in layout order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageValue, RelativeLayout pushLayout, QSTitleNavigationView qsTitleNavi,
      RelativeLayout rlLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageValue = languageValue;
    this.pushLayout = pushLayout;
    this.qsTitleNavi = qsTitleNavi;
    this.rlLanguage = rlLanguage;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
