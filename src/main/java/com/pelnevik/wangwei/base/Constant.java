/*
 * Holds string keys for stored user and sign-in values; the activity reads defAddressId and uid
 * through SPUtil with them.
 */
package com.pelnevik.wangwei.base;

public interface Constant {

    String signTime="signTime";
    String continueDay="continueDay";
    String isComfirRealname="isComfirRealname";
    String isFirstLogin="isFirstLogin";

    String realName="realName";
    String idConfirm="idConfirm";
    String nickName="nickName";
    String phoneNumber="phoneNumber";
    String uid="uid";
    String gender="gender";
    String defAddressId="defAddressId";
    String utype="utype";
    String headerPath="headerPath";
}
