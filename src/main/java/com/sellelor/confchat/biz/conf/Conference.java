/*
 * Models one conference as a serializable, cloneable record of schedule, host, password, room and
 * participant fields. Equality depends on whether the conference repeats: a one-off is identified
 * by eventID, a repeating one by eventID plus startTime, so each occurrence of a series is
 * distinct. hashCode is built from eventID only, so all occurrences of a series share one bucket.
 * compareTo orders by startTime, then eventID. Change kinds are read as bit flags in updFlag, and
 * clone gives a shallow copy with a field-by-field fallback.
 */
package com.sellelor.confchat.biz.conf;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfExclude;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfProperty;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfTime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 会议基本信息
 */
public class Conference implements Serializable, Comparable<Conference>, Cloneable {

    /**
     * Log tag used by the warning in clone's fallback path.
     */
    public static final String TAG = Conference.class.getSimpleName();
    private static final long serialVersionUID = 4693981652476538833L;
    // 会议地址信息
    public ConfAddress addressInfoEntity;

    /**
     * 主持人ID
     */
    public int hosterID;
    /**
     * 会议名称
     */
    public String confName;
    /**
     * 是否为一次性会议
     */
    public boolean isInstantConf;
    /**
     * 会议eventId
     */
    public long eventID;
    /**
     * 外部唯一标识
     */
    public String externalId;
    /**
     * 标识会议来源
     */
    public int eventSource = 0;
    /**
     * 会议开始时间
     */
    public long startTime;
    /**
     * 会议原始开始时间
     */
    public long oriStartTime;
    /**
     * 会议结束时间
     */
    public long endTime;
    /**
     * 关联讨论组ID
     */
    public int relateDiscussionID;
    /**
     * 与会类型
     */
    public int categories;
    /**
     * 会议状态
     */
    public int confState;
    /**
     * 会议ID
     */
    public int confID;
    /**
     * 是否是全天会议
     */
    public boolean isWholeDayConf;
    /**
     * 会议日期
     */
    public long confDate;
    /**
     * 会议描述
     */
    public String confDesc;
    /**
     * 会议主持人密码
     */
    public String hosterPwd;
    /**
     * 参与者密码
     */
    public String confPwd;
    /**
     * 会议地点
     */
    public String confAddress;
    /**
     * 使用语言
     */
    public int language;
    /**
     * 会议主持人名称
     */
    public String hosterName;
    /**
     * 标识是否重复会议
     */
    public boolean isRecurrent;
    /**
     * 标识是否为GNET会议
     */
    public boolean isGnetConf;
    /**
     * 是否锁定会议
     */
    public boolean isLocked;
    /**
     * 会议类型
     */
    public int userOption;
    /**
     * 重复会议属性
     */
    public RecurrentConfProperty recurrentprop;
    /**
     * 发言人ID
     */
    public int speakerUserID;
    /**
     * Participant list. toString prints it through each part's own toString, and a clone shares
     * this same list object rather than copying it.
     */
    public List<ConferencePart> partList;
    public List<RecurrentConfExclude> reConfExcludeList;
    public List<RecurrentConfTime> recurrentTimeList;
    public int billingCode;
    /**
     * Bit flags describing what changed; isTimeUpdated reads bit 0x100.
     */
    public int updFlag;

    /**
     * 本地记录会议最近更新时间
     */
    public long localUpdateTime;

    public int gnetState;

    public int confHostId;

    public String timezone;

    public String roomId;

    public boolean importance; // 是否重要会议

    /**
     * 是否允许外部用户加入
     */
    public boolean allow_ext_attend = true;

    /**
     * 额外的信息
     */
    public String extrasInfo;

    /**
     * Start as empty strings rather than null, so toString prints blank stream fields instead of
     * "null".
     */
    public String webcastingURL = "";

    public String webcastingPwd = "";

    /**
     * 邀请状态
     */
    public int inviteState;

    public boolean isVirtual = false;
    public String resInfos;

    public String rooms;

    public long lastSyncDate; //上次同步日期

    public boolean isAllowHardware;

    public boolean isAllowLync;

