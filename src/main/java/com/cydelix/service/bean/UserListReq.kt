/*
 * Bundles the users to list with insertion-ordered id sets for front-placed and manually sorted
 * users, a grouping type and totals.
 */
package com.cydelix.service.bean

import com.cydelix.service.UserListGroupEnum
import java.util.LinkedHashSet

data class UserListReq(
    val userList: List<GNetUser>,
    var topSet: LinkedHashSet<Long>, // 前置
    var manualSortSet: LinkedHashSet<Long>, // 存放手动排序过的
    val groupType: UserListGroupEnum,
    val autoOrder: Boolean = false,
    val totalMemberCount: Int,
    val totalCount: Long
)
