/*
 * Carries one mall item from the list reply to other screens: Gson fills the fields, writeToParcel
 * flattens them for an Intent, and the Parcel constructor, reached through CREATOR, rebuilds the
 * item.
 */
package com.pelnevik.wangwei.fragments.jfsc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of the points mall, read by Gson from MallGoodsList. integral is its cost in
 * points, instock the stock. Parcelable so it can be passed in an Intent.
 */
public class JfscSpBean implements Parcelable {

    private String id;
    private String name;
    private String imgurl;
    private String introduction;
    /**
     * integral and instock are ints, so a value missing from the JSON leaves them at 0.
     */
    private int integral;
    private int instock;
    private String price;

    /**
     * Gson creates the item through this no-argument constructor and then sets its fields.
     */
    public JfscSpBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIntegral() {
        return integral;
    }

    public int getInstock() {
        return instock;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as in JfscSpBean(Parcel).
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imgurl);
        dest.writeString(this.introduction);
        dest.writeInt(this.integral);
        dest.writeInt(this.instock);
        dest.writeString(this.price);
    }

    /**
     * Reads back in write order; the two ints sit between the strings, so if the two int reads
     * were swapped, integral would get instock's value and instock would get integral's.
     */
    protected JfscSpBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.imgurl = in.readString();
        this.introduction = in.readString();
        this.integral = in.readInt();
        this.instock = in.readInt();
        this.price = in.readString();
    }

    public static final Creator<JfscSpBean> CREATOR = new Creator<JfscSpBean>() {
        @Override
        public JfscSpBean createFromParcel(Parcel source) {
            return new JfscSpBean(source);
        }

        @Override
        public JfscSpBean[] newArray(int size) {
            return new JfscSpBean[size];
        }
    };
}
