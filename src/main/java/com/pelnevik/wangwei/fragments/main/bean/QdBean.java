package com.pelnevik.wangwei.fragments.main.bean;

/**
 * The user's last check-in, read by Gson from checkintime. ctime is "date time".
 */
public class QdBean {

    private String ctime;

    public String getCtime() {
        return ctime;
    }
}
