// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi): a link to the Alipay app. The
// app is not part of this build, so the version comes from the package manager and no request is
// handed over.
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

public class APAPIFactory {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static IAPApi createZFBApi(final Context context, String appId, boolean checkSignature) {
        return new IAPApi() {
            @Override
            public boolean sendReq(SendMessageToZFB.Req req) {
                return false;
            }

            @Override
            public int getZFBVersionCode() {
                try {
                    return context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    return 0;
                }
            }
        };
    }
}
