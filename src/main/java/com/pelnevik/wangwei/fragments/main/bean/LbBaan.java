package com.pelnevik.wangwei.fragments.main.bean;

/**
 * One banner page, read by Gson from gethomeImg: imgurl is the picture, url the link it opens.
 */
public class LbBaan {

    private String imgurl;
    private String url;

    public String getImgurl() {
        return imgurl;
    }

    public String getUrl() {
        return url;
    }
}
