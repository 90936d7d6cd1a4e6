/*
 * Registers the user group's twenty-one activity routes from the user module. They cover bank
 * cards, addresses, orders and order comments, after-sales, tasks, profile editing, feedback,
 * language and similar screens. Each entry keys the atlas by its full path, names user as the
 * group, and uses null parameter types, priority -1 and Integer.MIN_VALUE as extra, as every other
 * group table here does.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.user.ui.account.addbankcard.AddBankcardActivity;
import com.qs.user.ui.account.addbankcard.AddBankcardDetailActivity;
import com.qs.user.ui.account.bankcard.BankCardAty;
import com.qs.user.ui.account.detail.LookDetailActivity;
import com.qs.user.ui.addaddress.AddAddressActivity;
import com.qs.user.ui.aftersales.AfterSalesActivity;
import com.qs.user.ui.changephone.ChangePhoneStep5Activity;
import com.qs.user.ui.edituserinfo.EditUserInfoActivity;
import com.qs.user.ui.feedback.FeedbackActivity;
import com.qs.user.ui.language.LanguageActivity;
import com.qs.user.ui.manageraddress.ManagerAddressActivity;
import com.qs.user.ui.mycomment.MyCommentActivity;
import com.qs.user.ui.order.myorder.MyOrderActivity;
import com.qs.user.ui.order.ordercomment.OrderCommentActivity;
import com.qs.user.ui.order.orderdetail.OrderDetailActivity;
import com.qs.user.ui.shipping_process.ShippingProcessActivity;
import com.qs.user.ui.successtips.SuccessTipActivity;
import com.qs.user.ui.task.detail.TaskDetailActivity;
import com.qs.user.ui.task.mytask.MyTaskActivity;
import com.qs.user.ui.userdetail.UserDetailActivity;
import com.qs.user.ui.wechatservices.WeChatServicesActivity;

import java.util.Map;

/**
 * ARouter instantiates this class and calls loadInto when a /user path is first navigated to; the
 * moduleuser root table maps the name user to it.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are sorted by path, but order does not affect lookup because the atlas is a map
    // keyed by path. A second put with a path already present would replace the earlier entry.
    atlas.put("/user/AddAddress", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/user/AddAddress", "user", null, -1, -2147483648));
    // The path capitalises BankCard, while the classes are spelled AddBankcardActivity and
    // AddBankcardDetailActivity; navigate with the path spelling.
    atlas.put("/user/AddBankCard", RouteMeta.build(RouteType.ACTIVITY, AddBankcardActivity.class, "/user/AddBankCard", "user", null, -1, -2147483648));
    atlas.put("/user/AddBankCardDetail", RouteMeta.build(RouteType.ACTIVITY, AddBankcardDetailActivity.class, "/user/AddBankCardDetail", "user", null, -1, -2147483648));
    atlas.put("/user/AfterSales", RouteMeta.build(RouteType.ACTIVITY, AfterSalesActivity.class, "/user/AfterSales", "user", null, -1, -2147483648));
    // /user/BankCard maps to BankCardAty, whose name lacks the Activity suffix; it is still an
    // ACTIVITY route.
    atlas.put("/user/BankCard", RouteMeta.build(RouteType.ACTIVITY, BankCardAty.class, "/user/BankCard", "user", null, -1, -2147483648));
    atlas.put("/user/ChangePhoneStep5", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneStep5Activity.class, "/user/ChangePhoneStep5", "user", null, -1, -2147483648));
    atlas.put("/user/EditUserInfo", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/user/EditUserInfo", "user", null, -1, -2147483648));
    atlas.put("/user/Feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/Feedback", "user", null, -1, -2147483648));
    atlas.put("/user/Language", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/user/Language", "user", null, -1, -2147483648));
    // LookDetail maps to LookDetailActivity from the account.detail package, not to the task or
    // order detail screens, which have their own paths.
    atlas.put("/user/LookDetail", RouteMeta.build(RouteType.ACTIVITY, LookDetailActivity.class, "/user/LookDetail", "user", null, -1, -2147483648));
    atlas.put("/user/ManagerAddress", RouteMeta.build(RouteType.ACTIVITY, ManagerAddressActivity.class, "/user/ManagerAddress", "user", null, -1, -2147483648));
    atlas.put("/user/MyComment", RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity.class, "/user/MyComment", "user", null, -1, -2147483648));
    // Order screens come from three packages under ui.order (myorder, ordercomment and
    // orderdetail) but share the user group, because the group comes from the string passed to
    // build.
    atlas.put("/user/MyOrder", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/user/MyOrder", "user", null, -1, -2147483648));
    atlas.put("/user/MyTask", RouteMeta.build(RouteType.ACTIVITY, MyTaskActivity.class, "/user/MyTask", "user", null, -1, -2147483648));
    atlas.put("/user/OrderComment", RouteMeta.build(RouteType.ACTIVITY, OrderCommentActivity.class, "/user/OrderComment", "user", null, -1, -2147483648));
    atlas.put("/user/OrderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/user/OrderDetail", "user", null, -1, -2147483648));
    // Shipping_Process and Success_Tip keep underscores in their paths although their classes have
    // none; the path must match character for character.
    atlas.put("/user/Shipping_Process", RouteMeta.build(RouteType.ACTIVITY, ShippingProcessActivity.class, "/user/Shipping_Process", "user", null, -1, -2147483648));
    atlas.put("/user/Success_Tip", RouteMeta.build(RouteType.ACTIVITY, SuccessTipActivity.class, "/user/Success_Tip", "user", null, -1, -2147483648));
    atlas.put("/user/TaskDetail", RouteMeta.build(RouteType.ACTIVITY, TaskDetailActivity.class, "/user/TaskDetail", "user", null, -1, -2147483648));
    atlas.put("/user/UserDetail", RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/user/UserDetail", "user", null, -1, -2147483648));
    atlas.put("/user/WeChatServices", RouteMeta.build(RouteType.ACTIVITY, WeChatServicesActivity.class, "/user/WeChatServices", "user", null, -1, -2147483648));
  }
}
