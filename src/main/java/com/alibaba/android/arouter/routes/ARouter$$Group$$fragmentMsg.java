/*
 * Registers the single fragmentMsg route; its path has three segments, but the group is still the
 * first segment, fragmentMsg, matching the group name passed to build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.msg.ui.msg.MsgFragment;

import java.util.Map;

public class ARouter$$Group$$fragmentMsg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fragmentMsg/msg/Msg", RouteMeta.build(RouteType.FRAGMENT, MsgFragment.class, "/fragmentMsg/msg/Msg", "fragmentMsg", null, -1, -2147483648));
  }
}
