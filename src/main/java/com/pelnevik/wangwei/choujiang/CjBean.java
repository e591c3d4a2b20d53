package com.pelnevik.wangwei.choujiang;

/**
 * The lottery, read by Gson from GetLotteryInfo: the wheel image and the points one draw costs.
 */
public class CjBean {

    private String imgurl;
    private String integral;

    public String getImgurl() {
        return imgurl;
    }

    public String getIntegral() {
        return integral;
    }
}
