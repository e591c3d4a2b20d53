package com.pelnevik.wangwei.fragments.community.bean;

/**
 * One post type, read by Gson from posttype. selected is only the state of the type strip.
 */
public class TieZiTypeBean {

    private String tcode;
    private String tname;
    private boolean selected;

    public String getTcode() {
        return tcode;
    }

    public String getTname() {
        return tname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
