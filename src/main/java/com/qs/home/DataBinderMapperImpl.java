/*
 * Maps layout resource ids and view tags to data-binding classes for this module's layouts.
 * getDataBinder first turns a resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout and builds the matching binding, throwing when the tag is missing or different.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns a
 * numeric bindable id back into its name. Two nested holder classes keep those reverse tables
 * unbuilt until first use, and collectDependencies names the mappers of other packages.
 */
package com.qs.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.home.databinding.ActivityCarBindingImpl;
import com.qs.home.databinding.ActivityDetailsBindingImpl;
import com.qs.home.databinding.ActivityMoreBindingImpl;
import com.qs.home.databinding.ActivitySearchBindingImpl;
import com.qs.home.databinding.ActivityTypeBindingImpl;
import com.qs.home.databinding.FragmentAttentionBindingImpl;
import com.qs.home.databinding.FragmentCommcommentBindingImpl;
import com.qs.home.databinding.FragmentCommdetailsBindingImpl;
import com.qs.home.databinding.FragmentCommvideoBindingImpl;
import com.qs.home.databinding.FragmentHomeBindingImpl;
import com.qs.home.databinding.FragmentOtherBindingImpl;
import com.qs.home.databinding.FragmentRecommendBindingImpl;
import com.qs.home.databinding.FragmentTypeBindingImpl;
import com.qs.home.databinding.FragmentVideoBindingImpl;
import com.qs.home.databinding.ItemAttentionHeadBindingImpl;
import com.qs.home.databinding.ItemAttentionLeftBindingImpl;
import com.qs.home.databinding.ItemAttentionRightBindingImpl;
import com.qs.home.databinding.ItemViewpagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so
   * 0 in getDataBinder means the layout is not one of these; each number must stay unique and
   * match one switch case.
   */
  private static final int LAYOUT_ACTIVITYCAR = 1;

  private static final int LAYOUT_ACTIVITYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYMORE = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYTYPE = 5;

  private static final int LAYOUT_FRAGMENTATTENTION = 6;

  private static final int LAYOUT_FRAGMENTCOMMCOMMENT = 7;

  private static final int LAYOUT_FRAGMENTCOMMDETAILS = 8;

  private static final int LAYOUT_FRAGMENTCOMMVIDEO = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTOTHER = 11;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 12;

  private static final int LAYOUT_FRAGMENTTYPE = 13;

  private static final int LAYOUT_FRAGMENTVIDEO = 14;

  private static final int LAYOUT_ITEMATTENTIONHEAD = 15;

  private static final int LAYOUT_ITEMATTENTIONLEFT = 16;

  private static final int LAYOUT_ITEMATTENTIONRIGHT = 17;

  private static final int LAYOUT_ITEMVIEWPAGER = 18;

  /**
   * Resource id to internal number; the capacity of 18 matches the 18 layouts registered below,
   * and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once at class load, so every lookup in getDataBinder sees the complete table; adding
    // a layout needs an entry here, a constant above, a case in the switch and a tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car, LAYOUT_ACTIVITYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type, LAYOUT_ACTIVITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commcomment, LAYOUT_FRAGMENTCOMMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commdetails, LAYOUT_FRAGMENTCOMMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commvideo, LAYOUT_FRAGMENTCOMMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_head, LAYOUT_ITEMATTENTIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_left, LAYOUT_ITEMATTENTIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_right, LAYOUT_ITEMATTENTIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
  }

  /**
   * Ids not in the table give null instead of an exception. Example: R.layout.fragment_home maps
   * to 10, the tag must equal "layout/fragment_home_0", and a FragmentHomeBindingImpl for the view
   * is returned; any other tag value raises IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of layouts outside the
      // table never reach the null-tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike an unknown layout, a known layout whose view has no tag is a hard failure instead
        // of a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a tag that is not a
      // String also fails the test and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAR: {
          if("layout/activity_car_0".equals(tag)) {
            return new ActivityCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPE: {
          if("layout/activity_type_0".equals(tag)) {
            return new ActivityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTION: {
          if("layout/fragment_attention_0".equals(tag)) {
            return new FragmentAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMCOMMENT: {
          if("layout/fragment_commcomment_0".equals(tag)) {
            return new FragmentCommcommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMDETAILS: {
          if("layout/fragment_commdetails_0".equals(tag)) {
            return new FragmentCommdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMVIDEO: {
          if("layout/fragment_commvideo_0".equals(tag)) {
            return new FragmentCommvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPE: {
          if("layout/fragment_type_0".equals(tag)) {
            return new FragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONHEAD: {
          if("layout/item_attention_head_0".equals(tag)) {
            return new ItemAttentionHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONLEFT: {
          if("layout/item_attention_left_0".equals(tag)) {
            return new ItemAttentionLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONRIGHT: {
          if("layout/item_attention_right_0".equals(tag)) {
            return new ItemAttentionRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGER: {
          if("layout/item_viewpager_0".equals(tag)) {
            return new ItemViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every case of the switch either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a binding built over several root views, reading the tag from the first one. The
   * switch has no cases, so a known id still yields null once the tag check passes, while a null
   * tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/activity_car_0" gives
   * R.layout.activity_car, while a null or unknown tag gives 0, the same not-found value the
   * internal table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns null when it is absent; for instance 3 gives
   * "carViewModel", while 1 and 2 from BR have no entry and give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the mappers of three other packages, so their layouts
   * and bindable ids are resolved by those mappers rather than this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the table is built on first use of convertBrIdToString, following Java's rule
   * that a class initializes on first access to its static field.
   */
  private static class InnerBrLookup {
    /**
     * Eleven entries keyed by the BR values; the initial capacity of 11 matches them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "carViewModel");
      sKeys.put(4, "commCommentViewModel");
      sKeys.put(5, "commDetailsViewModel");
      sKeys.put(6, "commVideoViewModel");
      sKeys.put(7, "detailsViewModel");
      sKeys.put(8, "moreViewModel");
      sKeys.put(9, "searchViewModel");
      sKeys.put(10, "typeActivityViewModel");
      sKeys.put(11, "typeViewModel");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table, built on the first getLayoutId call with a non-null tag,
   * because a null tag returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so both tables must list
     * the same 18 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_car_0", R.layout.activity_car);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_type_0", R.layout.activity_type);
      sKeys.put("layout/fragment_attention_0", R.layout.fragment_attention);
      sKeys.put("layout/fragment_commcomment_0", R.layout.fragment_commcomment);
      sKeys.put("layout/fragment_commdetails_0", R.layout.fragment_commdetails);
      sKeys.put("layout/fragment_commvideo_0", R.layout.fragment_commvideo);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_type_0", R.layout.fragment_type);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/item_attention_head_0", R.layout.item_attention_head);
      sKeys.put("layout/item_attention_left_0", R.layout.item_attention_left);
      sKeys.put("layout/item_attention_right_0", R.layout.item_attention_right);
      sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
    }
  }
}
