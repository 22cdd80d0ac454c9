/*
 * Holds a user with totalScore, rightNumber and duration plus a mutable index; equals and hashCode
 * ignore index, so entries that differ only in index compare equal.
 */
package com.sellelor.interaction.data

import com.sellelor.interaction.model.UserInfo

data class RankInfo(var index :Int = 0,
                    val user: UserInfo?,
                    val totalScore: Int? = 0,
                    val rightNumber: Int? = 0,
                    val duration: Int? = 0) {

    // index is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a RankInfo.
        if (javaClass != other?.javaClass) return false

        other as RankInfo

        if (user != other.user) return false
        if (totalScore != other.totalScore) return false
        if (rightNumber != other.rightNumber) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four compared fields with the 31 multiplier, counting null as 0, so equal
        // objects share a hash code.
        var result = user?.hashCode() ?: 0
        result = 31 * result + (totalScore?.hashCode() ?: 0)
        result = 31 * result + (rightNumber?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }
}
