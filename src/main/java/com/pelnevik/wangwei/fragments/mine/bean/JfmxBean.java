package com.pelnevik.wangwei.fragments.mine.bean;

/**
 * One line of the points history, read by Gson from pointsdetailslist and pointsexlist.
 */
public class JfmxBean {

    private String type;
    private int num;
    private String ctime;

    public String getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public String getCtime() {
        return ctime;
    }
}
