/*
 * Decides whether newVersionName is newer by subtracting dotted integer parts position by position
 * and checking at most the first three.
 */
package com.qs.base.appupdate;

public class VersionCompareUtil {
    /** * 比较两个字符串版本数值大小 * * @param oldVersionName * @param newVersionName * @return */
    public static boolean needUpdate(String oldVersionName,String newVersionName) {
        String[] oldVersionArray = oldVersionName.split("\\.");
        String[] newVersionArray = newVersionName.split("\\.");
        // Sized by the old version, so extra new parts are ignored and missing ones count as 0. If
        // the first parts are equal, the old version needs at least two parts.
        int[] versionArray = new int[oldVersionArray.length];
        for (int i = 0; i < oldVersionArray.length; i++) {//比较版本号的大小,先比较数组中最大的值是否相等,再比较较小的值
            int diff = (i < newVersionArray.length ? Integer.parseInt(newVersionArray[i]) : 0) - Integer.parseInt(oldVersionArray[i]);
            versionArray[i] = diff;
        }
        boolean isUpdate=false;
        // Example: 1.2.3 to 1.3 gives diffs [0, 1, -3], so true.
        if (versionArray[0] > 0) {
            isUpdate = true;
        } else if (versionArray[0] == 0&& versionArray[1] > 0) {
            isUpdate = true;
        }else if(oldVersionArray.length>=3&& versionArray[0] == 0&& versionArray[1] == 0&& versionArray[2]>0){
            isUpdate = true;
        }
        return isUpdate;
    }
}
