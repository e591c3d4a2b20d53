package com.pelnevik.wangwei.fragments.jfsc.bean;

/**
 * One exchange of the user, read by Gson from pointbyuser, with the address it goes to.
 */
public class DhBean {

    private String productname;
    private String price;
    private String integral;
    private String ctime;
    private String name;
    private String phone;
    private String address;

    public String getProductname() {
        return productname;
    }

    public String getPrice() {
        return price;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCtime() {
        return ctime;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
