/*
 * Abstract binding for the write-info layout; having no id-bearing views or variables, it only
 * forwards its setup to the base class.
 */
package com.qs.sign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWirteInfoBinding extends ViewDataBinding {
  protected ActivityWirteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
