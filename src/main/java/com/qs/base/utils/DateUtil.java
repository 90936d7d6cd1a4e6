package com.qs.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Patterns by precision: 0 year, 1 month, 2 day, 3 second.
     */
    private static final String[] PATTERNS = {"yyyy", "yyyy-MM", "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"};

    /**
     * Formats time (epoch milliseconds; a negative value means now) with the pattern of the given
     * precision, e.g. getAssignDate(-1, 3) gives the current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getAssignDate(long time, int type) {
        return new SimpleDateFormat(PATTERNS[type], Locale.US).format(time < 0 ? new Date() : new Date(time));
    }

    /**
     * Time left from start to end, both "yyyy-MM-dd HH:mm:ss", as a format string of days, hours,
     * minutes and seconds each followed by a %s placeholder for a separator: "1%s02%s03%s04%s".
     * Null when end is not after start or a date cannot be read.
     */
    public static String getTimeDiff(String end, String start) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERNS[3], Locale.US);
        long diff;
        try {
            diff = (format.parse(end).getTime() - format.parse(start).getTime()) / 1000;
        } catch (ParseException e) {
            return null;
        }
        if (diff <= 0) return null;
        return String.format(Locale.US, "%d%%s%02d%%s%02d%%s%02d%%s",
                diff / 86400, diff % 86400 / 3600, diff % 3600 / 60, diff % 60);
    }
}
