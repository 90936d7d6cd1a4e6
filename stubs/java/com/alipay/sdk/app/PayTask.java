// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask): billing. No Alipay is reached
// from here, so every payment comes back unpaid, as when the user leaves the payment (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    public String getVersion() {
        return "0";
    }
}
