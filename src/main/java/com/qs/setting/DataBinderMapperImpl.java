/*
 * Resolves this module's four data-binding layouts to their binding classes, and translates
 * between layout tags, layout resource ids and variable ids. getDataBinder maps the layout
 * resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag before it builds the matching binding. It returns null for layouts it does not know. The two
 * inner lookup classes serve getLayoutId and convertBrIdToString, and collectDependencies lists
 * the mappers this module's bindings rely on.
 */
package com.qs.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.setting.databinding.ActivityPhotoSelectSettingBindingImpl;
import com.qs.setting.databinding.ActivitySettingBindingImpl;
import com.qs.setting.databinding.ActivityUpdatePasswordBindingImpl;
import com.qs.setting.databinding.SettingActivityPushBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYPHOTOSELECTSETTING = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 3;

  private static final int LAYOUT_SETTINGACTIVITYPUSH = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_select_setting, LAYOUT_ACTIVITYPHOTOSELECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_push, LAYOUT_SETTINGACTIVITYPUSH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_setting gives 2, and the root must carry the tag
    // "layout/activity_setting_0" to get an ActivitySettingBindingImpl. Any other tag throws
    // IllegalArgumentException, and a missing tag throws RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHOTOSELECTSETTING: {
          if("layout/activity_photo_select_setting_0".equals(tag)) {
            return new ActivityPhotoSelectSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_select_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYPUSH: {
          if("layout/setting_activity_push_0".equals(tag)) {
            return new SettingActivityPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_push is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the four above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for every input; for a known layout it still throws when the
    // first view has no tag.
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

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, not an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 12 have names; SparseArray.get gives null for any other id.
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
   * Must hold the same values as BR, or the name reported for an id will not match the id that
   * setVariable checks.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Keys are the tags that getDataBinder checks, and values are the layout resource ids, the
   * reverse of the lookup the tag check starts from.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_photo_select_setting_0", com.qs.setting.R.layout.activity_photo_select_setting);
      sKeys.put("layout/activity_setting_0", com.qs.setting.R.layout.activity_setting);
      sKeys.put("layout/activity_update_password_0", com.qs.setting.R.layout.activity_update_password);
      sKeys.put("layout/setting_activity_push_0", com.qs.setting.R.layout.setting_activity_push);
    }
  }
}
