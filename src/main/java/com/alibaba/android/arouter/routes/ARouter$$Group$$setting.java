/*
 * Registers the setting group's three activity routes, for photo selection, settings and password,
 * loaded through the modulesetting root table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.qs.setting.ui.password.PasswordActivity;
import com.qs.setting.ui.photoselect.PhotoSelectActivity;
import com.qs.setting.ui.setting.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/PhotoSelect", RouteMeta.build(RouteType.ACTIVITY, PhotoSelectActivity.class, "/setting/PhotoSelect", "setting", null, -1, -2147483648));
    atlas.put("/setting/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/Setting", "setting", null, -1, -2147483648));
    // Path case varies within this group: /setting/password is lowercase while the others are
    // capitalised. The atlas is keyed by the exact string, so callers must use this case.
    atlas.put("/setting/password", RouteMeta.build(RouteType.ACTIVITY, PasswordActivity.class, "/setting/password", "setting", null, -1, -2147483648));
  }
}
