package com.pelnevik.wangwei.login.bean;

/**
 * One housing community, read by Gson from getcommunity.
 */
public class Community {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
