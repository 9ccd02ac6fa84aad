package com.elsatec.livehomeshopping.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app passes them around: a day is the text "yyyyMMdd" in the device's time zone,
 * a time is epoch milliseconds. Formats use Korean names (오전/오후, 월/화...).
 */
public class DateUtil {

    /** The form of getDateToday(), which getDifferenceDay/getDifferenceMonth read back. */
    public static final String DAY_FORMAT = "yyyyMMdd";

    public static String getDateToday() {
        return getDateToday(DAY_FORMAT);
    }

    public static String getDateToday(String format) {
        return getTimeStampWithFormat(System.currentTimeMillis(), format);
    }

    /** Changes once an hour, e.g. "2024030114": used to refetch a cached image hourly. */
    public static String getDateTodayHour() {
        return getDateToday("yyyyMMddHH");
    }

    public static int getHourOfDay() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static String getTimeStampWithFormat(long timeMillis, String format) {
        // A new formatter is made on each call because SimpleDateFormat must not be shared between
        // threads. Locale.KOREA gives 오전/오후 and Korean weekday names. The time zone is the device
        // default.
        return new SimpleDateFormat(format, Locale.KOREA).format(new Date(timeMillis));
    }

    public static boolean isToday(Date date) {
        // Compares day texts, so "today" means today in the device's time zone.
        return getTimeStampWithFormat(date.getTime(), DAY_FORMAT).equals(getDateToday());
    }

    /** The day "yyyyMMdd" moved by diff days (negative goes back), in the given format. */
    public static String getDifferenceDay(String date, int diff, String format) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, diff);
        return getTimeStampWithFormat(calendar.getTimeInMillis(), format);
    }

    /** The day "yyyyMMdd" moved by diff months (31 Jan + 1 gives the last day of February). */
    public static String getDifferenceMonth(String date, int diff, String format) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.MONTH, diff);
        return getTimeStampWithFormat(calendar.getTimeInMillis(), format);
    }

    /** Start of the day "yyyyMMdd"; the text is one of ours, so a bad one is a fault. */
    static Calendar toCalendar(String date) {
        try {
            return parseDay(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyyMMdd day: " + date, e);
        }
    }

    static Calendar parseDay(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT, Locale.KOREA);
        // Parsing is strict, so "20240230" throws instead of rolling over to 1 March.
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        // The parsed day is midnight at its start in the device's time zone.
        calendar.setTime(format.parse(date));
        return calendar;
    }
}
