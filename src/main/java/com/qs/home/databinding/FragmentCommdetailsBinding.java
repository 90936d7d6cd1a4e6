/*
 * Gives typed access to the fragment_commdetails layout. The constructor is called by the concrete
 * binding with the views found by mapBindings and fills one final field per view with an id, from
 * the Banner through the WebView. mCommDetailsViewModel holds the model stored by the concrete
 * setter. The static inflate overloads create a tree attached to a parent or detached, and bind
 * wraps an existing one. Overloads without a component use the default binding component.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.home.R;
import com.qs.home.ui.comdetails.CommDetailsViewModel;
import com.youth.banner.Banner;

/**
 * Typed handle for R.layout.fragment_commdetails, holding the views of fragment_commdetails that
 * carry ids plus the bound CommDetailsViewModel.
 */
public abstract class FragmentCommdetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView flShare;

  @NonNull
  public final TextView tvAddcar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Null until setCommDetailsViewModel runs on the concrete binding; the getter only reads this
   * field.
   */
  @Bindable
  protected CommDetailsViewModel mCommDetailsViewModel;

  /**
   * The parameter order, banner first and webview last, is the order the concrete binding must
   * pass its slots in. Each view must be non-null to match the field annotations.
   */
  protected FragmentCommdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView flShare, TextView tvAddcar, TextView tvBuy, TextView tvCar,
      TextView tvChoose, TextView tvDesc, TextView tvPrice, TextView tvService, TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flShare = flShare;
    this.tvAddcar = tvAddcar;
    this.tvBuy = tvBuy;
    this.tvCar = tvCar;
    this.tvChoose = tvChoose;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setCommDetailsViewModel(@Nullable CommDetailsViewModel commDetailsViewModel);

  @Nullable
  public CommDetailsViewModel getCommDetailsViewModel() {
    return mCommDetailsViewModel;
  }

  @NonNull
  public static FragmentCommdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with R.layout.fragment_commdetails; they differ only
    // in parent, attachment and component.
    return ViewDataBinding.<FragmentCommdetailsBinding>inflateInternal(inflater, R.layout.fragment_commdetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommdetailsBinding>inflateInternal(inflater, R.layout.fragment_commdetails, null, false, component);
  }

  /**
   * The view must be the root of a fragment_commdetails tree for the lookup by layout id to give
   * this type.
   */
  public static FragmentCommdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommdetailsBinding)bind(component, view, R.layout.fragment_commdetails);
  }
}
