package com.pelnevik.wangwei.fragments.mine.bean;

/**
 * One points rule, read by Gson from Integralruleslist. lxtype is the "1185xxx" code of the task.
 */
public class Jfgz {

    private String lxname;
    private String lxtype;
    private int num;
    private int limitnum;

    public String getLxname() {
        return lxname;
    }

    public String getLxtype() {
        return lxtype;
    }

    public int getNum() {
        return num;
    }

    public int getLimitnum() {
        return limitnum;
    }
}
