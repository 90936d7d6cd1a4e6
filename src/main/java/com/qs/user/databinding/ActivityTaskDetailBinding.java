/*
 * Typed binding for the activity_task_detail layout, exposing the title navigation and task
 * progress views plus a bindable TaskDetailViewModel. The inflate overloads create the layout, and
 * the bind overloads attach to a view already inflated from it. The forms without a component pass
 * DataBindingUtil's default component along. setViewModel is abstract;
 * ActivityTaskDetailBindingImpl stores the model in mViewModel and schedules a rebind that feeds
 * the model's list into the layout's RecyclerView.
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
import com.qs.user.ui.task.detail.TaskDetailViewModel;
import com.qs.widget.widget.QSTaskProgressView;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final QSTaskProgressView qsTaskProgress;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Written only through setViewModel and read by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected TaskDetailViewModel mViewModel;

  /**
   * The two views are stored in parameter order: progress first, then title navigation.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTaskProgressView qsTaskProgress, QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTaskProgress = qsTaskProgress;
    this.qsTitleNavi = qsTitleNavi;
  }

  /**
   * Null is accepted; ActivityTaskDetailBindingImpl then hands null adapter, list and item binding
   * to the RecyclerView.
   */
  public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);

  @Nullable
  public TaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_task_detail into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the layout detached and without parent layout params.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the task-detail layout id
    // decides which binding is built.
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
