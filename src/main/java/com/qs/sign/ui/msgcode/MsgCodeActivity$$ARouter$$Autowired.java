/*
 * Run by ARouter's inject call, it reads the "phone" and "phoneCode" string extras of the
 * launching intent into the same-named fields of the MsgCodeActivity target, after looking up a
 * SerializationService.
 */
package com.qs.sign.ui.msgcode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgCodeActivity substitute = (MsgCodeActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.phoneCode = substitute.getIntent().getStringExtra("phoneCode");
  }
}