    public boolean isAllowBox;
    public boolean isVideoMode = false;

    public boolean isLargeGroup = false;

    /**
     * Starts at 1 for new instances, and clone's fallback carries it over.
     */
    public int confNodeType = 1;
    public long thirdAppId;
    public long thirdSubType;
    public long parentEventId;
    public long thirdSubId;
    /**
     * Object.clone makes a field-for-field shallow copy: the lists, recurrentprop and
     * addressInfoEntity are shared with the original, so changing a list through the copy changes
     * it for both. If super.clone throws, the catch path logs a warning, starts from a new
     * Conference and copies the fields assigned below. Any field not assigned there keeps its
     * declared default.
     */
    public Object clone() {
        Conference conference = null;
        try {
            conference = (Conference) super.clone();
        } catch (CloneNotSupportedException e) {
            LogUtil.warnFormat(TAG, "clone failed", e);
            conference = new Conference();
            conference.categories = this.categories;
            conference.confAddress = this.confAddress;
            conference.confDate = this.confDate;
            conference.confDesc = this.confDesc;
            conference.confID = this.confID;
            conference.confName = this.confName;
            conference.confPwd = this.confPwd;
            conference.confState = this.confState;
            conference.endTime = this.endTime;
            conference.eventID = this.eventID;
            conference.hosterID = this.hosterID;
            conference.hosterName = this.hosterName;
            conference.hosterPwd = this.hosterPwd;
            conference.isGnetConf = this.isGnetConf;
            conference.isInstantConf = this.isInstantConf;
            conference.isLocked = this.isLocked;
            conference.isRecurrent = this.isRecurrent;
            conference.isWholeDayConf = this.isWholeDayConf;
            conference.language = this.language;
            conference.lastUpdateTime = this.lastUpdateTime;
            conference.partList = this.partList;
            conference.reConfExcludeList = this.reConfExcludeList;
            conference.recurrentprop = this.recurrentprop;
            conference.relateDiscussionID = this.relateDiscussionID;
            conference.speakerUserID = this.speakerUserID;
            conference.startTime = this.startTime;
            conference.timezone = this.timezone;
            conference.userOption = this.userOption;
            conference.localUpdateTime = this.localUpdateTime;
            conference.roomId = this.roomId;
            conference.importance = this.importance;
            conference.allow_ext_attend = this.allow_ext_attend;
            conference.rooms = this.rooms;
            conference.isAllowHardware = this.isAllowHardware;
            conference.isAllowBox = this.isAllowBox;
            conference.isAllowLync = this.isAllowLync;
            conference.webcastingURL = this.webcastingURL;
            conference.webcastingPwd = this.webcastingPwd;
            conference.isVideoMode = this.isVideoMode;
            conference.isLargeGroup=this.isLargeGroup;
            conference.confNodeType = this.confNodeType;
        }
        return conference;
    }

    /**
     * 最后更新时间
     */
    public long lastUpdateTime;
    /**
     * 头像URL地址
     */
    public transient String avatarUri;

