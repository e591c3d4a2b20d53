package com.pelnevik.wangwei.fragments.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news item or community notice, read by Gson from InquiryList and GetHomeinfo. centent
 * is HTML. Parcelable so it can be passed in an Intent.
 */
public class XwzxBean implements Parcelable {

    private String title;
    private String ctime;
    private String centent;
    private String imgurl;

    public XwzxBean() {
    }

    public String getTitle() {
        return title;
    }

    public String getCtime() {
        return ctime;
    }

    public String getCentent() {
        return centent;
    }

    public String getImgurl() {
        return imgurl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as in XwzxBean(Parcel).
        dest.writeString(this.title);
        dest.writeString(this.ctime);
        dest.writeString(this.centent);
        dest.writeString(this.imgurl);
    }

    protected XwzxBean(Parcel in) {
        this.title = in.readString();
        this.ctime = in.readString();
        this.centent = in.readString();
        this.imgurl = in.readString();
    }

    public static final Creator<XwzxBean> CREATOR = new Creator<XwzxBean>() {
        @Override
        public XwzxBean createFromParcel(Parcel source) {
            return new XwzxBean(source);
        }

        @Override
        public XwzxBean[] newArray(int size) {
            return new XwzxBean[size];
        }
    };
}
