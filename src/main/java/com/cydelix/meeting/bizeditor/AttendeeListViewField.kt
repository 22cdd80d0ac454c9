/*
 * Attendee list fields, each keyed by a camel-case string; fromValue maps such a string back to
 * its field, is case-sensitive and returns null for null or unknown strings.
 */
package com.cydelix.meeting.bizeditor

/**
 * 列表可选的字段
 */
enum class AttendeeListViewField(val value: String) {
    PHONE("phone"),    //电话号码
    NAME("name"),      //姓名
    EMAIL("email"), //邮箱
    CORP_NAME("corpName"), //公司名
    PROFESSION("profession"), //职务
    DEPARTMENT_NAME("departmentName"); //部门

    companion object {
        fun fromValue(value: String?) = values().associateBy(AttendeeListViewField::value)[value]
    }
}
