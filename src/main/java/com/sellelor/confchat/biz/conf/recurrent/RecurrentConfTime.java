package com.sellelor.confchat.biz.conf.recurrent;

import java.io.Serializable;

/**
 * 周期会议关联时间戳表
 */
public class RecurrentConfTime implements Serializable {

    /**
     * 关联ID
     */
    public long eventID;

    /**
     * 周期会议实例的开始时间戳
     */
    public long startTime;

    /**
     * 周期会议实例的结束时间戳
     */
    public long endTime;

}
