/*
 * Holds a user's identity and contact details, with equality and hashing based only on tempUserId,
 * accid, name, userId and avatar.
 */
package com.sellelor.live.bean

data class CustomUserInfo(
    val tempUserId: String = "",
    val accid: String = "",
    var name: String = "",
    val userId: Long? = 0,
    val phone: String? = "",
    val email: String? = "",
    val group: String? = "",
    val avatar: String? = ""
) {

    /**
     * Prints all eight fields under the label UserInfo, but puts quotes only around accid and
     * name.
     */
    override fun toString(): String {
        return "UserInfo(tempUserId=$tempUserId, accid='$accid', name='$name', userId=$userId, phone=$phone, email=$email, group=$group, avatar=$avatar)"
    }

    /**
     * Two instances with the same five identity fields are equal even when their phone, email or
     * group differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomUserInfo

        if (tempUserId != other.tempUserId) return false
        if (accid != other.accid) return false
        if (name != other.name) return false
        if (userId != other.userId) return false
        if (avatar != other.avatar) return false

        return true
    }

    /**
     * Uses the same five fields as equals, so equal objects always hash alike. A null userId or
     * avatar adds 0.
     */
    override fun hashCode(): Int {
        var result = tempUserId.hashCode()
        result = 31 * result + accid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        return result
    }
}
