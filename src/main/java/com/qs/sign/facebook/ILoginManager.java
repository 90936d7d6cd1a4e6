/*
 * Contract for a login flow: start it, receive activity results, release it.
 */
package com.qs.sign.facebook;

import android.content.Intent;

public interface ILoginManager {

    void login();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void release();
}
