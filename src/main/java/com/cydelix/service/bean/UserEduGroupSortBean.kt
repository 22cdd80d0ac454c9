/*
 * Immutable group name paired with a Long index that defaults to zero.
 */
package com.cydelix.service.bean

data class UserEduGroupSortBean(val groupName: String,val index:Long = 0)
