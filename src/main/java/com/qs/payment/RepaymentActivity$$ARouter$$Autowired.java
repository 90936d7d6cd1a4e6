/*
 * Injects RepaymentActivity's orderid and paymethod fields from string extras of the Intent that
 * started it. ARouter runs this when the activity calls inject on itself. The serialization
 * service is fetched first on each injection.
 */
package com.qs.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RepaymentActivity, or the cast throws.
    RepaymentActivity substitute = (RepaymentActivity)target;
    // An absent extra leaves the field null.
    substitute.orderid = substitute.getIntent().getStringExtra("orderid");
    substitute.paymethod = substitute.getIntent().getStringExtra("paymethod");
  }
}
