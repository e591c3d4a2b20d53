package com.pelnevik.wangwei.fragments.main.bean;

/**
 * One option of a vote, read by Gson from getVotePartner. ps is its vote count.
 */
public class TouPiaoXuanXiangBean {

    private String id;
    private String voteid;
    private String name;
    private String summary;
    private int ps;
    private String imgurl;

    public String getId() {
        return id;
    }

    public String getVoteid() {
        return voteid;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public int getPs() {
        return ps;
    }

    public String getImgurl() {
        return imgurl;
    }
}
