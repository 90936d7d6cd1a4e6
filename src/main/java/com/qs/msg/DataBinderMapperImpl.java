/*
 * Turns this module's layout resource ids and layout tags into concrete binding objects.
 * getDataBinder maps a resource id to a local constant, then checks the root view's tag against
 * the one expected string before it builds the matching Impl class. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString gives names for BR ids. Two nested
 * holder classes keep the lookup tables, and collectDependencies lists the mappers of other
 * libraries so their layouts resolve too.
 */
package com.qs.msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.msg.databinding.ActivityMessageDetailsBindingImpl;
import com.qs.msg.databinding.ActivityMsgCenterBindingImpl;
import com.qs.msg.databinding.FragmentMsgBindingImpl;
import com.qs.msg.databinding.ItemImgLayoutBindingImpl;
import com.qs.msg.databinding.ItemMsgCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 2;

  private static final int LAYOUT_FRAGMENTMSG = 3;

  private static final int LAYOUT_ITEMIMGLAYOUT = 4;

  private static final int LAYOUT_ITEMMSGCENTER = 5;

  /**
   * Filled once in the static block below; the capacity of 5 matches the five layouts entered
   * there.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_layout, LAYOUT_ITEMIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_center, LAYOUT_ITEMMSGCENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module yields 0 here, skips the whole block and ends in null, leaving it
    // for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root selects the binding; a view without one cannot be matched and
      // fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          // Only the exact tag string also listed in InnerLayoutIdLookup is accepted; any other
          // tag for this layout throws rather than falling through.
          if("layout/activity_message_details_0".equals(tag)) {
            return new ActivityMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGLAYOUT: {
          if("layout/item_img_layout_0".equals(tag)) {
            return new ItemImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGCENTER: {
          if("layout/item_msg_center_0".equals(tag)) {
            return new ItemMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_center is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards a null or empty array before views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the presence of a tag on the first view is checked; every path of
    // this overload still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id; a tag absent from the map gives 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 12 have names here; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on first use of sKeys rather than when the outer
   * class loads; the same holds for InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Keys are the tags checked in getDataBinder and values the matching resource ids, so this table
   * and the switch there must stay in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_message_details_0", com.qs.msg.R.layout.activity_message_details);
      sKeys.put("layout/activity_msg_center_0", com.qs.msg.R.layout.activity_msg_center);
      sKeys.put("layout/fragment_msg_0", com.qs.msg.R.layout.fragment_msg);
      sKeys.put("layout/item_img_layout_0", com.qs.msg.R.layout.item_img_layout);
      sKeys.put("layout/item_msg_center_0", com.qs.msg.R.layout.item_msg_center);
    }
  }
}
