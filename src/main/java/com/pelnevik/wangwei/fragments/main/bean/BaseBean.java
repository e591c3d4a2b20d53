package com.pelnevik.wangwei.fragments.main.bean;

/**
 * Reply of InitRegistration: result true on success, else message says why.
 */
public class BaseBean {

    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
