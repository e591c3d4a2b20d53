package com.pelnevik.wangwei.fragments.jfsc.bean;

/**
 * One category of the points mall, read by Gson from MallList.
 */
public class JfscTypeBean {

    private String typecode;
    private String typename;
    private String imgurl;

    public String getTypecode() {
        return typecode;
    }

    public String getTypename() {
        return typename;
    }

    public String getImgurl() {
        return imgurl;
    }
}
