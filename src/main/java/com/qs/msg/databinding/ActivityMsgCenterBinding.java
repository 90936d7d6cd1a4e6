/*
 * Typed binding base for the message center layout. It keeps the title navigation and refresh
 * layout views as final fields, stores the MsgCenterViewModel for ActivityMsgCenterBindingImpl to
 * read, and routes every inflate and bind factory into ViewDataBinding with the
 * activity_msg_center resource id.
 */
package com.qs.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.msg.R;
import com.qs.msg.ui.msgcenter.MsgCenterViewModel;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected MsgCenterViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass; the field count sizes the base class's
   * listener slots.
   */
  protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The Impl marks bit 1 dirty here and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MsgCenterViewModel viewModel);

  @Nullable
  public MsgCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated forms pass DataBindingUtil's default component on to the deprecated ones.
   */
  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry a tag that DataBinderMapperImpl recognises for this layout, or
    // the mapper throws.
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating one.
   */
  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for this resource id.
    return (ActivityMsgCenterBinding)bind(component, view, R.layout.activity_msg_center);
  }
}
