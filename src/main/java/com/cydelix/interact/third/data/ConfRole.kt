package com.cydelix.interact.third.data

/**
 * managerType is the only required field; joinConfWay defaults to null.
 */
data class ConfRole(val roleId: Long?,
                    val roleName: String?,
                    val managerType: Int,
                    val type: Int?,
                    val joinConfWay: List<Int>? = null
)
