/*
 * Holds one group chat of any kind. The kind is set by is_display (0 in-meeting, 1 project, 2
 * multi-person, 3 file group), and the status by the bits of state. getChatSessionID turns the
 * kind into a message type and asks Message for the session key, using eventId for in-meeting
 * groups and ID for the others. Groups are equal by ID alone and sort by realPinyin, with the
 * project_team_need_follow label ahead of other names.
 */
package com.sellelor.confchat.biz.contact;

import android.text.TextUtils;

import com.sellelor.confchat.R;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.common2.AppConstants;

/**
 * 所有群组（多人群组(Discussion)、讨论组、项目组、会中群、文件群）
 */
public class Discussion implements Serializable, Comparable<Discussion> {

    private static final long serialVersionUID = -8298886757844542358L;

    /**
     * 群组ID
     */
    public int ID;

    /**
     * 群组名称
     */
    public String name;

    /**
     * 标签信息
     */
    public String tag_info;

    /**
     * 群组人数
     */
    public int count;

    /**
     * 群组拼音
     */
    public String namePinyin;

    /**
     * 是否是临时组名(0为临时组名)
     */
    public byte nameFlag;

    /**
     * 群组创建时间
     */
    public long createTime;

    /**
     * 群组头像
     */
    public String avatarUrl;

    /**
     * 是否已经被参加
     */
    public boolean joinState;

    /**
     * 该群所在站点Id
     */
    public int siteID;


    /**---------------------------------本地额外属性--------------------------------------*/
    /**
     * 群组状态 (1 结束, 2 呼叫中, 4 超大群组, 支持或运算)
     */
    public int state;

    /**
     * 邀请的状态
     */
    public int inviteStatus;

    /**
     * 群组真实拼音
     */
    public String realPinyin;

    /**
     * 群组拥有者ID
     */
    public int ownerId;

    /**
     * 群组类别(0 会中群 1 项目组 2 多人群组 3 文件群)
     */
    public int is_display;

    /**
     * 是否仅管理员可邀请
     */
    public int onlyAdminInvite;
    /**
     * 群成员id列表
     */
    public int[] memberIds;

    /**
     * 群成员列表
     */
    public List<MemberInfo> memberList;

    /**
     * 群主是否离开（该属性仅在结束群列表中有效）
     */
    public boolean isOwnerQuit;

    /**
     * 群组版本
     */
    public int updateVersion;

    /**
     * 事件ID
     */
    public int eventId;

    /**-------------------------群控属性-------------------------------------*/
    /**
     * mountId
     */
    public int mountId;

    /**
     * rule
     */
    public int rule;

    /**
     * watermark
     */
    public int watermark;

    /**
     * alert_switch
     */
    public int alert_switch;

    /**
     * 外部群标识
     */
    public int external_type;

    /**
     * 群状态
     */
    public String statusInfo;

    /**
     * max_member
     */
    public int reachCountLimit;

    /**
     * isMsgNotDisturb
     */
    public int msgNotDisturb;

    /**
     * is_top
     */
    public int isTop;

    /**
     * notice_schedule
     */
    public int remindTime;

    /**
     * 从statusInfo的JSON字符串中读取key对应的值，解析失败返回null
     */
    public static String getValueFromStatusInfo(String statusInfo, String key) {
        // A null result means the text could not be parsed as a JSON object; a missing key gives
        // optString's empty string instead.
        try {
            JSONObject jsonObject = new JSONObject(statusInfo);
            return jsonObject.optString(key);
        } catch (JSONException e) {
            LogUtil.errorFormat("Discussion", "getValueFromStatusInfo->json exception: %s", e.getMessage());
        }
        return null;
    }

