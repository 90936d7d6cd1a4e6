/*
 * Copies the "type" and "username" intent extras into an EditUserInfoActivity when ARouter injects
 * it from initParam.
 */
package com.qs.user.ui.edituserinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditUserInfoActivity substitute = (EditUserInfoActivity)target;
    // The field's current value is the default, so a missing extra leaves type unchanged, which is
    // 0 on a fresh activity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.username = substitute.getIntent().getStringExtra("username");
  }
}
