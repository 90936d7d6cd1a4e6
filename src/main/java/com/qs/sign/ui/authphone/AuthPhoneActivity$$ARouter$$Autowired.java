/*
 * Copies the extras of the intent that started AuthPhoneActivity into its package-private fields.
 * It runs when the activity calls ARouter's inject, and it fills the values the activity later
 * branches on.
 */
package com.qs.sign.ui.authphone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthPhoneActivity substitute = (AuthPhoneActivity)target;
    // Boolean extras fall back to the field's current value, so a missing "isBind" or "isWeChart"
    // leaves the field unchanged (false unless set). Missing string extras become null.
    substitute.isBind = substitute.getIntent().getBooleanExtra("isBind", substitute.isBind);
    substitute.isWeChart = substitute.getIntent().getBooleanExtra("isWeChart", substitute.isWeChart);
    substitute.accessToken = substitute.getIntent().getStringExtra("accessToken");
    substitute.openId = substitute.getIntent().getStringExtra("openId");
    substitute.refreshToken = substitute.getIntent().getStringExtra("refreshToken");
    substitute.scope = substitute.getIntent().getStringExtra("scope");
  }
}
