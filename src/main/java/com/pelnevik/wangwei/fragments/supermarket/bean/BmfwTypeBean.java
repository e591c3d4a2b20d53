package com.pelnevik.wangwei.fragments.supermarket.bean;

/**
 * One service category, read by Gson from ConvenientList and GetHome. code is the type
 * its items are listed by.
 */
public class BmfwTypeBean {

    private String code;
    private String name;
    private String imgurl;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }
}
