package com.cydelix.interact.third.data

/**
 * A meeting role as the interaction page reads it; formType lists the allowed join ways.
 */
data class ConfRole(val id: Long?,
                    val name: String?,
                    val type: Int?,
                    val limitNum: Int,
                    val formType: List<Int>? = null
)
