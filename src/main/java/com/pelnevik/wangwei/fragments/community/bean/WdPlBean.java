/*
 * Holds one entry of the user's comment list; Gson sets the private fields directly, so there are
 * only getters and the rest of the code can only read the object.
 */
package com.pelnevik.wangwei.fragments.community.bean;

/**
 * One comment of the user, read by Gson from applistReply. postid is the commented post.
 */
public class WdPlBean {

    private String id;
    private String postid;
    private String title;
    private String centent;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getPostid() {
        return postid;
    }

    public String getTitle() {
        return title;
    }

    public String getCentent() {
        return centent;
    }

    public String getCtime() {
        return ctime;
    }

    @Override
    public String toString() {
        // Quotes every value, so a null field prints as title='null' and can be told apart from an
        // empty string, which prints as title=''.
        return "WdPlBean{" +
                "id='" + id + '\'' +
                ", postid='" + postid + '\'' +
                ", title='" + title + '\'' +
                ", centent='" + centent + '\'' +
                ", ctime='" + ctime + '\'' +
                '}';
    }
}
