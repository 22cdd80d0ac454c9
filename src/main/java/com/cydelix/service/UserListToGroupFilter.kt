/*
 * Choices for which groups to add to a user list, each with a filterType code.
 */
package com.cydelix.service

enum class UserListToGroupFilter(val filterType:Int) {
    ADD_ONLY_SELF(0),//只添加本方
    ADD_ALL_SPECIAL(1),//添加所有特殊逻辑的分组
    ADD_NONE(2)//什么都不添加
}
