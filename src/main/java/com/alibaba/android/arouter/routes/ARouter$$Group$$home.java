/*
 * Registers the home group's two activity routes; /home/CommDetails opens DetailsActivity, which
 * is separate from the fragment behind /fragmentHome/CommDetails, since the two paths sit in
 * different groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.home.ui.car.CarActivity;
import com.qs.home.ui.comdetails.DetailsActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/Car", RouteMeta.build(RouteType.ACTIVITY, CarActivity.class, "/home/Car", "home", null, -1, -2147483648));
    atlas.put("/home/CommDetails", RouteMeta.build(RouteType.ACTIVITY, DetailsActivity.class, "/home/CommDetails", "home", null, -1, -2147483648));
  }
}
