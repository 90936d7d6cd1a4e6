/*
 * Registers three paths in the main group that all open the same MainActivity, so any of the three
 * names starts it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.main.ui.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path is its own atlas key; removing one breaks only callers using that name, while
    // MainActivity stays reachable by the other two.
    atlas.put("/main/BOTTOM_TAB", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/BOTTOM_TAB", "main", null, -1, -2147483648));
    atlas.put("/main/MainAct", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/MainAct", "main", null, -1, -2147483648));
    atlas.put("/main/SlidingMain", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/SlidingMain", "main", null, -1, -2147483648));
  }
}
