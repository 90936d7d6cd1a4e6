/*
 * Builds a query-style string from a parameter map with keys in sorted order, and derives a token
 * by hashing that same string with MD5Tool.md5.
 */
package com.qs.user.util;

import com.qs.base.utils.MD5Tool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestParamUtil {

    /**
     * Sorts entries by key with String.compareTo, which is case-sensitive with uppercase first,
     * then joins them as key=value pairs separated by &, with values unencoded; for example {b=2,
     * a=1} gives "a=1&b=2" and an empty map gives "".
     */
    public static String getSortUrlParameter(Map<String, String> params) {
        // 1、通过Entry<String, String>遍历Map
        List<Map.Entry<String, String>> infos = new ArrayList<>(params.entrySet());
        Collections.sort(infos, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        String path = "";
        for (Map.Entry<String, String> info : infos) {
            String value = info.getValue();
            path += info.getKey() + "=" + value + "&";
        }
        // Removes the separator left after the last pair.
        boolean result = path.endsWith("&");
        if (result) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    public static Map<String, String> getCommonParams() {
        Map<String, String> commonParamsMap = new HashMap<>();
        return commonParamsMap;
    }

    public static String getEncryptParam() {
        return "";
    }

    public static String getToken(Map<String, String> params) {
        List<Map.Entry<String, String>> infos = new ArrayList<>(params.entrySet());
        Collections.sort(infos, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        String path = "";
        for (Map.Entry<String, String> info : infos) {
            String value = info.getValue();
            path += info.getKey() + "=" + value + "&";
        }
        boolean result = path.endsWith("&");
        if (result) {
            path = path.substring(0, path.length() - 1);
        }
        // Hashes the same sorted string getSortUrlParameter would return, so {b=2, a=1} is hashed
        // as "a=1&b=2".
        path = MD5Tool.md5(path);
        return path;
    }
}
