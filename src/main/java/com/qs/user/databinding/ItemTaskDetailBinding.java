/*
 * Abstract base for binding the R.layout.item_task_detail layout to a TaskDetailItemViewModel. It
 * holds only the view model in mViewModel, with a getter, and no public view fields. Static
 * inflate and bind factories create instances. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.user.ui.task.detail.TaskDetailItemViewModel;

public abstract class ItemTaskDetailBinding extends ViewDataBinding {
  @Bindable
  protected TaskDetailItemViewModel mViewModel;

  /**
   * Only the observable count is passed on, because this base class declares no view references.
   */
  protected ItemTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TaskDetailItemViewModel viewModel);

  @Nullable
  public TaskDetailItemViewModel getViewModel() {
    // This returns mViewModel as stored, which is null until setViewModel assigns one.
    return mViewModel;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemTaskDetailBinding>inflateInternal(inflater, R.layout.item_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and left unattached.
    return ViewDataBinding.<ItemTaskDetailBinding>inflateInternal(inflater, R.layout.item_task_detail, null, false, component);
  }

  @NonNull
  public static ItemTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound with R.layout.item_task_detail and the result is cast to this type.
    return (ItemTaskDetailBinding)bind(component, view, R.layout.item_task_detail);
  }
}
