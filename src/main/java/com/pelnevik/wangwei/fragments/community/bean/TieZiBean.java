/*
 * Carries fourteen fields (eleven String, three int) as a mutable bean with getters and setters,
 * and implements Parcelable so it can be passed in a Bundle or Intent. writeToParcel writes the
 * fields in one fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The no-arg constructor leaves every String null and every int 0
 * until the setters fill them.
 */
package com.pelnevik.wangwei.fragments.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TieZiBean implements Parcelable{


        public String getCentent() {
            return centent;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setCentent(String centent) {
            this.centent = centent;
        }

        public int getCks() {
            return cks;
        }

        public void setCks(int cks) {
            this.cks = cks;
        }

        public String getCtime() {
            return ctime;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public int getDzs() {
            return dzs;
        }

        public void setDzs(int dzs) {
            this.dzs = dzs;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public int getPls() {
            return pls;
        }

        public void setPls(int pls) {
            this.pls = pls;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
        public TieZiBean(){}
    /**
     * Every field below is written by writeToParcel and read by the Parcel constructor, so a new
     * field has to be added to both at the same position.
     */
    private String centent;
    private int cks;
    private String ctime;
    private int dzs;
    private String id;
    private int pls;
    private String sort;
    private String status;
    private String title;
    private String  imgcentent;
    private String type;
    private String uname;
    private String imgurl;
    private String userid;

    public String getImgcentent() {
        return imgcentent;
    }

    public void setImgcentent(String imgcentent) {
        this.imgcentent = imgcentent;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is the Parcel layout: the constructor must read the same types
        // in the same order, or every value after a mismatch lands in the wrong field; for
        // example, swapping cks and ctime here would make readInt consume string data.
        parcel.writeString(centent);
        parcel.writeInt(cks);
        // writeString accepts null and readString gives null back, so String fields that were
        // never set survive the round trip as null.
        parcel.writeString(ctime);
        parcel.writeInt(dzs);
        parcel.writeString(id);
        parcel.writeInt(pls);
        parcel.writeString(sort);
        parcel.writeString(status);
        parcel.writeString(title);
        parcel.writeString(imgcentent);
        parcel.writeString(type);
        parcel.writeString(uname);
        parcel.writeString(imgurl);
        parcel.writeString(userid);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel hands off to the protected constructor, and newArray returns an array of
     * the given size whose slots are all null.
     */
    public static final Creator<TieZiBean> CREATOR = new Creator<TieZiBean>() {
        @Override
        public TieZiBean createFromParcel(Parcel parcel) {
            return new TieZiBean(parcel);
        }

        @Override
        public TieZiBean[] newArray(int size) {
            return new TieZiBean[size];
        }
    };

    /**
     * Protected, so other code rebuilds instances through CREATOR; it reads exactly the sequence
     * that writeToParcel wrote.
     */
    protected TieZiBean(Parcel parcel) {
        centent = parcel.readString();
        cks = parcel.readInt();
        ctime = parcel.readString();
        dzs = parcel.readInt();
        id = parcel.readString();
        pls = parcel.readInt();
        sort = parcel.readString();
        status = parcel.readString();
        title = parcel.readString();
        imgcentent = parcel.readString();
        type = parcel.readString();
        uname = parcel.readString();
        imgurl = parcel.readString();
        userid = parcel.readString();
    }
}
