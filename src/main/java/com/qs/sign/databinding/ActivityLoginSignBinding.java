/*
 * Abstract binding for a layout with no named views or variables; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.qs.sign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginSignBinding extends ViewDataBinding {
  protected ActivityLoginSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
