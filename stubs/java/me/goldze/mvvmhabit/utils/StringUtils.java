// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): string checks.
package me.goldze.mvvmhabit.utils;

import android.text.TextUtils;

public final class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNoEmpty(String s) {
        return !isEmpty(s);
    }

    public static String join(String separator, String[] parts) {
        return TextUtils.join(separator, parts);
    }
}
