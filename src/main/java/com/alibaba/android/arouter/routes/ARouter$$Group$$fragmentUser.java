/*
 * Registers the single fragmentUser route, MeFragment at /fragmentUser/Me, loaded through the
 * moduleuser root table when that path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.user.ui.me.MeFragment;

import java.util.Map;

public class ARouter$$Group$$fragmentUser implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fragmentUser/Me", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/fragmentUser/Me", "fragmentUser", null, -1, -2147483648));
  }
}
