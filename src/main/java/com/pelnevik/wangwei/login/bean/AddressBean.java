package com.pelnevik.wangwei.login.bean;

/**
 * One mailing address of the user, read by Gson from MailAddressList.
 */
public class AddressBean {

    private String id;
    private String name;
    private String sex;
    private String phone;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
