/*
 * Date helpers for server time strings. getRemainingTime parses both of its strings with parse,
 * which tries DATE_TIME_PATTERNS in order, and then subtracts them. getYMD instead matches a
 * year-first prefix with a regex. The other helpers format today's date and month names.
 */
package com.jaldeFen.android.util;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateTimeUtil {

    /**
     * Tried in this order, and the first that parses wins. None has a time zone, so parsing uses
     * the device's zone.
     */
    private static final String[] DATE_TIME_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"};

    /**
     * Today's date in Hong Kong, as yyyy-MM-dd.
     */
    public static String getTodayInHK() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The zone is fixed, so the date is Hong Kong's whatever the device is set to.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"));
        return format.format(new Date());
    }

    /**
     * Year, month and day of a date written year first (e.g. "1990-05-21" or "1990/5/21 00:00");
     * null when it holds no such date.
     */
    public static int[] getYMD(String date) {
        if (date == null) {
            return null;
        }
        // Four-digit year, then twice a single non-digit followed by one or two digits; text after
        // the day is ignored. There is no range check: "1990-13-40" gives {1990, 13, 40}.
        Matcher matcher = Pattern.compile("^\\s*(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})").matcher(date);
        if (!matcher.find()) {
            return null;
        }
        return new int[]{Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3))};
    }

    /**
     * The month's name (1 = January) in the current locale.
     */
    public static String getMonthText(int month) {
        // month must be 1 to 12; any other value throws ArrayIndexOutOfBoundsException.
        return new DateFormatSymbols(Locale.getDefault()).getMonths()[month - 1];
    }

    /**
     * Milliseconds from currentTime to endTime, 0 once passed or when either can't be read.
     */
    public static long getRemainingTime(String currentTime, String endTime) {
        Date current = parse(currentTime);
        Date end = parse(endTime);
        if (current == null || end == null) {
            return 0;
        }
        // Both strings were parsed in the same zone, so the zone cancels out. Example: 10:00:00
        // and 10:01:30 on the same day give 90000.
        return Math.max(0, end.getTime() - current.getTime());
    }

    private static Date parse(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        for (String pattern : DATE_TIME_PATTERNS) {
            try {
                // A new formatter is made on each try, as SimpleDateFormat is not thread-safe.
                // parse accepts text after the match, so a trailing fraction or zone is ignored,
                // and leniency lets out-of-range fields roll over.
                return new SimpleDateFormat(pattern, Locale.US).parse(dateTime.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }
}
