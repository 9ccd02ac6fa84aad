/*
 * Pins the day arithmetic of Utils and DateUtil under Robolectric. The first test turns each day
 * offset into a midnight timestamp and checks that day difference, day of month and weekday name
 * agree on it. The others check month, year and leap-day crossings, output formats and bad input.
 */
package com.elsatec.livehomeshopping.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.ParseException;

/** The day helpers as the schedule uses them: tabs D-2..D+7, day headers, and the day cursor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsDateTest {

    private static final long SECOND = 1000;

    @Test
    public void eachScheduleDayRoundTripsAcrossItsMidnights() {
        String today = Utils.getDateToday();
        assertEquals(Utils.getTimeStampWithFormat(System.currentTimeMillis(), "yyyyMMdd"), today);
        for (int diff = -2; diff <= 7; diff++) {
            // the day a tab asks the server for, and the day header its products get back
            long midnight = Utils.getTimestamp(Utils.getDifferenceDay2(today, diff) + " 00:00:00");
            assertEquals(diff, Utils.getDayDiff(midnight));
            // One millisecond before midnight must count as the day before, so getDayDiff is
            // expected to compare calendar days, not rounded 24-hour spans.
            assertEquals(diff - 1, Utils.getDayDiff(midnight - 1));
            assertEquals(diff, Utils.getDayDiff(midnight + 24 * 3600 * SECOND - 1));
            // the tab label and the selected-tab check read the same day
            String day = Utils.getDifferenceDay(today, diff);
            assertEquals(Utils.getTimeStampWithFormat(midnight, "d"), Utils.getDateWithFormat(day, "d"));
            assertEquals(Utils.getTimeStampWithFormat(midnight, "E"), Utils.getTodayOfStrDay(day));
        }
    }

    @Test
    public void daysMoveAcrossMonthsYearsAndLeapDays() throws ParseException {
        assertEquals("20240229", Utils.getDifferenceDay("20240301", -1));
        assertEquals("20240101", Utils.getDifferenceDay("20231231", 1));
        // Seven days on from 20231230 crosses the year end, and getDifferenceDay2 answers with
        // dashes where getDifferenceDay keeps yyyyMMdd.
        assertEquals("2024-01-06", Utils.getDifferenceDay2("20231230", 7));
        // There is no 31 February, so 31 January plus one month is expected to fall back to 29
        // February, since 2024 is a leap year.
        assertEquals("2024-02-29", DateUtil.getDifferenceMonth("20240131", 1, "yyyy-MM-dd"));
        assertEquals(1, Utils.getTodayOfDay("20240303")); // a Sunday
        assertEquals("일", Utils.getTodayOfStrDay("20240303"));
        assertEquals("03.05", Utils.getDateWithFormat("2024-03-05 10:00:00", "MM.dd"));
        assertEquals("3월 05일", Utils.getDateWithFormat("20240305", "M월 dd일"));
        // Text that cannot be read as a date comes back unchanged rather than throwing.
        assertEquals("어제쯤", Utils.getDateWithFormat("어제쯤", "MM.dd"));
    }

    @Test
    public void badDayTextIsAParseException() {
        try {
            Utils.getTodayOfDay("2024-3-3");
            fail();
        } catch (ParseException expected) {
        }
        // Empty text gives 0 from getTimestamp, where getTodayOfDay throws instead.
        assertEquals(0, Utils.getTimestamp(""));
    }
}
