/*
 * Carries one vote from the getVote reply to other screens: Gson fills the eight String fields,
 * writeToParcel flattens them in a fixed order, and the Parcel constructor, found through CREATOR,
 * reads them back in that same order.
 */
package com.pelnevik.wangwei.fragments.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One community vote, read by Gson from getVote. btime/etime are "date time", utype
 * "01".."05" who may vote. Parcelable so it can be passed in an Intent.
 */
public class TouPiaoBean implements Parcelable {

    private String id;
    private String title;
    /**
     * btime and etime are stored as text, so deciding whether the vote is open means parsing them
     * first.
     */
    private String btime;
    private String etime;
    private String utype;
    private String imgurl;
    private String ctime;
    private String centent;

    /**
     * Gson creates the vote through this constructor and then sets the private fields directly.
     */
    public TouPiaoBean() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBtime() {
        return btime;
    }

    public String getEtime() {
        return etime;
    }

    public String getUtype() {
        return utype;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getCtime() {
        return ctime;
    }

    public String getCentent() {
        return centent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as in TouPiaoBean(Parcel).
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.btime);
        dest.writeString(this.etime);
        dest.writeString(this.utype);
        dest.writeString(this.imgurl);
        dest.writeString(this.ctime);
        dest.writeString(this.centent);
    }

    /**
     * Every field is a String, so an order that differs from writeToParcel goes unnoticed and
     * moves values: swapping the btime and etime reads would make the vote end when it starts.
     */
    protected TouPiaoBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.btime = in.readString();
        this.etime = in.readString();
        this.utype = in.readString();
        this.imgurl = in.readString();
        this.ctime = in.readString();
        this.centent = in.readString();
    }

    public static final Creator<TouPiaoBean> CREATOR = new Creator<TouPiaoBean>() {
        @Override
        public TouPiaoBean createFromParcel(Parcel source) {
            return new TouPiaoBean(source);
        }

        @Override
        public TouPiaoBean[] newArray(int size) {
            return new TouPiaoBean[size];
        }
    };
}
