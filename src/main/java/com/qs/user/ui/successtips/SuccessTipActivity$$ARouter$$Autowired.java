/*
 * Copies two intent extras into a SuccessTipActivity when inject is called: the boolean
 * "isReceived" and the string "id", each written straight into the activity's fields.
 */
package com.qs.user.ui.successtips;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SuccessTipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SuccessTipActivity substitute = (SuccessTipActivity)target;
    // The field's current value is the default, so a missing extra leaves isReceived unchanged.
    substitute.isReceived = substitute.getIntent().getBooleanExtra("isReceived", substitute.isReceived);
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
