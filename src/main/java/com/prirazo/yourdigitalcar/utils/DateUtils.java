/*
 * Parses and formats dates with a new SimpleDateFormat on every call, because that class keeps
 * mutable state and is not thread-safe.
 */
package com.prirazo.yourdigitalcar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the profile stores them.
 */
public class DateUtils {

    public static final String DATE_PATTERN = "dd/MM/yyyy";

    /**
     * An empty or unreadable text gives today, so callers always get a date.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ROOT).parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.ROOT).format(date);
    }
}
