/*
 * Describes one entry in a hand-up list. Its identity comes from uniqueKey, which is built from
 * the user type plus an id, live id or phone number. equals and hashCode both use only that key,
 * so entries that differ only in state or times count as equal. compareTo ranks entries by speak
 * time, then top index, then VIP flag, then a time-based priority.
 */
package com.cydelix.meeting.handup

import com.cydelix.service.bean.GNetUser
import java.math.BigInteger

data class HandUpData constructor(
    var userId: Long,
    var user: GNetUser? = null,
    var state: Int = 0,
    val userType: Int = 1
) : Comparable<HandUpData> {
    var handUpTime: BigInteger? = null
    var speakTime: BigInteger? = null
    var askJson: String? = null
    var topIndex = 0
    var isVip = false
    var liveId: String? = null
    /**
     * Rebuilt on every read from the current mutable fields.
     */
    val uniqueKey get() = createUniqueKey(userType, userId, liveId, user?.phoneNumber)

    companion object {
        fun createUniqueKey(
            userType: Int,
            userId: Long,
            liveId: String? = null,
            phoneNumber: String? = null
        ) = when (userType) {
            // A null liveId or phone number is written as the text "null", for example "2:null".
            2 -> "${userType}:$liveId"
            3 -> "${userType}:$phoneNumber"
            else -> "${userType}:$userId"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is HandUpData)
            return false
        return uniqueKey == other.uniqueKey
    }

    /**
     * Entries with a positive speakTime sort first, and an earlier speakTime wins; speakTime 5
     * sorts before 9.
     */
    override fun compareTo(other: HandUpData): Int {
        // 都有发言时间，按照发言时间排
        if (speakTime != null && speakTime!! > BigInteger("0")
            && other.speakTime != null && other.speakTime!! > BigInteger("0")
        ) {
            return speakTime!!.compareTo(other.speakTime!!)
        }
        // 有发言时间的排前面
        if (speakTime != null && speakTime!! > BigInteger("0")) {
            return -1
        }
        if (other.speakTime != null && other.speakTime!! > BigInteger("0")) {
            return 1
        }

        //有置顶次序，按照置顶次序排
        if (topIndex > 0 || other.topIndex > 0) {
            // A larger topIndex sorts first: topIndex 3 against 0 returns -1 for the entry with 3.
            return other.topIndex.compareTo(topIndex)
        }

        //都是或都不是VIP，按优先级排
        if (isVip && other.isVip || !isVip && !other.isVip) {
            // When the VIP flags match, sorting is ascending by priority, so the smaller time
            // value sorts first.
            return orderPriority.compareTo(other.orderPriority)
        }

        //只有一个VIP，VIP排前面
        return if (isVip) {
            -1
        } else {
            1
        }
    }

    override fun hashCode(): Int {
        return uniqueKey.hashCode()
    }

    /**
     * 排序优先级：VIP为1，否则为0，再加上举手时间与发言时间中较大者（只有一个时取该时间）
     */
    private val orderPriority: BigInteger
        get() {
            // VIP adds 1 to the chosen time: with handUpTime 100, no speakTime and VIP set, the
            // priority is 101.
            val base = if (isVip) BigInteger("1") else BigInteger("0")
            val orderBase = if (handUpTime != null && speakTime != null) {
                handUpTime!!.max(speakTime!!)
            } else speakTime ?: handUpTime
            return orderBase?.let {
                base.add(it)
            } ?: base
        }
}
