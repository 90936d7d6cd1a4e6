/*
 * Turns Android layout resource ids into data-binding objects for this module's 40 layouts, and
 * turns view tags back into layout ids. A layout id is first reduced through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 40. getDataBinder switches on that number,
 * checks the root view's tag string, and builds the matching BindingImpl from the given component
 * and view. getLayoutId goes the other way, from a tag string to the R.layout id, through a
 * separate HashMap holding the same 40 tags. convertBrIdToString names binding variables from a
 * two-entry table, and collectDependencies returns four further mappers from other packages.
 */
package com.qs.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.user.databinding.ActivityAddAddressBindingImpl;
import com.qs.user.databinding.ActivityAfterSalesBindingImpl;
import com.qs.user.databinding.ActivityApplyWithdrawalUserBindingImpl;
import com.qs.user.databinding.ActivityBankAddBindingImpl;
import com.qs.user.databinding.ActivityBankCardBindingImpl;
import com.qs.user.databinding.ActivityBankInputInfoBindingImpl;
import com.qs.user.databinding.ActivityChangePhoneStep1UserBindingImpl;
import com.qs.user.databinding.ActivityChangePhoneStep2UserBindingImpl;
import com.qs.user.databinding.ActivityChangePhoneStep3UserBindingImpl;
import com.qs.user.databinding.ActivityChangePhoneStep4UserBindingImpl;
import com.qs.user.databinding.ActivityChangePhoneStep5UserBindingImpl;
import com.qs.user.databinding.ActivityEditUserinfoUserBindingImpl;
import com.qs.user.databinding.ActivityFacebookServicesBindingImpl;
import com.qs.user.databinding.ActivityFeedbackUserBindingImpl;
import com.qs.user.databinding.ActivityLanguageBindingImpl;
import com.qs.user.databinding.ActivityManagerAddressBindingImpl;
import com.qs.user.databinding.ActivityMyAccountUserBindingImpl;
import com.qs.user.databinding.ActivityMyCommentBindingImpl;
import com.qs.user.databinding.ActivityMyOrderBindingImpl;
import com.qs.user.databinding.ActivityMyQrcodeUserBindingImpl;
import com.qs.user.databinding.ActivityOrderCommentBindingImpl;
import com.qs.user.databinding.ActivityOrderDetailBindingImpl;
import com.qs.user.databinding.ActivityShippingProcessBindingImpl;
import com.qs.user.databinding.ActivitySubmitApplyUserBindingImpl;
import com.qs.user.databinding.ActivitySuccessTipBindingImpl;
import com.qs.user.databinding.ActivityTaskDetailBindingImpl;
import com.qs.user.databinding.ActivityUserDetailBindingImpl;
import com.qs.user.databinding.ActivityWeChatServicesBindingImpl;
import com.qs.user.databinding.ActivityWithdrawalBankCardBindingImpl;
import com.qs.user.databinding.FragmentLookDetailBindingImpl;
import com.qs.user.databinding.FragmentMeBindingImpl;
import com.qs.user.databinding.FragmentMyTaskBindingImpl;
import com.qs.user.databinding.ItemAddressBindingImpl;
import com.qs.user.databinding.ItemBankcardBindingImpl;
import com.qs.user.databinding.ItemCommentBindingImpl;
import com.qs.user.databinding.ItemLanguageBindingImpl;
import com.qs.user.databinding.ItemLookDetailBindingImpl;
import com.qs.user.databinding.ItemMyTaskBindingImpl;
import com.qs.user.databinding.ItemTaskDetailBindingImpl;
import com.qs.user.databinding.ItemWithdrawalBankcardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every supported layout appears in four places that must agree: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A layout missing from the lookup or the switch makes getDataBinder return
 * null. A layout missing from the tag map makes getLayoutId return 0. So all four are changed
 * together, and all static tables are filled once at class initialization and only read
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 through 40 with no gaps and no zero. Zero must stay unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as "not
   * one of ours". A constant equal to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYAFTERSALES = 2;

  private static final int LAYOUT_ACTIVITYAPPLYWITHDRAWALUSER = 3;

  private static final int LAYOUT_ACTIVITYBANKADD = 4;

  private static final int LAYOUT_ACTIVITYBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYBANKINPUTINFO = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP1USER = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP2USER = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP3USER = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP4USER = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP5USER = 11;

  private static final int LAYOUT_ACTIVITYEDITUSERINFOUSER = 12;

  private static final int LAYOUT_ACTIVITYFACEBOOKSERVICES = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACKUSER = 14;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 15;

  private static final int LAYOUT_ACTIVITYMANAGERADDRESS = 16;

  private static final int LAYOUT_ACTIVITYMYACCOUNTUSER = 17;

  private static final int LAYOUT_ACTIVITYMYCOMMENT = 18;

  private static final int LAYOUT_ACTIVITYMYORDER = 19;

  private static final int LAYOUT_ACTIVITYMYQRCODEUSER = 20;

  private static final int LAYOUT_ACTIVITYORDERCOMMENT = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSHIPPINGPROCESS = 23;

  private static final int LAYOUT_ACTIVITYSUBMITAPPLYUSER = 24;

  private static final int LAYOUT_ACTIVITYSUCCESSTIP = 25;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 26;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 27;

  private static final int LAYOUT_ACTIVITYWECHATSERVICES = 28;

  private static final int LAYOUT_ACTIVITYWITHDRAWALBANKCARD = 29;

  private static final int LAYOUT_FRAGMENTLOOKDETAIL = 30;

  private static final int LAYOUT_FRAGMENTME = 31;

  private static final int LAYOUT_FRAGMENTMYTASK = 32;

  private static final int LAYOUT_ITEMADDRESS = 33;

  private static final int LAYOUT_ITEMBANKCARD = 34;

  private static final int LAYOUT_ITEMCOMMENT = 35;

  private static final int LAYOUT_ITEMLANGUAGE = 36;

  private static final int LAYOUT_ITEMLOOKDETAIL = 37;

  private static final int LAYOUT_ITEMMYTASK = 38;

  private static final int LAYOUT_ITEMTASKDETAIL = 39;

  /**
   * The highest local number, 40, equals both the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP
   * and the count of layouts. A newly added layout would take 41.
   */
  private static final int LAYOUT_ITEMWITHDRAWALBANKCARD = 40;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. Reducing arbitrary
   * resource ids to the compact range 1 to 40 lets getDataBinder switch on these private
   * constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Put order has no effect because every lookup is by key. Each put uses a different layout
    // resource, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales, LAYOUT_ACTIVITYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_withdrawal_user, LAYOUT_ACTIVITYAPPLYWITHDRAWALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_add, LAYOUT_ACTIVITYBANKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_input_info, LAYOUT_ACTIVITYBANKINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_step_1_user, LAYOUT_ACTIVITYCHANGEPHONESTEP1USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_step_2_user, LAYOUT_ACTIVITYCHANGEPHONESTEP2USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_step_3_user, LAYOUT_ACTIVITYCHANGEPHONESTEP3USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_step_4_user, LAYOUT_ACTIVITYCHANGEPHONESTEP4USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_step_5_user, LAYOUT_ACTIVITYCHANGEPHONESTEP5USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_userinfo_user, LAYOUT_ACTIVITYEDITUSERINFOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facebook_services, LAYOUT_ACTIVITYFACEBOOKSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_user, LAYOUT_ACTIVITYFEEDBACKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_address, LAYOUT_ACTIVITYMANAGERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account_user, LAYOUT_ACTIVITYMYACCOUNTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qrcode_user, LAYOUT_ACTIVITYMYQRCODEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_comment, LAYOUT_ACTIVITYORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_process, LAYOUT_ACTIVITYSHIPPINGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_apply_user, LAYOUT_ACTIVITYSUBMITAPPLYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_tip, LAYOUT_ACTIVITYSUCCESSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_chat_services, LAYOUT_ACTIVITYWECHATSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_bank_card, LAYOUT_ACTIVITYWITHDRAWALBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_detail, LAYOUT_FRAGMENTLOOKDETAIL);
    // Example: getDataBinder(component, view, R.layout.fragment_me) gets 31 from this entry and
    // lands in case LAYOUT_FRAGMENTME. That case then requires the view tag to be exactly
    // "layout/fragment_me_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bankcard, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_detail, LAYOUT_ITEMLOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_task, LAYOUT_ITEMMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail, LAYOUT_ITEMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_bankcard, LAYOUT_ITEMWITHDRAWALBANKCARD);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in the table.
   * It throws RuntimeException when the layout is known but the view has no tag, and
   * IllegalArgumentException when the tag differs from the one expected for that layout. Otherwise
   * it returns a new binding object on every call, with nothing cached. The component is passed
   * unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0, the SparseIntArray default, rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this mapper. With 0 the method skips tag handling and falls
    // through to return null, so a view for a foreign layout is never inspected, even when it has
    // no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and only for known layouts. It is compared as an
      // Object, so a tag that is not a String never equals the expected text and ends in its
      // case's IllegalArgumentException.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is a hard error rather than a miss. The caller gets an
      // exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: an exact string match on the tag, then construction, else an
      // exception naming the layout and echoing the received tag. Because every case either
      // returns or throws, no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // The match is exact and case-sensitive against "layout/", then the layout name, then
          // the suffix "_0". Calling equals on the literal rather than on tag would also tolerate
          // a null tag, though the earlier check already excludes it.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // Example: a view tagged "layout/activity_add_address_1" with layoutId
          // R.layout.activity_add_address reaches this line. It fails with that tag in the
          // message, because only the exact "_0" text is accepted.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALES: {
          if ("layout/activity_after_sales_0".equals(tag)) {
            return new ActivityAfterSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYWITHDRAWALUSER: {
          if ("layout/activity_apply_withdrawal_user_0".equals(tag)) {
            return new ActivityApplyWithdrawalUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_withdrawal_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKADD: {
          if ("layout/activity_bank_add_0".equals(tag)) {
            return new ActivityBankAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARD: {
          if ("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKINPUTINFO: {
          if ("layout/activity_bank_input_info_0".equals(tag)) {
            return new ActivityBankInputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_input_info is invalid. Received: " + tag);
        }
        // The five change-phone step layouts, local numbers 7 through 11, each have their own
        // binding class and their own tag. No two of them share a case.
        case  LAYOUT_ACTIVITYCHANGEPHONESTEP1USER: {
          if ("layout/activity_change_phone_step_1_user_0".equals(tag)) {
            return new ActivityChangePhoneStep1UserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_step_1_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONESTEP2USER: {
          if ("layout/activity_change_phone_step_2_user_0".equals(tag)) {
            return new ActivityChangePhoneStep2UserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_step_2_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONESTEP3USER: {
          if ("layout/activity_change_phone_step_3_user_0".equals(tag)) {
            return new ActivityChangePhoneStep3UserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_step_3_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONESTEP4USER: {
          if ("layout/activity_change_phone_step_4_user_0".equals(tag)) {
            return new ActivityChangePhoneStep4UserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_step_4_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONESTEP5USER: {
          if ("layout/activity_change_phone_step_5_user_0".equals(tag)) {
            return new ActivityChangePhoneStep5UserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_step_5_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFOUSER: {
          if ("layout/activity_edit_userinfo_user_0".equals(tag)) {
            return new ActivityEditUserinfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_userinfo_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEBOOKSERVICES: {
          if ("layout/activity_facebook_services_0".equals(tag)) {
            return new ActivityFacebookServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facebook_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKUSER: {
          if ("layout/activity_feedback_user_0".equals(tag)) {
            return new ActivityFeedbackUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERADDRESS: {
          if ("layout/activity_manager_address_0".equals(tag)) {
            return new ActivityManagerAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNTUSER: {
          if ("layout/activity_my_account_user_0".equals(tag)) {
            return new ActivityMyAccountUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMMENT: {
          if ("layout/activity_my_comment_0".equals(tag)) {
            return new ActivityMyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQRCODEUSER: {
          if ("layout/activity_my_qrcode_user_0".equals(tag)) {
            return new ActivityMyQrcodeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qrcode_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCOMMENT: {
          if ("layout/activity_order_comment_0".equals(tag)) {
            return new ActivityOrderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGPROCESS: {
          if ("layout/activity_shipping_process_0".equals(tag)) {
            return new ActivityShippingProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITAPPLYUSER: {
          if ("layout/activity_submit_apply_user_0".equals(tag)) {
            return new ActivitySubmitApplyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_apply_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSTIP: {
          if ("layout/activity_success_tip_0".equals(tag)) {
            return new ActivitySuccessTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATSERVICES: {
          if ("layout/activity_we_chat_services_0".equals(tag)) {
            return new ActivityWeChatServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALBANKCARD: {
          if ("layout/activity_withdrawal_bank_card_0".equals(tag)) {
            return new ActivityWithdrawalBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_bank_card is invalid. Received: " + tag);
        }
        // Local numbers 30 to 32 cover the fragment_ layouts, which are handled exactly like the
        // activity_ ones.
        case  LAYOUT_FRAGMENTLOOKDETAIL: {
          if ("layout/fragment_look_detail_0".equals(tag)) {
            return new FragmentLookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTASK: {
          if ("layout/fragment_my_task_0".equals(tag)) {
            return new FragmentMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
        }
        // Local numbers 33 to 40 cover the item_ layouts. They get the same tag check and one new
        // binding per call, like every other case.
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKCARD: {
          if ("layout/item_bankcard_0".equals(tag)) {
            return new ItemBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKDETAIL: {
          if ("layout/item_look_detail_0".equals(tag)) {
            return new ItemLookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTASK: {
          if ("layout/item_my_task_0".equals(tag)) {
            return new ItemMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAIL: {
          if ("layout/item_task_detail_0".equals(tag)) {
            return new ItemTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail is invalid. Received: " + tag);
        }
        // This is the last case, local number 40. A local number with no case here, such as one
        // added to the table without a matching case, drops out of the switch and the method
        // returns null.
        case  LAYOUT_ITEMWITHDRAWALBANKCARD: {
          if ("layout/item_withdrawal_bankcard_0".equals(tag)) {
            return new ItemWithdrawalBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_bankcard is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP. The method returns null instead
    // of throwing, so an unhandled layout shows up as a null binding for the caller.
    return null;
  }

  /**
   * Variant for several root views. Null or empty input returns null. For a known layout it still
   * requires the first view to carry a tag and throws RuntimeException if it does not. It has no
   * construction cases, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below cannot throw for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and zero test as the single-view method: unknown layouts skip the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The other elements are never read, so they may lack tags
      // without effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view is tagged alike.
    return null;
  }

  /**
   * Maps a root view's tag text to its R.layout id, the reverse of the tag check in getDataBinder.
   * It returns 0 for a null tag and for any text that is not one of the 40 registered tags, so 0
   * is the only "not found" result. Example: "layout/item_comment_0" yields R.layout.item_comment,
   * while "layout/item_comment" without the suffix yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before touching the map. Its result, 0, is the same one a map miss
    // gives below.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its class initialization. The 40-entry map is
    // therefore built on the first getLayoutId call, not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. Testing for null first avoids a
    // NullPointerException from unboxing a missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Unknown ids come back as
   * null, since SparseArray.get returns null for a key it does not hold. Example: 12 gives
   * "viewModel", while 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, as a new list of four new instances on every
   * call. The capacity of 4 equals the number of adds, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a separate DataBinderMapperImpl class from another package, created fresh
    // here. This class keeps no reference to any of them after returning.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.main.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read only by convertBrIdToString. As a nested static class it
   * is initialized on first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two puts below, so the array does not grow while being filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 12 to "viewModel". These are the only two binding-variable names
      // this mapper can report.
      sKeys.put(0, "_all");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read only by getLayoutId. Like InnerBrLookup, it is loaded
   * lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so an entry here and its
     * case there must use identical text. Values are R.layout ids, not the local numbers 1 to 40.
     * HashMap rounds the requested capacity of 40 up to 64 buckets, whose resize threshold of 48
     * at the default 0.75 load factor holds all 40 entries without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each entry mirrors one case of the single-view getDataBinder. The string is the tag that
      // case accepts, and the value is the resource id that reaches that case.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_after_sales_0", R.layout.activity_after_sales);
      sKeys.put("layout/activity_apply_withdrawal_user_0", R.layout.activity_apply_withdrawal_user);
      sKeys.put("layout/activity_bank_add_0", R.layout.activity_bank_add);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bank_input_info_0", R.layout.activity_bank_input_info);
      sKeys.put("layout/activity_change_phone_step_1_user_0", R.layout.activity_change_phone_step_1_user);
      sKeys.put("layout/activity_change_phone_step_2_user_0", R.layout.activity_change_phone_step_2_user);
      sKeys.put("layout/activity_change_phone_step_3_user_0", R.layout.activity_change_phone_step_3_user);
      sKeys.put("layout/activity_change_phone_step_4_user_0", R.layout.activity_change_phone_step_4_user);
      sKeys.put("layout/activity_change_phone_step_5_user_0", R.layout.activity_change_phone_step_5_user);
      sKeys.put("layout/activity_edit_userinfo_user_0", R.layout.activity_edit_userinfo_user);
      sKeys.put("layout/activity_facebook_services_0", R.layout.activity_facebook_services);
      sKeys.put("layout/activity_feedback_user_0", R.layout.activity_feedback_user);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_manager_address_0", R.layout.activity_manager_address);
      sKeys.put("layout/activity_my_account_user_0", R.layout.activity_my_account_user);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_qrcode_user_0", R.layout.activity_my_qrcode_user);
      sKeys.put("layout/activity_order_comment_0", R.layout.activity_order_comment);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_shipping_process_0", R.layout.activity_shipping_process);
      sKeys.put("layout/activity_submit_apply_user_0", R.layout.activity_submit_apply_user);
      sKeys.put("layout/activity_success_tip_0", R.layout.activity_success_tip);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/activity_we_chat_services_0", R.layout.activity_we_chat_services);
      sKeys.put("layout/activity_withdrawal_bank_card_0", R.layout.activity_withdrawal_bank_card);
      sKeys.put("layout/fragment_look_detail_0", R.layout.fragment_look_detail);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_my_task_0", R.layout.fragment_my_task);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_bankcard_0", R.layout.item_bankcard);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_look_detail_0", R.layout.item_look_detail);
      sKeys.put("layout/item_my_task_0", R.layout.item_my_task);
      sKeys.put("layout/item_task_detail_0", R.layout.item_task_detail);
      // This is the final entry, making 40 in total. The entries match the 40 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/item_withdrawal_bankcard_0", R.layout.item_withdrawal_bankcard);
    }
  }
}
