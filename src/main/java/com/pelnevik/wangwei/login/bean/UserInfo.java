package com.pelnevik.wangwei.login.bean;

/**
 * The logged-in user, read by Gson from lguser (field names are the JSON keys).
 * isattest "1" means verified; sex 0 is male, 1 female; utype "01".."05" is the resident type.
 */
public class UserInfo {

    private String id;
    private String lgname;
    private String nickname;
    private String headimg;
    private String isattest;
    private int sex;
    private String uname;
    private String utype;

    public String getId() {
        return id;
    }

    public String getLgname() {
        return lgname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getIsattest() {
        return isattest;
    }

    public int getSex() {
        return sex;
    }

    public String getUname() {
        return uname;
    }

    public String getUtype() {
        return utype;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "id='" + id + '\'' +
                ", lgname='" + lgname + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimg='" + headimg + '\'' +
                ", isattest='" + isattest + '\'' +
                ", sex=" + sex +
                ", uname='" + uname + '\'' +
                ", utype='" + utype + '\'' +
                '}';
    }
}
