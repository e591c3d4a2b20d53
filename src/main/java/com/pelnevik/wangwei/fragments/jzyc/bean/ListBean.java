package com.pelnevik.wangwei.fragments.jzyc.bean;

/**
 * A fixed row of the placeholder lists: a, b and c are shown, the rest is unused.
 */
public class ListBean {

    private String a;
    private String b;
    private String c;
    private String d;
    private String e;
    private String f;
    private String g;

    public ListBean(String a, String b, String c, String d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }
}
