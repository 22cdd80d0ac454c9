/*
 * Reward event data, with a count plus source and target user and room ids, built from a JSON
 * string.
 */
package com.cydelix.data

import com.blankj.utilcode.util.GsonUtils
import java.io.Serializable

data class Rewards(
    val count: Int,
    val fromType: Int,
    val fromUserId: Long,
    val roomIds: List<Long>,
    val type: Int,
    val userIds: List<Long>
) : Serializable {

    companion object {
        /**
         * Gson parses here and nothing catches malformed JSON.
         */
        fun fromJson(data: String): Rewards =GsonUtils.fromJson(data, Rewards::class.java) as  Rewards
    }
}
