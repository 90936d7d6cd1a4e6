/*
 * Copies four extras from the launching intent into a DemoActivity when ARouter injects it: isSave
 * keeps its current value if its extra is absent, while goodsList, carList and ordersource take
 * whatever getStringExtra returns. It also fetches ARouter's SerializationService, which these
 * four assignments do not use.
 */
package com.qs.payment.ui.submission;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DemoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DemoActivity substitute = (DemoActivity)target;
    substitute.isSave = substitute.getIntent().getBooleanExtra("isSave", substitute.isSave);
    substitute.goodsList = substitute.getIntent().getStringExtra("goodsList");
    substitute.carList = substitute.getIntent().getStringExtra("carList");
    substitute.ordersource = substitute.getIntent().getStringExtra("ordersource");
  }
}
