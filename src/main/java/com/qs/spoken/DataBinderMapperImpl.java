/*
 * Turns a layout id plus its root view into FragmentSpokenBindingImpl or ItemSpokenBindingImpl
 * after checking the root's tag. It also answers the reverse lookups, from tag to layout id and
 * from BR id to name. Layouts it does not know give null, and collectDependencies returns three
 * more mappers from the libraries the module builds on.
 */
package com.qs.spoken;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.spoken.databinding.FragmentSpokenBindingImpl;
import com.qs.spoken.databinding.ItemSpokenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSPOKEN = 1;

  private static final int LAYOUT_ITEMSPOKEN = 2;

  /**
   * Turns a module R.layout id into the local case number 1 or 2. SparseIntArray.get gives 0 for
   * any other id, and the > 0 checks treat 0 as a layout that is not ours, which then gets null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spoken, LAYOUT_FRAGMENTSPOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spoken, LAYOUT_ITEMSPOKEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must match the requested layout, e.g. layout/fragment_spoken_0 for
      // fragment_spoken. A missing tag throws RuntimeException and any other tag throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSPOKEN: {
          if("layout/fragment_spoken_0".equals(tag)) {
            return new FragmentSpokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spoken is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOKEN: {
          if("layout/item_spoken_0".equals(tag)) {
            return new ItemSpokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spoken is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null. For this module's layouts only the first view's tag is
   * checked, and the result is null either way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: a tag such as layout/item_spoken_0 gives its layout resource id, and a
   * null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives _all and 12 gives viewModel; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are set up on first use, so these tables are built only when a lookup
   * needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(12, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_spoken_0", com.qs.spoken.R.layout.fragment_spoken);
      sKeys.put("layout/item_spoken_0", com.qs.spoken.R.layout.item_spoken);
    }
  }
}
