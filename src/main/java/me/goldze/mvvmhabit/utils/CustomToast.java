/*
 * Shows short toasts built from a custom layout. The two-argument overload inflates the view,
 * creates a new Toast and stores both in static fields. The message-only and resource-id overloads
 * reuse those fields and fall back to the first overload only while no toast exists yet. Those two
 * overloads return silently until mContext has been assigned.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import me.goldze.mvvmhabit.R;

public class CustomToast {

    private static Toast mToast; //单例toast
    /**
     * Must be set by the caller before the one-argument overloads will show anything.
     */
    public static Context mContext;  //资源
    private static TextView mMessage; //提示信息


    public static void setResourceContext(Context resources) {
    }

    public static void showToast(final Context context, String message) {
        //自定义View视图
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        mMessage = (TextView) view.findViewById(R.id.tv_message);
        mMessage.setText(message);
        // Each call replaces the shared toast and its text view, so later reuse shows the newest
        // view.
        mToast = new Toast(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        // Offsets the toast down from the top by half the screen height minus 20 pixels; for
        // example, 1920 high gives 940.
        mToast.setGravity(Gravity.TOP, 0, height / 2 - 20);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }

    public static void showToast(String message) {
        if (mContext == null || message == null) {
            return;
        }
        // The first call inflates the toast; later calls reuse it.
        if (mToast == null) {
            showToast(mContext, message);
        } else {
            // Reuse changes only the text; position and duration stay as the first inflation set
            // them.
            mMessage.setText(message);
            mToast.show();
        }
    }

    public static void showToast(int resId) {
        // Reads the string through the last registered activity, so the list must not be empty,
        // even though mContext is checked only afterwards.
        Activity activity = ActivityUtil.getTopActivity();
        String message = activity.getResources().getString(resId);
        if (mContext == null || message == null) {
            return;
        }
        if (mToast == null) {
            showToast(mContext, message);
        } else {
            mMessage.setText(message);
            mToast.show();
        }
    }
}
