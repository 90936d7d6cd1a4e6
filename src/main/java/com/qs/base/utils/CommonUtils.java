package com.qs.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small helpers shared by the modules: phone number checks and display, sizes, app info.
 */
public class CommonUtils {

    /**
     * A mobile number here is exactly 11 digits; null is not one.
     */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("\\d{11}");
    }

    /**
     * Hides the middle of a phone number: "13812345678" gives "138****5678". Numbers shorter than
     * 8 characters are returned unchanged.
     */
    public static String getThemePhone(String phone) {
        if (phone == null || phone.length() < 8) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Splits an 11-digit number into groups of 3, 4 and 4: "138 1234 5678". Other lengths are
     * returned unchanged.
     */
    public static String getIntervalPhone(String phone) {
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    public static int dp2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The versionName of the manifest, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
