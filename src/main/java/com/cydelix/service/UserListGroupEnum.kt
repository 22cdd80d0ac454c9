/*
 * Sorting and grouping options for a user list, each with an integer syncValue code.
 */
package com.cydelix.service

enum class UserListGroupEnum(val syncValue: Int) {
    SORT_JOIN_TIME(0),
    GROUP_TAG(1),
    GROUP_WHITELIST_COMPANY(2),
    GROUP_WHITELIST_GROUP(3),
    GROUP_FIRST_NAME(4),
    GROUP_DEPARTMENT(5),
    GROUP_ROLE(6),
    SORT_NAME(7),
    GROUP_EDU(9),
}
