/*
 * Abstract binding for the photo-selection settings layout: it exposes the title bar and the list
 * view found by id, and holds the PhotoSelectViewModel. Implementing setViewModel and updating the
 * views are left to the subclass.
 */
package com.qs.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.setting.ui.photoselect.PhotoSelectViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityPhotoSelectSettingBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected PhotoSelectViewModel mViewModel;

  protected ActivityPhotoSelectSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QSTitleNavigationView qsTitleNavi, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable PhotoSelectViewModel viewModel);
}
