/*
 * Checks the shared helpers directly, with no app or backend: phone checks and display forms, bank
 * lookup by card prefix, and countdown text between two timestamps.
 */
package com.qs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qs.base.utils.BankCardUtil;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.DateUtil;

import org.junit.Test;

/**
 * Rules of the shared helpers that the sign-in, bank card and home screens rest on.
 */
public class BaseUtilsTest {

    @Test
    public void phoneNumbersMustHaveElevenDigitsAndAreShownGroupedOrMasked() {
        // Eleven digits pass; ten digits, a letter or null fail.
        assertTrue(CommonUtils.isMobile("09171234567"));
        assertFalse(CommonUtils.isMobile("0917123456"));
        assertFalse(CommonUtils.isMobile("0917123456a"));
        assertFalse(CommonUtils.isMobile(null));
        // Grouped as 3-4-4 digits; masked by starring the middle four.
        assertEquals("091 7123 4567", CommonUtils.getIntervalPhone("09171234567"));
        assertEquals("091****4567", CommonUtils.getThemePhone("09171234567"));
    }

    @Test
    public void bankIsToldFromTheFirstSixDigits() {
        assertEquals("招商银行", new BankCardUtil("6225881234567").getBankName());
        // An unknown prefix yields the empty string rather than null.
        assertEquals("", new BankCardUtil("9999991234567").getBankName());
        assertTrue(BankCardUtil.getBankNameList().contains("招商银行"));
    }

    @Test
    public void timeLeftIsDaysHoursMinutesSecondsUntilTheEnd() {
        String left = DateUtil.getTimeDiff("2024-05-02 23:59:59", "2024-05-01 22:58:57");
        // The result is a format string with four placeholders: from 22:58:57 on May 1 to 23:59:59
        // on May 2 is 1 day, 1 hour, 1 minute and 2 seconds.
        assertEquals("1:01:01:02", String.format(left, ":", ":", ":", ""));
        // A zero difference and a start with no time part both give null.
        assertNull(DateUtil.getTimeDiff("2024-05-01 00:00:00", "2024-05-01 00:00:00"));
        assertNull(DateUtil.getTimeDiff("2024-05-01", "2024-05-01 00:00:00"));
        assertTrue(DateUtil.getAssignDate(-1, 3).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
