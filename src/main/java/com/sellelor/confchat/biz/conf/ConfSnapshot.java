/*
 * Plain mutable holder of a conference's times, title, place, URL, and flag, state and type codes.
 */
package com.sellelor.confchat.biz.conf;

public class ConfSnapshot
{

    public long startTime;

    public long endTime;

    public long createTime;

    public long updateTime;

    public String title;

    public String place;

    public String url;

    public int flag;

    public int state;

    public int type;
}
