package com.pelnevik.wangwei.fragments.community.bean;

/**
 * One comment or reply on a post, read by Gson from applistpost. type "1" is a reply to the
 * comment of upname.
 */
public class PlBean {

    private String id;
    private String userid;
    private String nickname;
    private String type;
    private String upname;
    private String centent;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getUpname() {
        return upname;
    }

    public String getCentent() {
        return centent;
    }

    public String getCtime() {
        return ctime;
    }
}
