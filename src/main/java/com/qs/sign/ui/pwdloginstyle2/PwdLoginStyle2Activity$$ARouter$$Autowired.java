/*
 * Fills the two @Autowired fields of a PwdLoginStyle2Activity from the Intent that launched it.
 * inject copies the "phone" and "phoneCode" string extras into the target, and a field stays null
 * when its extra is absent.
 */
package com.qs.sign.ui.pwdloginstyle2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PwdLoginStyle2Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is not a PwdLoginStyle2Activity.
        PwdLoginStyle2Activity substitute = (PwdLoginStyle2Activity) target;
        substitute.phone = substitute.getIntent().getStringExtra("phone");
        substitute.phoneCode = substitute.getIntent().getStringExtra("phoneCode");
    }

}
