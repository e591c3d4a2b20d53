package com.pelnevik.wangwei.login.bean;

/**
 * One message of the user, read by Gson from GetMessage.
 */
public class UnReadMsg {

    private String id;
    private String centent;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getCentent() {
        return centent;
    }

    public String getCtime() {
        return ctime;
    }
}
