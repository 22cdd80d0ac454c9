/*
 * Pairs an integer type with a username; neither has a default, so both must be supplied.
 */
package com.cydelix.common.bean

data class UserOperateResult(
        val type: Int,
        val username: String
)