    /**
     * 获取讨论组主键ID
     */
    public long getChatSessionID() {
        int messageType;
        // Each kind maps to its own message type, e.g. is_display 2 maps to groupChatType, with ID
        // as the second part of the key.
        if (isMultiChatGroup()) {
            messageType = AppConstants.groupChatType;
        } else if (isProjectGroup()) {
            messageType = AppConstants.discussionChatType;
        } else if (isCloudFileGroup()) {
            messageType = AppConstants.cloudFileChatType;
        } else if (isHiddenGroup()) {
            // In-meeting groups key the session by eventId with the meeting app id instead of by
            // the group ID, and return early so the shared call below is skipped.
            messageType = AppConstants.meetingAppId;
            return Message.getChatSessionID(messageType, eventId);
        } else {
            // Any other is_display value is logged and returns 0 as the session key.
            LogUtil.warnFormat("Discussion", "getChatSessionID->Invalid type [%d] of gId[%d]", this.is_display, this.ID);
            return 0;
        }
        return Message.getChatSessionID(messageType, ID);
    }

    /**
     * 是否是文件群
     */
    public boolean isCloudFileGroup() {
        return is_display == 3;
    }

    /**
     * 是否是会中群
     */
    public boolean isHiddenGroup() {
        return is_display == 0;
    }

    /**
     * 多人群组
     */
    public boolean isMultiChatGroup() {
        return is_display == 2;
    }

    /**
     * 是否为临时名称组(多人群组且为默认名称或者添加成员时修改名称)
     *
     * @return true-临时名称组；false-正式名称组
     */
    public boolean isTempName() {
        // Only multi-person groups can carry a temporary name; nameFlag 0 on other kinds is
        // ignored.
        return isMultiChatGroup() && (nameFlag == 0);
    }

    /**
     * 是否超大群组
     */
    public boolean isBigGroup() {
        // state is a bit set, e.g. state 5 (binary 101) is both ended and very large, while
        // isInCall is false.
        return (state & 0x04) == 0x04;
    }

    /**
     * 群组（会议）是否结束
     */
    public boolean isEnd() {
        return (state & 0x01) == 0x01;
    }

    /**
     * 是否处于呼叫中
     */
    public boolean isInCall() {
        return (state & 0x02) == 0x02;
    }

    /**
     * 群组是否是项目组
     */
    public boolean isProjectGroup() {
        return is_display == 1;
    }

    @Override
    public int compareTo(Discussion another) {
        // A null argument sorts after this group.
        if (another == null)
            return -1;

        // Same order as Contacter: empty pinyin sorts last and '#' comes after letters.
        if (TextUtils.isEmpty(this.realPinyin)) {
            return TextUtils.isEmpty(another.realPinyin) ? 0 : 1;
        }

        if (TextUtils.isEmpty(another.realPinyin)) {
            return -1;
        }

        if (this.realPinyin.equals(another.realPinyin)) {
            return 0;
        }

        if (this.realPinyin.equals("#"))
            return 1;

        if (another.realPinyin.equals("#"))
            return -1;

        // 需关注的项目组排在最前
        if (this.realPinyin.equals(ChatSdk.getApp2().getString(R.string.project_team_need_follow))) {
            // The label is fetched from app resources on each comparison and is only checked after
            // the '#' rules, so a '#' name still sorts after it.
            return -1;
        } else if (another.realPinyin.equals(ChatSdk.getApp2().getString(R.string.project_team_need_follow))) {
            return 1;
        }

        // Everything else sorts alphabetically, ignoring case.
        return this.realPinyin.compareToIgnoreCase(another.realPinyin);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null)
            return false;

        // An exact class check, unlike Contacter's instanceof, so subclasses are never equal to a
        // Discussion.
        if (getClass() != o.getClass())
            return false;

        Discussion other = (Discussion) o;
        // Equality and hashCode use ID only, so two objects for one group with different member
        // lists or versions are equal.
        if (this.ID != other.ID)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ID;
        return result;
    }

    @Override
    public String toString() {
        // Only the basic fields are printed; state, members and control flags are left out.
        StringBuilder sb = new StringBuilder("");

        sb.append("ID=").append(ID);
        sb.append(",name =").append(name);
        sb.append(",count =").append(count);
        sb.append(",namePinyin = ").append(namePinyin);
        sb.append(",createTime =").append(this.createTime);
        sb.append(",avatarUrl = ").append(this.avatarUrl);
        sb.append(",joinState =").append(this.joinState);
        sb.append(",siteId = ").append(this.siteID);
        return sb.toString();
    }

    public boolean isAlertSwitchOpen() {
        // Only the value 1 counts as open.
        return this.alert_switch == 1;
    }
}
