/*
 * Fills ARouter's route map for the "spoken" group with its single route, which maps
 * "/spoken/SpokenList" to SpokenFragment as a fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.spoken.ui.spoken.SpokenFragment;

import java.util.Map;

public class ARouter$$Group$$spoken implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A later put with this path would replace this entry in the map.
    atlas.put("/spoken/SpokenList", RouteMeta.build(RouteType.FRAGMENT, SpokenFragment.class, "/spoken/SpokenList", "spoken", null, -1, -2147483648));
  }
}
