// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): a log that
// writes to Logcat once init(true) has been called.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

import java.util.Arrays;

public final class KLog {
    private static final String TAG = "KLog";
    private static boolean showLog;

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void e(Object msg) {
        if (showLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String tag, Object... msg) {
        if (showLog) {
            Log.e(tag, msg.length == 1 ? String.valueOf(msg[0]) : Arrays.toString(msg));
        }
    }
}
