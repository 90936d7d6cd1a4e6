/*
 * Copies the "info", "id", "isSale" and "receiveTime" intent extras into the matching fields of an
 * OrderDetailActivity; isSale keeps its current value when that extra is absent.
 */
package com.qs.user.ui.order.orderdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.info = substitute.getIntent().getStringExtra("info");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.isSale = substitute.getIntent().getBooleanExtra("isSale", substitute.isSale);
    substitute.receiveTime = substitute.getIntent().getStringExtra("receiveTime");
  }
}
