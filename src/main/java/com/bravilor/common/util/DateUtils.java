package com.bravilor.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the server sends them ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") and as the screens show them.
 */
public final class DateUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm";

    private DateUtils() {
    }

    /**
     * @return the server time as "yyyy-MM-dd"; a text that is not a server time comes back as is
     */
    public static String formatDate(String serverTime) {
        return reformat(serverTime, DATE_PATTERN);
    }

    /**
     * @return the server time as "yyyy-MM-dd HH:mm"; a text that is not a server time comes back as
     * is
     */
    public static String formatTime(String serverTime) {
        return reformat(serverTime, TIME_PATTERN);
    }

    /**
     * @return the time in milliseconds as "yyyy-MM-dd"
     */
    public static String formatDate(long millis) {
        return format(DATE_PATTERN, millis);
    }

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * @return the date of a "yyyy-MM-dd" text, or null when the text is not one
     */
    public static Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String reformat(String serverTime, String pattern) {
        if (serverTime == null) {
            return null;
        }
        try {
            SimpleDateFormat parser = new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault());
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = parser.parse(serverTime);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return serverTime;
        }
    }
}
