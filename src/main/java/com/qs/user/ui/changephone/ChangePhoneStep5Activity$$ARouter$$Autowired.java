/*
 * Copies the "newPhone" intent extra into a ChangePhoneStep5Activity when ARouter injects it,
 * which the activity triggers from initParam.
 */
package com.qs.user.ui.changephone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePhoneStep5Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePhoneStep5Activity substitute = (ChangePhoneStep5Activity)target;
    // getStringExtra gives null when the extra is absent, so newPhone then stays null.
    substitute.newPhone = substitute.getIntent().getStringExtra("newPhone");
  }
}
