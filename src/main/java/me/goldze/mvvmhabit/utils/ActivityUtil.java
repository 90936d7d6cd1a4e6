/*
 * Keeps a static list of activities and finishes them by matching on their class names. Activities
 * join the list only through addActivity, and nothing here removes them, so finished activities
 * stay in the list. The removal methods match by substring, and getTopActivity returns whichever
 * activity was added last.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtil {

    /**
     * Shared by every method below; the last entry counts as the top activity.
     */
    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity act) {
        activities.add(act);
    }

    /**
     * Remove activity
     *
     * @param className remove class
     */
    public static void removeActivity(Class className) {
        // Finishes every entry whose local class name contains the simple name, so one call can
        // finish several activities, and finish() leaves them in the list.
        for (Activity act : activities) {
            if (act.getLocalClassName().contains(className.getSimpleName())) {
                act.finish();
            }
        }
    }

    /**
     * @param excludeClass 除了这个类不关闭
     */
    public static void removeAllActivityClass(Class excludeClass) {
        for (Activity act : activities) {
            // A null exclusion finishes every activity in the list; otherwise the ones whose name
            // contains the excluded simple name are kept.
            if (null != excludeClass && act.getLocalClassName().contains(excludeClass.getSimpleName())) {
            } else {
                act.finish();
            }
        }
    }

    /**
     * @param excludeClass 除了这个类不关闭
     */
    public static void removeAllActivity(String excludeClass) {
        for (Activity act : activities) {
            // Same as above, except the excluded name is a raw string matched as a substring.
            if (null != excludeClass && act.getLocalClassName().contains(excludeClass)) {
            } else {
                act.finish();
            }
        }
    }

    /**
     * @return 获取最顶层Activity
     */
    public static Activity getTopActivity() {
        // Throws IndexOutOfBoundsException when the list is empty.
        return activities.get(activities.size() - 1);
    }
}
