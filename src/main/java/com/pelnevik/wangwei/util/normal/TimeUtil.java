/*
 * Formats the current moment with the device's default locale and time zone.
 */
package com.pelnevik.wangwei.util.normal;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        // HH is the 24-hour clock, so five past nine in the evening prints as 21:05:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * yyyy-MM-dd
     */
    public static String getCurrentDay() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
