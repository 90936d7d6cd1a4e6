/*
 * Registers the message group's two activity routes, the message center and a message's details,
 * both from the msg module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.msg.ui.msgcenter.MsgCenterActivity;
import com.qs.msg.ui.msgdetails.MessageDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These paths repeat the segment message after the group name; the group is still the first
    // segment, and the whole string must match for a lookup to succeed.
    atlas.put("/message/message/center", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/message/message/center", "message", null, -1, -2147483648));
    atlas.put("/message/message/details", RouteMeta.build(RouteType.ACTIVITY, MessageDetailsActivity.class, "/message/message/details", "message", null, -1, -2147483648));
  }
}
