/*
 * Declares the base binding for the fragment_other layout: public final references to a refresh
 * layout, a banner image view and a recycler, plus a @Bindable OtherModel slot. Subclasses fill
 * the view fields through the protected constructor and implement setViewModel. The static inflate
 * and bind factories either inflate the layout or attach to an already inflated view, and return
 * the binding as this type.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.home.R;
import com.qs.home.ui.other.OtherModel;

public abstract class FragmentOtherBinding extends ViewDataBinding {
  // views
  public final androidx.recyclerview.widget.RecyclerView recycler;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  public final com.qs.widget.widget.HeightImageView tvBanner;
  // variables
  @Bindable
  protected OtherModel mViewModel;

  /**
   * The views arrive already resolved from the layout; this only stores them after the base class
   * records the component, root and observable field count.
   */
  protected FragmentOtherBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      com.qs.widget.widget.HeightImageView tvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvBanner = tvBanner;
  }
  public abstract void setViewModel(@Nullable OtherModel ViewModel);
  @Nullable
  public OtherModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the app-wide default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.fragment_other.
    return (FragmentOtherBinding)ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on to inflation, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentOtherBinding)ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentOtherBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view already inflated from fragment_other; the layout id selects which binding
    // class the library builds.
    return (FragmentOtherBinding)bind(bindingComponent, view, R.layout.fragment_other);
  }
}
