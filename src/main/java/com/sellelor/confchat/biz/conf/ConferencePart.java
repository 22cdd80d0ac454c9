/*
 * Represents one conference participant of one of three kinds set in partType: 1 for an internal
 * user keyed by userID, 2 for an outside user keyed by email, and 3 for a telephone participant
 * described by a PhoneContacter. The static factories build each kind. equals, hashCode, getKey
 * and toString all switch on partType to pick the identifying field. compareTo ranks parts through
 * getSortValue: the current user first, then roles 2 and 3, then joined before not joined.
 */
package com.sellelor.confchat.biz.conf;

import com.sellelor.confchat.biz.contact.ExternalContact;
import com.sellelor.confchat.biz.contact.PhoneContacter;

import java.io.Serializable;

import app.common2.CacheManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *   会议与会人,可以是GNET用户，外部用户，电话会议用户。
 * </pre>
 *
 */
public class ConferencePart implements Serializable, Comparable<ConferencePart> {
    public static final String TAG = "ConferencePart";
    private static final long serialVersionUID = -396795572150438297L;
    /**
     * 与会人类型 1：GNET参会人   2：外部用户  3:电话会议人
     */
    public byte partType;

    /**
     * 与会者角色
     */
    public byte role;

    /**
     * 用户的主键
     */
    public int userID;

    /**
     * 与会者邀请状态
     */
    public int inviteState;

    public String email;

    /**
     * 是否已加入会议
     */
    public boolean joinState;

    public String realName;

    /**
     * 手机或固定电话号码
     */
    public String phoneNumber;

    /**
     * 电话ID
     */
    public int phoneId;

    public String workphone;

    public String deptName;

    public String position;

    public String avatarUrl;

    public int open_product_status = 1; // 默认为1

    /**
     * 电话会议的联系人
     */
    public PhoneContacter phoneContacter;

    /**
     * @Title: fromEmail
     * @Description: 由外部联系人生成参会成员
     */
    public static final ConferencePart fromEmail(ExternalContact contact) {
        ConferencePart member = new ConferencePart();
        // The type is taken from the contact rather than fixed here, so the result's equals and
        // key follow whatever type the contact reports.
        member.partType = contact.getType();
        member.email = contact.getContent();
        return member;
    }

    /**
     * @Title: fromSimpleInfo
     * @Description: 简化信息转换为可用Member
     */
    public static final ConferencePart fromSimpleInfo(int userId) {
        ConferencePart member = new ConferencePart();
        // Only partType and userID are set; email, names and phone fields stay null or zero.
        member.partType = 1;

        member.userID = userId;
        return member;
    }

    /**
     * @Title: fromTelephoneTag
     * @Description: 电话会议，注意电话会议没有userid
     */
    public static final ConferencePart fromTelephoneTag(String displayName, String phone) {
        ConferencePart member = new ConferencePart();
        member.partType = 3;

        try {
            //自定义的json格式，包含tel和email
            JSONObject object = new JSONObject(phone);
            member.phoneContacter = new PhoneContacter();
            member.phoneContacter.setDisplayName(displayName);
            member.phoneContacter.setMeetingPhoneNum(object.optString("tel"));
            member.phoneContacter.setEmail(object.optString("email"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return member;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ConferencePart other = (ConferencePart) obj;
        if (partType != other.partType) {
            return false;
        }
        // Only the field for the matching type is compared. Two parts with the same partType
        // outside 1 to 3 count as equal.
        switch (partType) {
            case 1:
                if (userID != other.userID) {
                    return false;
                }
                break;
            case 2:
                if (email == null) {
                    if (other.email != null) {
                        return false;
                    }
                } else if (!email.equals(other.email)) {
                    return false;
                }
                break;
            case 3:
                // Phone parts match only when both carry a contacter and the contacters are equal,
                // so two distinct parts without contacters are unequal.
                if (phoneContacter != null && other.phoneContacter != null) {
                    return phoneContacter.equals(other.phoneContacter);
                } else {
                    return false;
                }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Type 1 hashes to 31 * partType + userID; for example, userID 100 gives 131. Type 2 uses
        // the email hash. Every other type, phone parts included, hashes to partType alone, which
        // stays consistent with equals.
        switch (partType) {
            case 1:
                return 31 * partType + userID;
            case 2:
                return 31 * partType + (email == null ? 0 : email.hashCode());
            default:
                return partType;
        }
    }

    /**
     * 生成与会人唯一键，格式为 类型_标识
     */
    public String getKey() {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(partType);
        keyBuilder.append("_");
        if (1 == partType) {
            keyBuilder.append(userID);
        } else if (2 == partType) {
            keyBuilder.append(email);
        } else if (3 == partType) {
            // A nonzero phoneId takes priority; for example, phoneId 42 gives "3_42". With phoneId
            // 0 the contacter's raw phone id is used, and with neither the key is just "3_".
            if (phoneId == 0) {
                if (phoneContacter != null) {
                    keyBuilder.append(phoneContacter.getPhoneRawId());
                }
            } else {
                keyBuilder.append(phoneId);
            }
        }

        return keyBuilder.toString();
    }

    /**
     * <pre>
     *  1 当前用户
     *  2 角色为2
     *  3 角色为3
     *  4 已加入
     *  5 未加入
     * </pre>
     *
     * @return
     */
    public long getSortValue() {
        long sortNum = Long.MAX_VALUE;
        // Compares against the user id held by CacheManager, so a part's rank depends on who is
        // currently signed in.
        if (userID == CacheManager.getInstance().getUserId()) {
            sortNum = 1;
        } else if (2 == role) {
            sortNum = 2;
        } else if (3 == role) {
            sortNum = 3;
        } else if (joinState) {
            sortNum = 4;
        } else if (!joinState) {
            sortNum = 5;
        }

        return sortNum;
    }

    @Override
    public String toString() {
        switch (partType) {
            case 1:
                return String.valueOf(userID);
            case 2:
                return String.valueOf(email);
            case 3:
                if (phoneContacter != null) {
                    return String.valueOf(phoneContacter.getDisplayName());
                }
                // 无联系人时按userID输出
            default:
                return String.valueOf(userID);
        }
    }

    @Override
    public int compareTo(ConferencePart other) {
        // Equal sort values give 0, so parts of the same rank tie whatever their ids or names. A
        // stable sort leaves tied parts in their input order.
        long sortA = getSortValue();
        long sortB = other.getSortValue();

        if (sortA < sortB) {
            return -1;
        } else if (sortA == sortB) {
            return 0;
        } else {
            return 1;
        }
    }
}
