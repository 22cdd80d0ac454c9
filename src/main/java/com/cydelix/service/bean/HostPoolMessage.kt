/*
 * Describes a screen layout: a background color or image, a timestamp, panes placed by x, y,
 * width, height and z-order, and flags for a shared stream and screen orientation. toJson turns
 * the whole object, nested panes included, into JSON with Gson. MediaViewParam.copy gives a pane
 * whose UserInfo is a new instance, so changing the copy's user info leaves the original alone.
 */
package com.cydelix.service.bean

import com.google.gson.GsonBuilder

class HostPoolMessage {
    var backgroundColor: Int = 0
    var backgroundImageUrl: String? = null
    var timestamp: Long = 0
    var panes: MutableList<MediaViewParam> = mutableListOf()
    var hasShareStream: Boolean = false
    var isShareStreamFullscreen: Boolean = false
    var isVerticalScreen = true //默认竖屏
    /**
     * The property isVerticalScreen already gets a setter named setVerticalScreen, so this alias
     * needs its own JVM setter name. Because it has no backing field, it adds no key to toJson
     * output.
     */
    @set:JvmName("setVerticalScreenValue")
    var verticalScreen: Boolean
        get() = isVerticalScreen
        set(value) { isVerticalScreen = value }
    @set:JvmName("setShareStreamFullscreenValue")
    var shareStreamFullscreen: Boolean
        get() = isShareStreamFullscreen
        set(value) { isShareStreamFullscreen = value }

    /**
     * The panes property's setter erases to the same JVM signature, hence the separate name; nulls
     * are dropped, so [a, null, b] becomes [a, b].
     */
    @JvmName("setPanesFun") fun setPanes(list: MutableList<MediaViewParam?>) { panes = list.filterNotNull().toMutableList() }

    fun toJson(): String {
        val gsonBuilder = GsonBuilder()
        // Lets NaN or Infinity in the float fields be written instead of making Gson throw.
        gsonBuilder.serializeSpecialFloatingPointValues()
        return gsonBuilder.create().toJson(this)
    }

    data class UserInfo(
        var userNameExtend: String = ""
    )

    class MediaViewParam {
        var paneID: Int = 0
        var groupID: Long = 0
        var groupType: Int = 0
        var userID: Long = 0
        var userName: String = ""
        var userInfo: UserInfo = UserInfo()
        var x: Float = 0f
        var y: Float = 0f
        var width: Float = 0f
        var height: Float = 0f
        var zorder: Int = 0
        var scaleMode: Int = 3
        var resourceUrl: String = ""
        //widget的参数
        var nameAlignment: Int = 0
        /**
         * When left null, these are left out of the JSON because the builder does not call
         * serializeNulls.
         */
        var marqueeDirection: String? = null //滚动时的方向
        var marqueeStep: Int? = null //滚动时的速度

        /**
         * Copies each field by hand, so a newly added field must also be set here or copies will
         * keep its default.
         */
        fun copy(): MediaViewParam {
            val param = MediaViewParam()
            param.paneID = paneID
            param.groupID = groupID
            param.groupType = groupType
            param.userID = userID
            param.userName = userName
            param.userInfo = userInfo.copy()
            param.x = x
            param.y = y
            param.width = width
            param.height = height
            param.zorder = zorder
            param.scaleMode = scaleMode
            param.nameAlignment = nameAlignment
            param.resourceUrl = resourceUrl
            param.marqueeDirection = marqueeDirection
            param.marqueeStep = marqueeStep
            return param
        }
    }
}
