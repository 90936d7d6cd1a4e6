/*
 * ARouter injector that copies the launching intent's boolean "isProtocal" extra into
 * ProtocalActivity.isProtocal, keeping the field's current value when the extra is missing.
 */
package com.qs.sign.ui.protocal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProtocalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject only works for a ProtocalActivity target; any other object fails this cast with a
    // ClassCastException.
    ProtocalActivity substitute = (ProtocalActivity) target;
    substitute.isProtocal = substitute.getIntent().getBooleanExtra("isProtocal", substitute.isProtocal);
  }
}
