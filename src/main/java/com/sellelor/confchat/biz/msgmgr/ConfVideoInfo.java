/*
 * Plain Serializable holder for a conference playback event: who caused it, when, how long it
 * runs, and the addresses to play, preview or download it.
 */
package com.sellelor.confchat.biz.msgmgr;

import java.io.Serializable;

public class ConfVideoInfo implements Serializable {

    // 会议ID
    public int conferenceId;

    public int operatorId;

    // 事件ID
    public long eventId;

    // 事件发生时间
    public long startTime;

    // 回看时长
    public int videoLength;

    // 回放地址
    public String videoURL;

    // 回放密码
    public String videoPassword;

    // 缩略图地址
    public String thumbnail;

    // 录制文件地址
    public String videoStreamUrl;

    // 录制文件下载页地址
    public String videoDownLoadPageUrl;

    public String thumb;

    public String title;

}
