/*
 * Holds four int counts that are read and written through plain getters and setters; a count that
 * is never set stays 0.
 */
package com.pelnevik.wangwei.fragments.mine.bean;

public class MineMsgBean {
    private int jfnum;
    private int plnum;
    private int tznum;
    private int wdnum;

    public int getJfnum() {
        return jfnum;
    }

    public void setJfnum(int jfnum) {
        this.jfnum = jfnum;
    }

    public int getPlnum() {
        return plnum;
    }

    public void setPlnum(int plnum) {
        this.plnum = plnum;
    }

    public int getTznum() {
        return tznum;
    }

    public void setTznum(int tznum) {
        this.tznum = tznum;
    }

    public int getWdnum() {
        return wdnum;
    }

    public void setWdnum(int wdnum) {
        this.wdnum = wdnum;
    }

    /**
     * Lists all four counts in declared order, e.g. MineMsgBean{jfnum=3, plnum=0, tznum=1,
     * wdnum=2}.
     */
    @Override
    public String toString() {
        return "MineMsgBean{" +
                "jfnum=" + jfnum +
                ", plnum=" + plnum +
                ", tznum=" + tznum +
                ", wdnum=" + wdnum +
                '}';
    }
}
