// Stand-in for the Getui push SDK (com.igexin.sdk): the service that holds the connection to the
// push server. No network here, so it does nothing and cannot be bound.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
