// Stand-in for the Facebook SDK (com.facebook.FacebookSdk): the sign-in service's setup, done once
// by the app as it starts (sdkInitialize); afterwards it hands out the application context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
