/*
 * Fills an OrderCommentActivity's id_2 field from the intent's "id" string extra when ARouter
 * injects into that activity.
 */
package com.qs.user.ui.order.ordercomment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCommentActivity substitute = (OrderCommentActivity)target;
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
  }
}
