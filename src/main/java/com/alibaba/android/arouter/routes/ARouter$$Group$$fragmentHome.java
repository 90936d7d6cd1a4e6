/*
 * Fills ARouter's route table for the fragmentHome group with six paths, each mapped to a fragment
 * class from the home module, all with null parameter types, priority -1 and Integer.MIN_VALUE as
 * extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.home.ui.comdetails.CommCommentFragment;
import com.qs.home.ui.comdetails.CommDetailsFragment;
import com.qs.home.ui.home.HomeFragment;
import com.qs.home.ui.recommend.RecommendFragment;
import com.qs.home.ui.type.TypeFragment;
import com.qs.home.ui.video.VideoFragment;

import java.util.Map;

/**
 * ARouter loads this group only when a path in fragmentHome is first requested, finding it through
 * the modulehome root table.
 */
public class ARouter$$Group$$fragmentHome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path keeps the spelling CommCommect while the class is CommCommentFragment; callers must
    // use this exact string, since the atlas is keyed by path.
    atlas.put("/fragmentHome/CommCommect", RouteMeta.build(RouteType.FRAGMENT, CommCommentFragment.class, "/fragmentHome/CommCommect", "fragmentHome", null, -1, -2147483648));
    atlas.put("/fragmentHome/CommDetails", RouteMeta.build(RouteType.FRAGMENT, CommDetailsFragment.class, "/fragmentHome/CommDetails", "fragmentHome", null, -1, -2147483648));
    atlas.put("/fragmentHome/Home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/fragmentHome/Home", "fragmentHome", null, -1, -2147483648));
    atlas.put("/fragmentHome/Recommend", RouteMeta.build(RouteType.FRAGMENT, RecommendFragment.class, "/fragmentHome/Recommend", "fragmentHome", null, -1, -2147483648));
    atlas.put("/fragmentHome/Type", RouteMeta.build(RouteType.FRAGMENT, TypeFragment.class, "/fragmentHome/Type", "fragmentHome", null, -1, -2147483648));
    atlas.put("/fragmentHome/VideoList", RouteMeta.build(RouteType.FRAGMENT, VideoFragment.class, "/fragmentHome/VideoList", "fragmentHome", null, -1, -2147483648));
  }
}
