package com.pelnevik.wangwei.fragments.main.bean;

/**
 * The user's last check-in, read by Gson from checkintime. ctime is "date time" ("" if none),
 * continueDay the run of consecutive days checked in, up to today or yesterday.
 */
public class QdBean {

    private String ctime;
    private int continueDay;

    public String getCtime() {
        return ctime;
    }

    public int getContinueDay() {
        return continueDay;
    }
}
