/*
 * Integer codes 1 to 7 for the ways the attendee list can be grouped; fromValue builds a
 * code-to-entry map on every call and returns null for null or unmatched codes.
 */
package com.cydelix.meeting.bizeditor

/**
 * 参会人列表分组类型
 */
enum class AttendeeListGroupType(val value: Int) {
    UNGROUP(1),         // 不分组
    ORGANIZATION(2),    //组织架构
    WHITELIST(3),       //白名单-成员
    JOIN_TAG(4),        //参会标签
    INITIALS(5),        //按英文首字母排序
    WHITELIST_COMPANY(6), //白名单公司
    ROLE(7);            //角色


    companion object {
        fun fromValue(value: Int?) = values().associateBy(AttendeeListGroupType::value)[value]
    }
}
