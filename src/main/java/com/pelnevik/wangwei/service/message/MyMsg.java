/*
 * EventBus event pairing an int code with a text. Fragment_login4 posts code 0 with "身份认证" after
 * verification.
 */
package com.pelnevik.wangwei.service.message;

/**
 * EventBus 消息
 */
public class MyMsg {
    private int code;
    private String msg_content;

    public MyMsg(int code, String msg_content) {
        this.code = code;
        this.msg_content = msg_content;
    }

    public int getCode() {
        return code;
    }

    public String getMsg_content() {
        return msg_content;
    }
}
