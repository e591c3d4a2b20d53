package com.pelnevik.wangwei.choujiang;

/**
 * One prize the user won, read by Gson from WinningList.
 */
public class PrizeRecordBean {

    private String name;

    public String getName() {
        return name;
    }
}
