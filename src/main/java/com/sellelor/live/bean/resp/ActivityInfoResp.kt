/*
 * Holds one activity's response data and turns its nested settings into ready-to-use values, with
 * string flags becoming booleans, lists or defaults. Most getters walk settings → value, attach or
 * audience_properties with safe calls, so a missing branch gives the default rather than an
 * exception. Some values come first from currentRole and then from settings. Time checks compare
 * System.currentTimeMillis() with second-based fields multiplied by 1000.
 */
package com.sellelor.live.bean.resp

import android.text.TextUtils

class ActivityInfoResp {
    var attendeeJoinUrl: String? = ""
    var audienceJoinUrl: String? = ""
    var audienceUnionUrl: String? = ""

    //客户号
    var customerCode: String? = ""
    var eventId = 0L
    var eventForm = 0
    var eventSource = 0
    var liveUKey: String? = ""
    var calExtraInfo: CalExtraInfo? = null
    var currentRole: CurrentRole? = null
    var accessNumberInfo: AccessNumber? = null

    var channelId = 0L
    var conferenceId = ""
    var endTime = 0L
    var hostId = 0L
    var hostJoinUrl: String? = ""
    var hostName: String? = ""
    var pcode2: String? = ""
    var liveCover: String? = ""
    //0横屏，1竖屏
    var liveScreen = 0
    var jointHostUrl: String? = ""
    var livePullUrl: String? = ""
    var settings: ActivitySetting? = null
    var startTime = 0L
    var status = 0
    var summary: String? = ""
    var title: String? = ""
    var wcallMonitorUrl: String? = ""
    var liveStatus = 0
    var liveViewCnt = 0
    var liveLevel = 0

    fun getAnnouncement(): String {
        return settings?.attach?.announcement?.content ?: ""
    }

    val posterUrl: String get() {
        return settings?.attach?.poster?.poster_url ?: ""
    }

    val joinLimit: String get() {
        return settings?.value?.join_limit ?: "0"
    }

    val showViewerNum: String? get() {
        return settings?.value?.viewer_num
    }

    val showViewerNumFromClient: String? get() {
        return settings?.audience_properties?.net?.viewsShow
    }

    val showRealLiveCount: String? get() {
        return settings?.value?.l_viewsShowStyle
    }

    val showRealLiveCountFromClient: String? get() {
        return settings?.audience_properties?.net?.viewsShowStyle
    }


    /**
     * The current role's joinconfway wins, then the settings value, then "0".
     */
    val joinConfWay: String get() {
        currentRole?.joinconfway?.let {
            return it
        }
        return settings?.value?.joinconfway ?: "0"
    }

    /**
     * 入会方式为二进制位掩码，最低位对应列表最后一项
     */
    val joinConfWayList: List<Int> get() {
        val list = mutableListOf(
            WebRTC,
            LiveRTC,
            Live,
            Client,
            Phone
        )
        var index = list.size - 1
        // Non-numeric text makes toUInt throw. For example, "5" becomes "101". Walking from the
        // last character gives Phone first and then Live, so the result is [Phone, Live].
        val joinWayBinary = joinConfWay.toUInt().toString(2)
        val yesArray = joinWayBinary.toCharArray()
        val ret = arrayListOf<Int>()
        for (i in yesArray.indices.reversed()) {
            if (yesArray[i] == '1') {
                ret.add(list[index])
            }
            // Only the lowest five bits are read, and higher bits are ignored.
            if (--index < 0) {
                break
            }
        }
        return ret
    }

    val enableReplay: Boolean get() {
        // A replay value of "-1" disables replay and "0" keeps it valid with no end. Any other
        // value depends on expire_time, which is in seconds. A missing expire_time becomes 0 and
        // so yields false.
        if (settings?.value?.replay == "-1") {
            return false
        }
        //长期有效
        if (settings?.value?.replay == "0") {
            return true
        }
        val expireTime = settings?.attach?.replay?.expire_time ?: 0L
        if (System.currentTimeMillis() <= expireTime * 1000) {
            return true
        }
        return false
    }

    /**
     *是否是录像生成中
     */
    val isReplayBuilding: Boolean get() {
        return settings?.value?.rec_status == "1"
    }

    /**
     *录像生成后
     */
    val isReplayExist: Boolean get() {
        return settings?.value?.rec_status == "2"
    }

    val organizer: String get() {
        val organizer = settings?.value?.organizer
        return if (organizer.isNullOrEmpty()) {
            hostName ?: ""
        } else organizer
    }

    fun isAnnouncementEnable(): Boolean {
        return settings?.value?.announcement == "1"
    }

    val isLiveGoodsEnable: Boolean get() {
        return settings?.value?.goods == "1"
    }

    val isVideoHandUp: Boolean get() {
        return settings?.audience_properties?.net?.allowHandFun == "1"
    }

    val isHandUpEnable: Boolean get() {
        // Unlike isVideoHandUp, this is true when the flag is null or anything other than "0".
        return settings?.audience_properties?.net?.allowHandFun != "0"
    }

    val enableOpenPrize: Boolean get() {
        return settings?.audience_properties?.net?.attendeeLottery == "1"
    }

    /**
     * 是否是内部会议
     */
    fun isInnerLive(): Boolean {
        if (settings?.role_config == null) return false
        // The role_config key is the role id as a string, or "0" when there is no role. A missing
        // entry gives null, which does not equal 0, so the result is false.
        return settings?.role_config?.get(currentRole?.roleId?.toString() ?: "0")?.join_limit_internal == 0
    }


    val isRtcLive: Boolean get() {
        return calExtraInfo?.liveLag == 1
    }

    /**
     *是否是大型活动
     */
    val isLargeLive: Boolean get() {
        return liveLevel == 1
    }

    val allowMultiJoin: Boolean get() {
        // Role 3 uses the guest flag and every other role uses the audience flag. The global
        // l_multi_join must also be "1".
        val isGuest = currentRole?.roleId == 3
        var allowByRole = false
        if (isGuest) {
            allowByRole = settings?.value?.l_guest_mulite_join == "1"
        } else {
            allowByRole = settings?.value?.l_aud_mulite_join == "1"
        }
        val multiJoin = settings?.value?.l_multi_join
        return multiJoin == "1" && allowByRole
    }

    /**
     * 活动是否为竖屏活动
     * @return true 竖屏，false 横屏
     */
    val isPortScreenLive: Boolean get() {
        return liveScreen == 1
    }

    /**
     * 活动开始前是否需要等待（startTime 单位为秒）
     */
    val needWaitLiveStart: Boolean get() {
        val currentTime = System.currentTimeMillis()
        val startTimeInMillis = startTime * 1000
        if (currentTime > startTimeInMillis) {
            return false
        }
        if (currentRole?.joinRule?.type == 3) {
            val intervalTime = currentRole?.joinRule?.value
            // The isNotEmpty check matters because TextUtils.isDigitsOnly returns true for an
            // empty string.
            if (intervalTime != null && intervalTime.isNotEmpty() && TextUtils.isDigitsOnly(intervalTime)) {
                val interval = intervalTime.toLong()
                val diff = startTimeInMillis - currentTime
                val maxInterval = interval * 60 * 1000
                // The value is in minutes. With "10", a start 5 minutes away gives 300000 <
                // 600000, so the result is true. A start 20 minutes away gives false.
                return diff < maxInterval
            }
        }
        return true
    }

    companion object {
        const val WebRTC = 0

        const val LiveRTC = 1

        ///直播
        const val Live = 2

        /// app
        const val Client = 3

        /// phone
        const val Phone = 4
    }
}
