/*
 * Fills WeChatServicesActivity's position field from the launching Intent's "position" int extra
 * whenever ARouter injection runs on that activity.
 */
package com.qs.user.ui.wechatservices;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeChatServicesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeChatServicesActivity substitute = (WeChatServicesActivity)target;
    // The field's current value is the default, so a missing extra leaves position unchanged.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
