/*
 * Moves one community activity from the ActivityinfoList reply to other screens: Gson fills its
 * fourteen String fields, writeToParcel flattens them for an Intent, and the Parcel constructor,
 * reached through CREATOR, rebuilds the object on the other side.
 */
package com.pelnevik.wangwei.fragments.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One community activity, read by Gson from ActivityinfoList. bmrs is the number signed up,
 * limitedno the limit, imgurl a comma-separated list. Parcelable so it can be passed in an Intent.
 */
public class SqhdBean implements Parcelable {

    private String id;
    private String title;
    private String address;
    private String deadline;
    /**
     * bmrs and limitedno are text, so comparing sign-ups with the limit needs both parsed as
     * numbers first.
     */
    private String bmrs;
    private String imgurl;
    private String linkman;
    private String uname;
    private String ctime;
    private String centent;
    private String limitedno;
    private String cost;
    private String starttime;
    private String endtime;

    /**
     * Gson creates the object through this constructor and then sets the fields directly.
     */
    public SqhdBean() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getBmrs() {
        return bmrs;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getUname() {
        return uname;
    }

    public String getCtime() {
        return ctime;
    }

    public String getCentent() {
        return centent;
    }

    public String getLimitedno() {
        return limitedno;
    }

    public String getCost() {
        return cost;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as in SqhdBean(Parcel).
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.address);
        dest.writeString(this.deadline);
        dest.writeString(this.bmrs);
        dest.writeString(this.imgurl);
        dest.writeString(this.linkman);
        dest.writeString(this.uname);
        dest.writeString(this.ctime);
        dest.writeString(this.centent);
        dest.writeString(this.limitedno);
        dest.writeString(this.cost);
        dest.writeString(this.starttime);
        dest.writeString(this.endtime);
    }

    /**
     * All fourteen fields are Strings, so reading them in another order than writeToParcel would
     * not fail but would swap values silently: exchanging the starttime and endtime reads would
     * show the end time as the start.
     */
    protected SqhdBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.address = in.readString();
        this.deadline = in.readString();
        this.bmrs = in.readString();
        this.imgurl = in.readString();
        this.linkman = in.readString();
        this.uname = in.readString();
        this.ctime = in.readString();
        this.centent = in.readString();
        this.limitedno = in.readString();
        this.cost = in.readString();
        this.starttime = in.readString();
        this.endtime = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild the activity from a Parcel or an
     * Intent extra.
     */
    public static final Creator<SqhdBean> CREATOR = new Creator<SqhdBean>() {
        @Override
        public SqhdBean createFromParcel(Parcel source) {
            return new SqhdBean(source);
        }

        @Override
        public SqhdBean[] newArray(int size) {
            // Returns an array of nulls of the given size, which Parcel then fills with rebuilt
            // objects.
            return new SqhdBean[size];
        }
    };
}
