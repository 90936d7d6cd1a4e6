/*
 * Runs the Facebook login through the SDK's shared LoginManager. The constructor registers the
 * callback on a CallbackManager, and login starts the flow. The SDK result reaches that callback
 * only if the host activity forwards its onActivityResult into handleActivityResult. release
 * unregisters the callback once the screen is done with it.
 */
package com.qs.sign.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/**
 * Facebook登录: runs the SDK login for activity and reports the outcome to listener.
 */
public class FacebookLoginManager implements ILoginManager {
    private final Activity activity;
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookLoginManager(Activity activity, final OnLoginListener listener) {
        this.activity = activity;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Passes on only the access token's user id, wrapped in LoginAuth.
                listener.onLoginSuccess(new LoginAuth(result.getAccessToken().getUserId()));
            }

            @Override
            public void onCancel() {
                // Cancelling is reported as a failure with the fixed text cancel.
                listener.onLoginFail("cancel");
            }

            @Override
            public void onError(FacebookException error) {
                listener.onLoginFail(error.getMessage());
            }
        });
    }

    @Override
    public void login() {
        // Asks only for the public_profile read permission.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void release() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }
}
