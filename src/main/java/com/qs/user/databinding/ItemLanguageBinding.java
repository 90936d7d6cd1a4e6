/*
 * Declares the binding for the item_language row. It holds the LanguageItemViewModel variable,
 * leaves setViewModel to a concrete subclass, and offers static inflate and bind factories that
 * all load R.layout.item_language.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.user.ui.language.LanguageItemViewModel;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @Bindable
  protected LanguageItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(LanguageItemViewModel viewModel);

  public LanguageItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(View view, Object component) {
    // Binds a view already inflated from item_language; the cast relies on that layout resolving
    // to this binding type.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
