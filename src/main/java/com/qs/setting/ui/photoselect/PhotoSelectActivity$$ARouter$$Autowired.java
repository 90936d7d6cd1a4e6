/*
 * Reads the "tags" extra from the launch intent of a PhotoSelectActivity and puts it into that
 * activity's tags field when ARouter injection runs.
 */
package com.qs.setting.ui.photoselect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PhotoSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoSelectActivity substitute = (PhotoSelectActivity)target;
    // If the extra is absent, tags becomes null. The raw ArrayList cast does not check what type
    // the elements are.
    substitute.tags = (ArrayList) substitute.getIntent().getSerializableExtra("tags");
  }
}
