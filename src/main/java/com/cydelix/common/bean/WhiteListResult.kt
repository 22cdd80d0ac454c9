/*
 * Immutable result where only success is required; every other field is nullable and optional.
 */
package com.cydelix.common.bean

data class WhiteListResult(
        val success: Boolean,
        val code: Int? = null,
        val name: String? = null,
        val mobile: String? = null,
        val email: String? = null,
        val extraInfoResult: ExtraInfoResult? = null,
        val targetLink: String? = null,
        val target: Int? = 0,
        val confTitle: String? = null
)
