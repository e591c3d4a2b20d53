package com.pelnevik.wangwei.login.bean;

/**
 * One room (house) of a community, read by Gson from getroom. roomno is the room number,
 * communityid its community.
 */
public class RoomBean {

    private String id;
    private String roomno;
    private String communityid;

    public String getId() {
        return id;
    }

    public String getRoomno() {
        return roomno;
    }

    public String getCommunityid() {
        return communityid;
    }
}
