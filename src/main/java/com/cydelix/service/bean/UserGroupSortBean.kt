/*
 * Immutable group name paired with a count, zero unless given, and letters.
 */
package com.cydelix.service.bean

data class UserGroupSortBean(val groupName: String,val count:Int = 0,val letters: String = "")
