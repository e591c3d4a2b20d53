/*
 * Carries one record of sixteen String fields and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields one after another, and the Parcel constructor reads
 * them back in the same sequence. CREATOR is the entry point the framework calls to rebuild one
 * object or an array. A Parcel holds no field names, so the two lists must match position for
 * position. A new field must be written and read at the same place in both, or every later field
 * would receive its neighbour's value.
 */
package com.pelnevik.wangwei.fragments.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WdwxBean  implements Parcelable {

    private String id;
    private String maintaintitle;
    private String centent;
    private String userid;

    private String user_name;
    private String yytime;
    private String wxfw;
    private String ctime;
    private String imgcentent;

    private String jdname;
    private String fwpj;
    private String fwpl;

    private String wcsj;

    private String type;
    private String result;

    private String wxid;

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaintaintitle() {
        return maintaintitle;
    }

    public void setMaintaintitle(String maintaintitle) {
        this.maintaintitle = maintaintitle;
    }

    public String getCentent() {
        return centent;
    }

    public void setCentent(String centent) {
        this.centent = centent;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getYytime() {
        return yytime;
    }

    public void setYytime(String yytime) {
        this.yytime = yytime;
    }

    public String getWxfw() {
        return wxfw;
    }

    public void setWxfw(String wxfw) {
        this.wxfw = wxfw;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getImgcentent() {
        return imgcentent;
    }

    public void setImgcentent(String imgcentent) {
        this.imgcentent = imgcentent;
    }

    public String getJdname() {
        return jdname;
    }

    public void setJdname(String jdname) {
        this.jdname = jdname;
    }

    public String getFwpj() {
        return fwpj;
    }

    public void setFwpj(String fwpj) {
        this.fwpj = fwpj;
    }

    public String getFwpl() {
        return fwpl;
    }

    public void setFwpl(String fwpl) {
        this.fwpl = fwpl;
    }

    public String getWcsj() {
        return wcsj;
    }

    public void setWcsj(String wcsj) {
        this.wcsj = wcsj;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * 0 marks that the parcel holds no file descriptors; its contents are plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, not the declaration order, is the contract: wxid is written last, so it must
     * stay the last read in the Parcel constructor. writeString accepts null and readString gives
     * the null back, so unset fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.maintaintitle);
        dest.writeString(this.centent);
        dest.writeString(this.userid);
        dest.writeString(this.user_name);
        dest.writeString(this.yytime);
        dest.writeString(this.wxfw);
        dest.writeString(this.ctime);
        dest.writeString(this.imgcentent);
        dest.writeString(this.jdname);
        dest.writeString(this.fwpj);
        dest.writeString(this.fwpl);
        dest.writeString(this.wcsj);
        dest.writeString(this.type);
        dest.writeString(this.result);
        dest.writeString(this.wxid);
    }

    /**
     * Leaves every field null; the setters fill them afterwards.
     */
    public WdwxBean() {
    }

    /**
     * Reads the sixteen strings in exactly the order writeToParcel wrote them. Being protected, it
     * is reached from outside the package and its subclasses only through CREATOR.
     */
    protected WdwxBean(Parcel in) {
        this.id = in.readString();
        this.maintaintitle = in.readString();
        this.centent = in.readString();
        this.userid = in.readString();
        this.user_name = in.readString();
        this.yytime = in.readString();
        this.wxfw = in.readString();
        this.ctime = in.readString();
        this.imgcentent = in.readString();
        this.jdname = in.readString();
        this.fwpj = in.readString();
        this.fwpl = in.readString();
        this.wcsj = in.readString();
        this.type = in.readString();
        this.result = in.readString();
        this.wxid = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static field by name to recreate WdwxBean objects.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<WdwxBean> CREATOR = new Parcelable.Creator<WdwxBean>() {
        @Override
        public WdwxBean createFromParcel(Parcel source) {
            return new WdwxBean(source);
        }

        @Override
        public WdwxBean[] newArray(int size) {
            return new WdwxBean[size];
        }
    };
}
