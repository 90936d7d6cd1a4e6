/*
 * Callback getting either a LoginAuth on success or an error message.
 */
package com.qs.sign.facebook;

public interface OnLoginListener {
    void onLoginSuccess(LoginAuth loginAuth);

    void onLoginFail(String errorinfo);
}
