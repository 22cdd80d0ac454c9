/*
 * Holds one user's profile and numeric role and derives role, self, presence and viewer checks
 * from those fields; isSelf needs the SDK's current accId, and isViewer parses tags as a JSON
 * array.
 */
package com.sellelor.live.bean

import android.util.Log
import com.sellelor.live.sdk.QSLiveCoreSDK
import org.json.JSONArray

/**
 * 用户信息
 */
class QSLiveUserInfo {

    /** 用户id（accId） */
    var userId: String? = ""

    /** 邮箱 */
    var email: String = ""

    /** 手机号码 */
    var phone: String = ""

    /** 部门 */
    var department: String = ""

    /** 用户名 */
    var userName: String? = null

    /** 用户头像 */
    var avatar: String? = null

    /** im用户标签 */
    var tags: String? = null

    /**
     * Any non-null value, even an empty one, makes isInMeeting true.
     */
    var tempUserId: String? = null

    /** 用户角色 0-参会者 1-主持人 2-访客 3-联席主持人 */
    var role: Int = 0

    fun getRoleId(): Int = role

    fun isCommon(): Boolean = role == 0
    fun isHost(): Boolean = role == 1
    fun isGuest(): Boolean = role == 2
    fun isJointHost(): Boolean = role == 3

    fun isHostOrJointHost(): Boolean = isHost() || isJointHost()

    fun isSelf(): Boolean {
        // When refreshMessengerInitParam() returns null, the comparison is against null, so a null
        // userId then counts as self.
        if (userId == QSLiveCoreSDK.refreshMessengerInitParam()?.accId) {
            return true
        }
        return false
    }

    fun isInMeeting(): Boolean = tempUserId != null

    fun isViewer(): Boolean = if (tags != null) {
        filterTag(tags, "viewer")
    } else {
        false
    }

    /**
     * True only if an element of the JSON array equals filterTag exactly, e.g. ["viewer","vip"]
     * matches "viewer".
     */
    private fun filterTag(tags: String?, filterTag: String): Boolean {
        if (tags == null) return false
        try {
            val array = JSONArray(tags)
            val size = array.length()
            for (i in 0 until size) {
                if (array.optString(i) == filterTag) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Malformed JSON is logged and treated as no match rather than thrown.
            Log.e("LiveMessageDispatcher", "filterTag fail")
        }
        return false
    }

    override fun toString(): String {
        return "{$userId,$userName,$avatar,$role}"
    }

}
