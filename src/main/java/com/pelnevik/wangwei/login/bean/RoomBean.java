package com.pelnevik.wangwei.login.bean;

/**
 * One room (house) of a community, read by Gson from getroom. roomno is the room number.
 */
public class RoomBean {

    private String id;
    private String roomno;

    public String getId() {
        return id;
    }

    public String getRoomno() {
        return roomno;
    }
}
