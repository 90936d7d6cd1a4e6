/*
 * Fills the activity's isMine field from its launching intent when ARouter injects it.
 */
package com.qs.user.ui.manageraddress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManagerAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManagerAddressActivity substitute = (ManagerAddressActivity)target;
    // If the intent has no "isMine" extra, the field keeps its current value, which is false
    // unless already set.
    substitute.isMine = substitute.getIntent().getBooleanExtra("isMine", substitute.isMine);
  }
}
