/*
 * Binding for R.layout.item_recyclerview_demo, exposing that layout's single title TextView and
 * declaring no bindable variables. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to their deprecated overloads, which inflate or bind the
 * layout through ViewDataBinding.
 */
package com.qs.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.setting.R;

public abstract class ItemRecyclerviewDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the title view it has already pulled from the inflated layout.
   */
  protected ItemRecyclerviewDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecyclerviewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item view is not added
    // to it.
    return ViewDataBinding.<ItemRecyclerviewDemoBinding>inflateInternal(inflater, R.layout.item_recyclerview_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewDemoBinding>inflateInternal(inflater, R.layout.item_recyclerview_demo, null, false, component);
  }

  @NonNull
  public static ItemRecyclerviewDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_recyclerview_demo. The cast assumes the binding found for
    // it is this type.
    return (ItemRecyclerviewDemoBinding)bind(component, view, R.layout.item_recyclerview_demo);
  }
}
