/*
 * Maps this module's data-binding layouts to their generated binding classes in two steps. An
 * R.layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code from 1
 * to 13. A switch on that code then checks the root view's tag and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString turns a bindable id into its name. The lookup tables and the switch must
 * list the same layouts, and collectDependencies hands the framework the mappers of three other
 * packages.
 */
package com.qs.sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.databinding.ActivityAuthPhoneSignBindingImpl;
import com.qs.sign.databinding.ActivityForgetPasswordSignBindingImpl;
import com.qs.sign.databinding.ActivityLoginSignBindingImpl;
import com.qs.sign.databinding.ActivityLoginStyle2SignBindingImpl;
import com.qs.sign.databinding.ActivityMsgcodeSignBindingImpl;
import com.qs.sign.databinding.ActivityMyLoginBindingImpl;
import com.qs.sign.databinding.ActivityNewPasswordSignBindingImpl;
import com.qs.sign.databinding.ActivityPasswordLoginSignBindingImpl;
import com.qs.sign.databinding.ActivityProtocalBindingImpl;
import com.qs.sign.databinding.ActivityPwdLoginStyle2SignBindingImpl;
import com.qs.sign.databinding.ActivityRegisterBindingImpl;
import com.qs.sign.databinding.ActivitySetPwdStyle2SignBindingImpl;
import com.qs.sign.databinding.ActivityWirteInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes are numbered from 1 with no gaps. 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYAUTHPHONESIGN = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDSIGN = 2;

  private static final int LAYOUT_ACTIVITYLOGINSIGN = 3;

  private static final int LAYOUT_ACTIVITYLOGINSTYLE2SIGN = 4;

  private static final int LAYOUT_ACTIVITYMSGCODESIGN = 5;

  private static final int LAYOUT_ACTIVITYMYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYNEWPASSWORDSIGN = 7;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGINSIGN = 8;

  private static final int LAYOUT_ACTIVITYPROTOCAL = 9;

  private static final int LAYOUT_ACTIVITYPWDLOGINSTYLE2SIGN = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYSETPWDSTYLE2SIGN = 12;

  private static final int LAYOUT_ACTIVITYWIRTEINFO = 13;

  /**
   * Keyed by R.layout id, with the local code as the value. It is sized for exactly the 13 layouts
   * put in the static block below, which fills it once when the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_phone_sign, LAYOUT_ACTIVITYAUTHPHONESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_sign, LAYOUT_ACTIVITYFORGETPASSWORDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sign, LAYOUT_ACTIVITYLOGINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_style_2_sign, LAYOUT_ACTIVITYLOGINSTYLE2SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msgcode_sign, LAYOUT_ACTIVITYMSGCODESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_login, LAYOUT_ACTIVITYMYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password_sign, LAYOUT_ACTIVITYNEWPASSWORDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login_sign, LAYOUT_ACTIVITYPASSWORDLOGINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocal, LAYOUT_ACTIVITYPROTOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_login_style_2_sign, LAYOUT_ACTIVITYPWDLOGINSTYLE2SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd_style2_sign, LAYOUT_ACTIVITYSETPWDSTYLE2SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wirte_info, LAYOUT_ACTIVITYWIRTEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered here comes back as 0, which skips the whole block, so the
    // method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout root carries a tag naming its layout file. Without a tag the binding
      // cannot be checked, so a missing tag throws instead of being treated as a mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's tag ending in _0 and builds that binding on the view.
      // Any other tag throws IllegalArgumentException that includes the tag received. For example,
      // R.layout.activity_register maps to 11, so the view must be tagged
      // layout/activity_register_0 to get an ActivityRegisterBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHPHONESIGN: {
          if ("layout/activity_auth_phone_sign_0".equals(tag)) {
            return new ActivityAuthPhoneSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_phone_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDSIGN: {
          if ("layout/activity_forget_password_sign_0".equals(tag)) {
            return new ActivityForgetPasswordSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGN: {
          if ("layout/activity_login_sign_0".equals(tag)) {
            return new ActivityLoginSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSTYLE2SIGN: {
          if ("layout/activity_login_style_2_sign_0".equals(tag)) {
            return new ActivityLoginStyle2SignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_style_2_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCODESIGN: {
          if ("layout/activity_msgcode_sign_0".equals(tag)) {
            return new ActivityMsgcodeSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msgcode_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLOGIN: {
          if ("layout/activity_my_login_0".equals(tag)) {
            return new ActivityMyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORDSIGN: {
          if ("layout/activity_new_password_sign_0".equals(tag)) {
            return new ActivityNewPasswordSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGINSIGN: {
          if ("layout/activity_password_login_sign_0".equals(tag)) {
            return new ActivityPasswordLoginSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCAL: {
          if ("layout/activity_protocal_0".equals(tag)) {
            return new ActivityProtocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDLOGINSTYLE2SIGN: {
          if ("layout/activity_pwd_login_style_2_sign_0".equals(tag)) {
            return new ActivityPwdLoginStyle2SignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_login_style_2_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWDSTYLE2SIGN: {
          if ("layout/activity_set_pwd_style2_sign_0".equals(tag)) {
            return new ActivitySetPwdStyle2SignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd_style2_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIRTEINFO: {
          if ("layout/activity_wirte_info_0".equals(tag)) {
            return new ActivityWirteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wirte_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every code from 1
    // to 13 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant. A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it is checked only for being present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here, so a known layout id whose first view is tagged
      // still falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a root tag, such as layout/activity_protocal_0, to
    // R.layout.activity_protocal. A null tag and a tag not listed in InnerLayoutIdLookup both give
    // 0, which serves as the not-found value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not registered in InnerBrLookup. Only 0 and 12 are
    // registered, so every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds a new list holding three new mapper instances. One comes from the
    // data-binding base adapters library, one from com.qs.widget and one from me.goldze.mvvmhabit.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for bindable id names, initialized on first access to sKeys. It lists only ids 0
   * and 12, which match BR._all and BR.viewModel.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key is the same tag string that getDataBinder
   * accepts for that layout. Adding or renaming a layout therefore means updating this map,
   * INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and a switch case together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_auth_phone_sign_0", R.layout.activity_auth_phone_sign);
      sKeys.put("layout/activity_forget_password_sign_0", R.layout.activity_forget_password_sign);
      sKeys.put("layout/activity_login_sign_0", R.layout.activity_login_sign);
      sKeys.put("layout/activity_login_style_2_sign_0", R.layout.activity_login_style_2_sign);
      sKeys.put("layout/activity_msgcode_sign_0", R.layout.activity_msgcode_sign);
      sKeys.put("layout/activity_my_login_0", R.layout.activity_my_login);
      sKeys.put("layout/activity_new_password_sign_0", R.layout.activity_new_password_sign);
      sKeys.put("layout/activity_password_login_sign_0", R.layout.activity_password_login_sign);
      sKeys.put("layout/activity_protocal_0", R.layout.activity_protocal);
      sKeys.put("layout/activity_pwd_login_style_2_sign_0", R.layout.activity_pwd_login_style_2_sign);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_set_pwd_style2_sign_0", R.layout.activity_set_pwd_style2_sign);
      sKeys.put("layout/activity_wirte_info_0", R.layout.activity_wirte_info);
    }
  }
}
