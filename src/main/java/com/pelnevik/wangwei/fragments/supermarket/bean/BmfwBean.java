/*
 * Holds one record of ten String fields with plain getters and setters, and implements Parcelable
 * so the record can be flattened into a Parcel and rebuilt from one. writeToParcel writes the
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The two sequences must stay aligned: Parcel strings carry no field names, so
 * reordering, adding or dropping a field on one side shifts every later value into the wrong
 * field.
 */
package com.pelnevik.wangwei.fragments.supermarket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BmfwBean  implements Parcelable {

    private String adderss;
    private String ctime;
    private String id;
    private String name;
    private String phone;
    private String status;
    private String summary;
    private String toll;
    private String type;
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getAdderss() {
        return adderss;
    }

    public void setAdderss(String adderss) {
        this.adderss = adderss;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getToll() {
        return toll;
    }

    public void setToll(String toll) {
        this.toll = toll;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lets callers build an empty bean and fill it through the setters; every field starts as
     * null.
     */
    public BmfwBean() {
    }

    public BmfwBean(String adderss, String ctime, String id, String name, String phone, String status, String summary, String toll, String type, String imgurl) {
        this.adderss = adderss;
        this.ctime = ctime;
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.status = status;
        this.summary = summary;
        this.toll = toll;
        this.type = type;
        this.imgurl = imgurl;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors, which holds because
        // only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor below; change both
        // together.
        dest.writeString(this.adderss);
        dest.writeString(this.ctime);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.status);
        dest.writeString(this.summary);
        dest.writeString(this.toll);
        dest.writeString(this.type);
        dest.writeString(this.imgurl);
    }

    /**
     * Reads in the exact order writeToParcel wrote. readString gives back null for a field that
     * was written as null, so null fields survive the round trip.
     */
    protected BmfwBean(Parcel in) {
        this.adderss = in.readString();
        this.ctime = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.status = in.readString();
        this.summary = in.readString();
        this.toll = in.readString();
        this.type = in.readString();
        this.imgurl = in.readString();
    }

    /**
     * Android finds this static field by its name when unparcelling, so it must stay public,
     * static and called CREATOR.
     */
    public static final Creator<BmfwBean> CREATOR = new Creator<BmfwBean>() {
        @Override
        public BmfwBean createFromParcel(Parcel source) {
            return new BmfwBean(source);
        }

        @Override
        public BmfwBean[] newArray(int size) {
            // Gives an array of the requested size filled with nulls, which the Parcel then fills
            // when it reads a bean array.
            return new BmfwBean[size];
        }
    };
}
