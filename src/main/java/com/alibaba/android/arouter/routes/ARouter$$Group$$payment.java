/*
 * Registers the payment group's four activity routes: two Alipay screens split into App and H5, a
 * demo screen and the repayment screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.payment.RepaymentActivity;
import com.qs.payment.ui.alipay.H5PayActivity;
import com.qs.payment.ui.alipay.PayActivity;
import com.qs.payment.ui.submission.DemoActivity;

import java.util.Map;

public class ARouter$$Group$$payment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/payment/Alipay/App", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/payment/Alipay/App", "payment", null, -1, -2147483648));
    atlas.put("/payment/Alipay/H5", RouteMeta.build(RouteType.ACTIVITY, H5PayActivity.class, "/payment/Alipay/H5", "payment", null, -1, -2147483648));
    atlas.put("/payment/Demo", RouteMeta.build(RouteType.ACTIVITY, DemoActivity.class, "/payment/Demo", "payment", null, -1, -2147483648));
    // RepaymentActivity sits directly in com.qs.payment rather than under its ui package, yet
    // belongs to the same group, because the group comes from the string passed to build, not from
    // the class's package.
    atlas.put("/payment/Repay", RouteMeta.build(RouteType.ACTIVITY, RepaymentActivity.class, "/payment/Repay", "payment", null, -1, -2147483648));
  }
}
