/*
 * Provider group for modulepayment whose loadInto leaves the given map unchanged, so this module
 * adds no provider routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$modulepayment implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
  }
}
