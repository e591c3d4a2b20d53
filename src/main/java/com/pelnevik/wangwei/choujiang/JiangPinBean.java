package com.pelnevik.wangwei.choujiang;

/**
 * One prize of the lottery, read by Gson from GetPrizeinfo. count is the stock, use how many
 * were won so far.
 */
public class JiangPinBean {

    private String id;
    private int grade;
    private String name;
    private int count;
    private int use;

    public String getId() {
        return id;
    }

    public int getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getUse() {
        return use;
    }
}
