/*
 * Groups users under a name and group number, with an expand flag.
 */
package com.cydelix.service.bean

data class MeetingUserGroupBean(
    val groupname: String,
    val users: List<GNetUser>,
    val group: Int = Group.common
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isExpand: Boolean = false

    val uniqueKey get() = groupname + group

    /**
     * 切换展开状态
     */
    fun toggle(): Boolean {
        isExpand = !isExpand
        return isExpand
    }
}
