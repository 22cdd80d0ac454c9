/*
 * Holds the extended profile of a contact, with user_tags giving look-up of custom tags by tag
 * code. user_tags is transient, so a Java-serialized copy comes back with it null, and every tag
 * look-up then returns null or an empty string.
 */
package com.sellelor.confchat.biz.contact;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人详细信息
 */
public class ContacterDetail implements Serializable {

    private static final long serialVersionUID = -5628055323552403524L;

    /**
     * 电子邮箱
     */
    public String email;

    /**
     * 办公室
     */
    public String office;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 座机
     */
    public String workPhone;

    /**
     * 职位等级
     */
    public int role;

    /**
     * 直接上级ID
     */
    public int superiorID;

    /**
     * 直接上级名字
     */
    public String superiorName;

    /**
     * 直接上级头像
     */
    public String superiorAvatarUrl;

    /**
     * 工号
     */
    public String pbxNumber;

    /**
     * 入职时间
     */
    public long employedDate;

    /**
     * 下属数量
     */
    public int fellowNum;

    /**
     * 性别 1男 2女，默认男
     */
    public int sex;

    /**
     * 生日
     */
    public long birthday;

    /**
     * 用户待办任务状态 1 可分配，2 可开会
     */
    public int todoTaskStatus;

    /**
     * 是否为LDAP用户
     */
    public boolean isLDAP;

    /**
     * LDAP名字的全拼,包括姓
     */
    public String namePinyinFull;

    /**
     * 是否可用PBX
     * 非0表示可用,0表示不可用
     */
    public int pbxStatus;

    /**
     * 当前用户产品权限标识 1为正常 0为禁用
     */
    public int productStatus = 1;

    /**
     * 个人自定义标签列表
     */
    public transient List<CustomTag> user_tags;

    public boolean canUsePBX(){
        return pbxStatus != 0;
    }

    /**
     * 查找自定义标签
     *
     * @param tagCode 标签code
     * @return 找到了返回标签，没找到返回null
     */
    public CustomTag getCustomTag(String tagCode) {
        // An empty or null code finds nothing.
        if (TextUtils.isEmpty(tagCode)) {
            return null;
        }
        // A null or empty list falls straight through to null.
        if (user_tags != null && user_tags.size() > 0){
            // A linear scan returns the first tag whose tag_code matches; null entries in the list
            // are skipped.
            for (CustomTag userTag : user_tags) {
                if (userTag == null) {
                    continue;
                }
                if (tagCode.equals(userTag.tag_code))
                    return userTag;
            }
        }
        return null;
    }

    /**
     * 查找自定义标签的值
     * @param tagCode 标签code
     * @return 标签值，没找到返回空字符串
     */
    public String getCustomTagValue(String tagCode) {
        // Returns "" when no tag matches, but a matching tag whose tagValue is null still yields
        // null.
        CustomTag tag = getCustomTag(tagCode);
        if (tag != null) {
            return tag.tagValue;
        }
        return "";
    }

    /**
     * 查找自定义PBX分机号码（标签code为tag_u_pbx_extension）
     */
    public String getPBXExtNumber(){
        // Same scan as getCustomTag with a fixed code, but a miss returns null rather than the
        // empty string that getCustomTagValue gives.
        String code = "tag_u_pbx_extension";
        if (user_tags != null && user_tags.size() > 0){
            for (CustomTag userTag : user_tags) {
                if (userTag == null) {
                    continue;
                }
                if (code.equals(userTag.tag_code))
                    return userTag.tagValue;
            }
        }
        return null;
    }
}
