/*
 * Typed binding base for the message details layout. It exposes the two views found by id as final
 * fields and holds the MessageDetailsModel for the Impl subclass to read. Its inflate and bind
 * factories all end in the shared ViewDataBinding routines with this layout's resource id.
 */
package com.qs.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.msg.R;
import com.qs.msg.ui.msgdetails.MessageDetailsModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final LinearLayout rvGds;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected MessageDetailsModel mViewModel;

  /**
   * The two views arrive already found by the subclass; _localFieldCount tells the base class how
   * many observables it may watch.
   */
  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi, LinearLayout rvGds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.rvGds = rvGds;
  }

  /**
   * Implemented by ActivityMessageDetailsBindingImpl, which also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MessageDetailsModel viewModel);

  @Nullable
  public MessageDetailsModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout's id, so the resulting root must
    // carry a tag the mapper accepts, or it throws.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the mapper by layout id; the cast assumes the mapper returned this
    // layout's binding.
    return (ActivityMessageDetailsBinding)bind(component, view, R.layout.activity_message_details);
  }
}