    @Override
    public boolean equals(Object obj) {

        if (null == obj)
            return false;

        if (getClass() != obj.getClass()) {
            return false;
        } else if (this == obj) {
            return true;
        } else {
            Conference other = (Conference) obj;

            // A repeating conference and a one-off conference never match, even when they share an
            // eventID.
            if (other != null && ((!other.isRecurrent && this.isRecurrent)|| (other.isRecurrent && !this.isRecurrent)))
                return false;

            if (!other.isRecurrent)// 非重复会议根据eventID判断
            {
                return other.eventID == this.eventID;
            }
            else// 重复会议根据eventID和startTime判断
            {
                return other.eventID == this.eventID && other.startTime == this.startTime;
            }
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Mixes the low and then the high 32 bits of eventID: result = 31 * (31 + low) + high. For
        // example, eventID 5 gives 31 * 36 + 0 = 1116. startTime is left out, so equal conferences
        // always hash equal.
        result = prime * result + (int) eventID;
        result = prime * result + (int) (eventID >> 32);
        return result;
    }

    /**
     * @Title: isTimeUpdated
     * @Description: 会议时间被修改
     */
    public boolean isTimeUpdated() {
        // Masks bit 0x100 (256). For example, updFlag 0x101 gives 0x100 > 0, so true, while 0x0FF
        // gives 0, so false.
        return (this.updFlag & 0x100) > 0;
    }

    public String printSimpleConfInfo()
    {
        StringBuilder sbNSConf = new StringBuilder();
        // Prints identifiers only and ends in a newline, so successive calls append as separate
        // lines.
        sbNSConf.append(" eventId=" + eventID + " eventSource=" + eventSource + ",externalId=" + externalId + ",confName=" + confName + "\n");
        return sbNSConf.toString();
    }

    @Override
    public String toString() {
        StringBuilder sbNSConf = new StringBuilder();
        sbNSConf.append("Conference [");
        sbNSConf.append("confID=" + confID);
        sbNSConf.append(", parentEventID=" + parentEventId);
        sbNSConf.append(", eventID=" + eventID);
        sbNSConf.append(", externalId=" + externalId);
        sbNSConf.append(", eventSource=" + eventSource);
        sbNSConf.append(", lastSyncDate=" + lastSyncDate);
        sbNSConf.append(", confName=" + confName);
        sbNSConf.append(", confDate=" + confDate);
        sbNSConf.append(", startTime=" + startTime);
        sbNSConf.append(", endTime=" + endTime);

        sbNSConf.append(", hosterID=" + hosterID);
        sbNSConf.append(", hosterName=" + hosterName);
        sbNSConf.append(", hosterPwd=" + hosterPwd);
        sbNSConf.append(", confPwd=" + confPwd);
        sbNSConf.append(", confAddress="+confAddress);
        sbNSConf.append(", confDesc="+confDesc);
        sbNSConf.append(", timezone=" + timezone);

        sbNSConf.append(", confState=" + confState);
        sbNSConf.append(", relateDiscussionID=" + relateDiscussionID);
        sbNSConf.append(", isGnetConf=" + isGnetConf);
        sbNSConf.append(", isAllowHardware=" + isAllowHardware);
        sbNSConf.append(", isAllowBox=" + isAllowBox);
        sbNSConf.append(", isAllowLync=" + isAllowLync);
        sbNSConf.append(", isWholeDayConf=" + isWholeDayConf);
        sbNSConf.append(", isRecurrent=" + isRecurrent);
        sbNSConf.append(", isInstantConf=" + isInstantConf);
        sbNSConf.append(", isLocked=" + isLocked);

        sbNSConf.append(", speakerUserID=" + speakerUserID);
        sbNSConf.append(", recurrentprop=" + recurrentprop);
        sbNSConf.append(", billingCode=" + billingCode);
        sbNSConf.append(", localUpdateTime=" + localUpdateTime);

        // A null list prints as "null"; otherwise each element's toString appears inside brackets.
        sbNSConf.append(", partList=" + (partList != null ? Arrays.toString(partList.toArray()) : null));
        sbNSConf.append(", reConfExcludeList=" + (reConfExcludeList != null ? Arrays.toString(reConfExcludeList.toArray()) : null));
        sbNSConf.append(", rooms="+rooms);
        sbNSConf.append(", streamUrl=" + webcastingURL);
        sbNSConf.append(", streamPwd=" + webcastingPwd);
        sbNSConf.append(", isVideoMode=" + isVideoMode);
        sbNSConf.append(", isLargeGroup=" + isLargeGroup);
        sbNSConf.append(", confNodeType=" + confNodeType);
        sbNSConf.append("]\n");
        return sbNSConf.toString();
    }

    @Override
    public int compareTo(Conference other) {
        // A null argument returns -1, placing this conference before null instead of throwing.
        if (other == null) {
            return -1;
        } else {
            // Earlier startTime comes first, then the smaller eventID. For example, equal starts
            // with eventIDs 8 and 9 give -1.
            if (this.startTime < other.startTime) {
                return -1;
            } else if (this.startTime > other.startTime) {
                return 1;
            } else {
                if (this.eventID < other.eventID) {
                    return -1;
                } else if (this.eventID > other.eventID) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    }
}
