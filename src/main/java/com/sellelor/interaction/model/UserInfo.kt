/*
 * Holds a user's identity and contact fields and compares users. Equality and hashing use only
 * tempUserId, accId, name, userId and avatar. isWinner matches this winner record against another
 * user through a chain of identifier checks, and toString masks the token.
 */
package com.sellelor.interaction.model

import com.sellelor.common.utils.LogUtil

data class UserInfo(val tempUserId: String? = null,
                    val accId: String? = null,
                    val token: String? = null,
                    var name: String = "",
                    val userId: Long? = null,
                    val phone: String? = null,
                    val email: String? = null,
                    val group: String? = null,
                    val avatar: String? = null,
                    val role: String? = null,
                    val viewerId: String? = null,
                    val roomId: Long? = null,
                    val m: String? = null,
                    val eml: String? = null) {

    /**
     * Replaces data-class equality so token, contact, role and room fields are ignored: two users
     * with the same five identity fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserInfo
        if (tempUserId != other.tempUserId) return false
        if (accId != other.accId) return false
        if (name != other.name) return false
        if (userId != other.userId) return false
        if (avatar != other.avatar) return false
        return true
    }

    /**
     * Folds the same five fields that equals compares, multiplying by 31 before each add, so equal
     * objects hash alike; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = 0
        arrayOf(tempUserId, accId, name,
                userId)
                .forEach {
                    result = result * 31 + (it?.hashCode() ?: 0)
                }
        result = result * 31 + (avatar?.hashCode() ?: 0)
        return result
    }

    /**
     * 中奖者与Self是否一致
     */
    fun isWinner(userInfo: UserInfo?): Boolean {
        LogUtil.d("Interaction", "isWinner ===> winner = $this, self = $userInfo")
        userInfo?.let {
            LogUtil.d("Interaction", "tempUserId = $tempUserId, userInfo.tempUserId = ${userInfo.tempUserId}")
            // Checks run in the order accId, tempUserId, eml against email, then m against phone,
            // and the first match returns true. A null or empty value on this side skips its
            // check, so two users who both lack an accId never match on it.
            if (!accId.isNullOrEmpty() && userInfo.accId == accId) {
                return true
            }else if (!tempUserId.isNullOrEmpty() && userInfo.tempUserId == tempUserId) {
                return true
            }else{
                LogUtil.d("Interaction","eml = $eml, userInfo.email = ${userInfo.email}")
                if(!eml.isNullOrEmpty() && userInfo.email == eml){
                    return true
                }else{
                    LogUtil.d("Interaction","m = $m, userInfo.phone = ${userInfo.phone}")
                    if(!m.isNullOrEmpty() && userInfo.phone == m){
                        return true
                    }
                }
            }

        }
        // Reached when userInfo is null or no check matched.
        return false
    }

    override fun toString(): String {
        // The token prints as *** when set, so the isWinner logs of $this never show it; viewerId
        // and roomId are left out.
        return "UserInfo(tempUserId='$tempUserId', accid='$accId', token='${if (token == null) null else "***"}', name='$name', userId=$userId,"+
                " phone=$phone, email=$email, group=$group, avatar=$avatar, role='$role', m=$m, eml=$eml)"
    }


}
