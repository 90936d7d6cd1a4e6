// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): holds the
// application context that SPUtils and ToastUtils use; the Application calls init.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
