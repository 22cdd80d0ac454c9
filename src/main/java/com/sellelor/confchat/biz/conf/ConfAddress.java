/*
 * Holds one conference address record: a named place with a street address, latitude and
 * longitude, an update time and a use count. It is serializable and printable for logs.
 */
package com.sellelor.confchat.biz.conf;

import java.io.Serializable;

//会议地址
public class ConfAddress implements Serializable {

    /**
     * 类似固定地址（共享地址簿）的地址类型
     */
    public final static int TYPE_ADDRESS_OUTSIDE = 1;

    public long id;
    public int type;
    public String name;
    public String address;
    public double latitude;
    public double longitude;
    public long updTime;
    public int usedCount;

    /**
     * Only type value 1 counts as the fixed, address-book style kind; every other type value,
     * including the default 0, returns false.
     */
    public boolean isOutsideType() {
        return type == TYPE_ADDRESS_OUTSIDE;
    }

    @Override
    public String toString() {
        return "ConfAddress{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", updTime=" + updTime +
                ", usedCount=" + usedCount +
                '}';
    }
}
