/*
 * Models one meeting participant as the client sees it: identity, roles, device type, audio and
 * video state, room and team placement, and extra fields parsed from a JSON custom string. Raw
 * numeric codes sit in plain fields, and the nested objects Role, ClientType and AudioStatus turn
 * them into yes/no checks that the many is/has methods call. Setting userCustomizedRoles splits it
 * into userCustomizedRoleArr, which every hasRole-based permission check reads. customStr is
 * filled from JSON by CustomStr.getCustomStr and drives the template-role, room, MCU and phone
 * lookups. Equality and hashing use userId, while uniqueKey falls back to an MD5 of liveId when
 * there is no positive userId.
 */
package com.cydelix.service.bean

import android.text.TextUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.pinyin.PinyinUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.cydelix.common.utils.GsonUtils
import com.cydelix.common.utils.PhoneNumberUtils
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.service.ConfigService
import com.tang.meetingsdk.IUser
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.google.gson.JsonParseException

class GNetUser : Serializable {
    /**
     * The JvmName keeps this explicit setter from clashing on the JVM with the setter Kotlin
     * generates for the property below, so Kotlin callers can still write setRoles(...).
     */
    @JvmName("setRolesFun") fun setRoles(value: Long) { roles = value }
    /**
     * Bit flags from Role, so one value can carry several roles: for example 6 is both speaker (2)
     * and master (4).
     */
    var roles: Long = 0 // 会中角色
    @JvmName("getUserNameFun") fun getUserName() = userName
    var userName: String? = null // 用户昵称
    @JvmName("getUserIdFun") fun getUserId() = userId
    var userId: Long = 0 // cmsuserId
    var umsUserId: Long = 0
    private var uniKey: Long = 0
    /**
     * Computed once and cached in uniKey, so later changes to userId or liveId do not change a key
     * that has already been read.
     */
    val uniqueKey: Long
        get() {
            // Zero stands for "not yet computed", so a result of exactly 0 would be recomputed on
            // every read.
            if (uniKey == 0L) {
                if (userId > 0) {
                    uniKey = userId
                } else {
                    // With no positive userId, the key is taken from liveId: the 16-byte MD5
                    // digest is read as a positive BigInteger, toLong keeps its low 64 bits, and
                    // abs makes the result non-negative in the usual case.
                    val m = MessageDigest.getInstance("MD5")
                    m.update(liveId.toByteArray())
                    val md5Bytes = m.digest()
                    val bi = BigInteger(1, md5Bytes)
                    uniKey = Math.abs(bi.toLong())
                    LogUtil.d("GNetUser", "userId=${userId}, liveId=$liveId, uniKey=$uniKey")
                }
            }
            return uniKey
        }

    /**
     * Each constant is a single bit, and each check tests its bit inside a combined roles value.
     */
    object Role {
        val ROLE_COMMON: Long = 1
        val ROLE_SPEAKER: Long = 2 //特邀嘉宾，角色值
        val ROLE_MASTER: Long = 4
        val ROLE_JOINHOST: Long = 8 // 联席主持人，角色值
        fun isSpeaker(roles: Long): Boolean {
            // In Kotlin, infix "and" binds tighter than ">", so this reads as (roles and
            // ROLE_SPEAKER) > 0: roles 6 gives 2 > 0, true.
            return roles and ROLE_SPEAKER > 0
        }

        fun isCommon(roles: Long): Boolean {
            return roles and ROLE_COMMON > 0
        }

        fun isMaster(roles: Long): Boolean {
            return roles and ROLE_MASTER > 0
        }

        fun isJointHost(roles: Long): Boolean {
            return roles and ROLE_JOINHOST > 0
        }
    }

    /**
     * Only some codes have helpers here; the outer class compares clientType directly for
     * hardware, hardware_new and rooms.
     */
    object ClientType {
        val none: Long = 0
        val pc: Long = 2 // PC
        val phone: Long = 6 // 手机
        val hardware: Long = 13 // 硬终端
        val hardware_new: Long = 20 // 硬终端新标识
        val box: Long = 14 // 盒子
        val rooms: Long = 27 // rooms
        val ipad: Long = 21 // ipad
        val web: Long = 22 // web
        val mini_program: Long = 23 // 小程序
        fun isPc(clientType: Long): Boolean {
            return pc == clientType
        }

        fun isPhone(clientType: Long): Boolean {
            return phone == clientType
        }

        fun isPad(clientType: Long): Boolean {
            return ipad == clientType
        }

        fun isBox(clientType: Long): Boolean {
            return box == clientType
        }

        fun isWeb(clientType: Long): Boolean {
            return web == clientType
        }

        fun isMiniProgram(clientType: Long): Boolean {
            return mini_program == clientType
        }
    }

    object VideoShareStatus {
        val VIDEO_CLOSE: Long = 0 // 视频关闭
        val VIDEO_OPEN: Long = 1 // 视频打开
    }

    object UserType {
        val net: Long = 0 // 网络
        val phone: Long = 1 // 电话
    }

    object AudioStatus {
        /*
        audioStatus	int	音频状态 0 无 1 语音接入打开 2音频接入本人关闭 3 音频接入主持人关闭 4电话接入打开 5电话接入声音本人关闭 6电话接入声音主持人关闭 7 pstn入会中
        * */
        val NONE: Long = 0
        val VOIP_ON: Long = 1
        val VOIP_SELF_MUTE: Long = 2
        val VOIP_MASTER_MUTE: Long = 3
        val PHONE_OPEN: Long = 4
        val PHONE_SELF_MUTE: Long = 5
        val PHONE_MASTER_MUTE: Long = 6
        val PSTN_CALLING: Long = 7
        /**
         * Only codes 4 to 6 count as phone audio; PSTN_CALLING (7) is not included.
         */
        fun isAudioPstn(audioStatus: Long): Boolean {
            return audioStatus == PHONE_OPEN || audioStatus == PHONE_SELF_MUTE || audioStatus == PHONE_MASTER_MUTE
        }

        /**
         * 判断属性变化里音频状态是否从关闭成为开启
         *
         * @param lOldAudioStatus
         * @param lNewAudioStatus
         * @return
         */
        fun isAudioChangeToOpen(lOldAudioStatus: Long, lNewAudioStatus: Long): Boolean {
            // Returns true when a change moves into a non-NONE status and does not stay inside one
            // family. For example, 0→1 and 1→4 give true; 1→2, 4→5 and 2→0 give false.
            if (lOldAudioStatus == lNewAudioStatus) {
                return false
            } else if (NONE == lNewAudioStatus) {
                return false
            } else if (NONE != lOldAudioStatus) {
                // A change between two VoIP codes, or between two phone codes, only flips mute, so
                // it does not count as opening.
                if (isAudioVoip(lOldAudioStatus) && isAudioVoip(lNewAudioStatus)) {
                    return false
                } else if (isAudioPstn(lOldAudioStatus) && isAudioPstn(lNewAudioStatus)) {
                    return false
                }
            }
            // Also reached when the old status is 7 (PSTN_CALLING), which belongs to neither
            // family, so 7→1 counts as an open.
            return true
        }

        fun isAudioVoip(audioStatus: Long): Boolean {
            return VOIP_ON == audioStatus || VOIP_SELF_MUTE == audioStatus || VOIP_MASTER_MUTE == audioStatus
        }

        /**
         * 判断属性变化里音频状态是否从开启成为关闭
         *
         * @param lOldAudioStatus
         * @param lNewAudioStatus
         * @return
         */
        fun isAudioChangeToClose(lOldAudioStatus: Long, lNewAudioStatus: Long): Boolean {
            // Any change whose new value is NONE counts as a close, whatever the old code was.
            return lOldAudioStatus != lNewAudioStatus && NONE == lNewAudioStatus
        }

        /**
         * 判断属性变化里音频状态是否是开启失败
         *
         * @param lOldAudioStatus
         * @param lNewAudioStatus
         * @return
         */
        fun isAudioOpenFailed(lOldAudioStatus: Long, lNewAudioStatus: Long): Boolean {
            // A "change" from NONE to NONE is read as an attempt to open that did not succeed.
            return lOldAudioStatus == lNewAudioStatus && NONE == lNewAudioStatus
        }

        fun isAudioOpen(audioStatus: Long): Boolean {
            // The open range is 1 to 6, so both muted states and phone states count as open; NONE
            // and PSTN_CALLING (7) do not.
            return audioStatus in 1..6
        }

        fun isAudioMute(audioStatus: Long): Boolean {
            // Self-muted and host-muted codes from both the VoIP and the phone families count as
            // muted.
            return audioStatus == VOIP_SELF_MUTE || audioStatus == VOIP_MASTER_MUTE || audioStatus == PHONE_SELF_MUTE || audioStatus == PHONE_MASTER_MUTE
        }

        fun isAudioMuteByHost(audioStatus: Long): Boolean {
            return audioStatus == VOIP_MASTER_MUTE || audioStatus == PHONE_MASTER_MUTE
        }
    }

    object IsSpeaking {
        val none = 0L
        val speaking = 1L

        fun isSpeaking(user: IUser): Boolean {
            return false
        }
    }

    @JvmName("setClientTypeFun") fun setClientType(value: Long) { clientType = value }
    var clientType: Long = 0 // 客户端类型：2 : PC，6 : 手机，13：终端，14：盒子，27： rooms
    @JvmName("setEmailFun") fun setEmail(value: String?) { email = value }
    var email: String? = null // 邮箱
    var department: String? = null
    var jobTitle: String? = null
    @JvmName("setMobileFun") fun setMobile(value: String?) { mobile = value }
    var mobile: String? = null // 手机号码
    var hasCameraError = false
    @JvmName("setPhoneNumberFun") fun setPhoneNumber(value: String?) { phoneNumber = value }
    var phoneNumber: String? = null // 电话号码
    var calledNumber: String? = null // 被叫号码
    var callState: Int = 0 // 呼叫状态
    var audioStatus: Long = 0 // 音频状态 0 无 1 语音接入打开 2音频接入本人关闭 3 音频接入主持人关闭 4电话接入打开 5电话接入声音本人关闭 6电话接入声音主持人关闭 7 pstn入会中
    @JvmName("isAudioMuteFun") fun isAudioMute() = isAudioMute
    /**
     * "&&" binds tighter than "||": the user is muted if the code is a mute code, or if they are
     * on phone audio (4–6) while in the corridor. For example, code 4 with isCorridor true gives
     * true.
     */
    val isAudioMute: Boolean
        get() = AudioStatus.isAudioMute(audioStatus) || AudioStatus.isAudioPstn(audioStatus) && isCorridor

    /**
     * 音频开启状态
     */
    @JvmName("isAudioOpenFun") fun isAudioOpen() = isAudioOpen
    val isAudioOpen: Boolean
        get() = AudioStatus.isAudioOpen(audioStatus)
    /**
     * Same shape as isAudioMute: a phone user in the corridor also counts as muted by the host.
     */
    val isAudioMuteByHost: Boolean
        get() = AudioStatus.isAudioMuteByHost(audioStatus) || AudioStatus.isAudioPstn(audioStatus) && isCorridor

    /**
     * The property and the function share a name, so the getter gets its own JVM name to avoid a
     * signature clash; both return the same value.
     */
    @get:JvmName("isAudioPstnValue") val isAudioPstn get() = isAudioPstn()
    fun isAudioPstn(): Boolean = AudioStatus.isAudioPstn(audioStatus)

    @get:JvmName("isAudioVoipValue") val isAudioVoip get() = isAudioVoip()
    fun isAudioVoip(): Boolean = AudioStatus.isAudioVoip(audioStatus)

    var index: Long = 0 // 用户编号
    var videoShareStatus: Int = 0 // 视频展示状态 0 视频关闭 1 视频打开
        get() = field
    var tempStars = 0 // 临时存储变更的星星数
    var streamIds: LongArray? = null // 流id数组
    var group: Int = 0 // 用户所处组
    var isOnline: Boolean = false // 是否在线，前端控制变量
    @JvmName("getImagePathFun") fun getImagePath() = imagePath
    var imagePath: String? = null // 头像地址
    var isSync: Boolean = false // 共享屏幕
        get() = field
        set(isSync) {
            field = isSync
            // Setting isSync overwrites videoState, and so does setting isShowVideo, so whichever
            // of the two is assigned last decides the state; isSync = false sets OFF, not HIDE.
            videoState = if (isSync) VideoState.SYNC else VideoState.OFF
        }
    @JvmName("isShowVideoFun") fun isShowVideo() = isShowVideo
    var isShowVideo: Boolean = false // 是否显示视频
        get() = field
        set(showVideo) {
            field = showVideo
            videoState = if (showVideo) VideoState.SHOW else VideoState.HIDE
        }
    var videoState: VideoState = VideoState.OFF // 视频状态
    @JvmName("isShareFun") fun isShare() = isShare
    var isShare: Boolean = false // 共享状态
    @JvmName("setUserTypeFun") fun setUserType(value: Long) { userType = value }
    var userType: Long = 0 // 用户类型
    var status: Long = 0 // 用户状态
    var isCorridor: Boolean = false // 是否在走廊中
    var clientVersion: String? = null // 客户端版本
    @JvmName("getInviteIndexFun") fun getInviteIndex() = inviteIndex
    var inviteIndex = 0
    @JvmName("getJoinHostIndexFun") fun getJoinHostIndex() = joinHostIndex
    var joinHostIndex = 0
    @JvmName("getTopIndexFun") fun getTopIndex() = topIndex
    var topIndex = 0
    var letters: String? = null
    @JvmName("getCurrentRoomIdFun") fun getCurrentRoomId() = currentRoomId
    var currentRoomId: Long = 0//当前会议组ID
    @JvmName("getPresetRoomIdFun") fun getPresetRoomId() = presetRoomId
    var presetRoomId: Long = 0//默认分配的会议组ID
    /**
     * Team ids are strings, and "0" marks "none"; isTeamPresented compares against that literal.
     */
    var presetTeamId = "0"//默认分配的会议组ID
    var currentTeamId = "0"//当前会议组ID
    /**
     * Besides feeding uniqueKey, a non-empty liveId alone makes isLiveWeb true.
     */
    var liveId: String = ""  //直播id
    /**
     * Compares the Long field with IsSpeaking.speaking (1); any other value, including ones other
     * than 0, reads as not speaking.
     */
    @JvmName("isSpeakingFun") fun isSpeaking() = IsSpeaking.speaking == isSpeaking
    var isSpeaking: Long = IsSpeaking.none
    /**
     * An alias of isSpeaking. The setter needs its own JVM name because the JVM setter name Kotlin
     * gives isSpeaking would collide with this one.
     */
    @set:JvmName("setSpeakingValue")
    var speaking: Long
        get() = isSpeaking
        set(value) { isSpeaking = value }
    var onStageIndex = -1 //实景互动舞台上序号

    /**
     * Maps the Boolean onto the Long codes: true becomes 1, false becomes 0.
     */
    fun setIsSpeaking(isSpeaking: Boolean) {
        this.isSpeaking = if (isSpeaking) IsSpeaking.speaking else IsSpeaking.none
    }

    fun isSpeaking_2(): Boolean {
        return IsSpeaking.speaking == isSpeaking
    }

    val starCount: Int
        get() = stars

    /**
     * 显示皇冠时长
     */
    val displayCrownDuration: Long
        get() {
            // Milliseconds of the 10-second crown display left. For example, shown 4000 ms ago
            // gives 6000; the value goes negative once 10 s have passed, and is far below zero if
            // crownShowTime was never set.
            return 10000 - (System.currentTimeMillis() - crownShowTime)
        }

    /**
     * 显示皇冠的开始时间
     */
    var crownShowTime: Long = 0

    /**
     * 点击切换Br
     */
    var transparent: Boolean = false

    var stars: Int = 0//申请数


    @get:JvmName("templateRoleValue") val templateRole get() = getTemplateRole()
    fun getTemplateRole(): String? {
        // A missing customStr or templateRole is looked up as role id 0.
        return BizService.getRoleNameByRoleId(customStr?.templateRole ?: 0L)
    }

    fun getTemplateVideoEnable(): Boolean {
        // The role's video setting is used when BizService returns a config; if it returns null,
        // the answer defaults to true. The waiting-room check below follows the same pattern.
        return BizService.getAudioVideoConfigByRoleId(customStr?.templateRole ?: 0L)?.run {
            videoIsOpen
        } ?: true
    }

    fun getTemplateCanManageWaitingRoom(): Boolean {
        return BizService.getExtraConfigByRoleId(customStr?.templateRole ?: 0L)?.run {
            canManageWaitingRoom
        } ?: true
    }

    @Transient
    private val _mtgUserCount = MutableStateFlow(0)
    @Transient
    val mtgUserCountState = _mtgUserCount.asStateFlow()
    @Transient
    private val _mtgTeamsHubUserCount = MutableStateFlow(0)
    @Transient
    val mtgTeamsHubUserCountState = _mtgTeamsHubUserCount.asStateFlow()

    /**
     * 会议体会议室用户数
     */
    var mtgUserCount: Int? = null

    /**
     * 更新会议体会议室用户数
     */
    fun updateMtgUserCount(count: Int) {
        //更新UI绑定的数据
        _mtgUserCount.value = count
    }

    /**
     * Teams Hub会议室用户数
     */
    var mtgTeamsHubUserCount: Int? = null

    /**
     * 更新Teams Hub会议室用户数
     */
    fun updateTeamsHubCount(count: Int) {
        // Like updateMtgUserCount, this writes only the flow; the nullable count property next to
        // it is not changed.
        _mtgTeamsHubUserCount.value = count
    }

    /**
     * mtgType 1 marks the first kind of meeting room and 2 marks Teams Hub; a null customStr or
     * mtgType matches neither.
     */
    private fun isMtgUser(): Boolean {
        return customStr?.mtgType == 1
    }

    fun isTeamsHubUser(): Boolean {
        return customStr?.mtgType == 2
    }

    /**
     * 当前人是否为麦田的房间
     */
    @get:JvmName("isMtgRoomValue") val isMtgRoom get() = isMtgRoom()
    fun isMtgRoom(): Boolean {
        // The room entry itself has no mtgUid; a participant inside the room carries a non-empty
        // mtgUid (see isMtgRoomUser).
        return isMtgUser() && customStr?.mtgUid.isNullOrEmpty()
    }

    /**
     * 自己是否为麦田房间里面的人员
     */
    @get:JvmName("isMtgRoomUserValue") val isMtgRoomUser get() = isMtgRoomUser()
    fun isMtgRoomUser(): Boolean {
        // The same test as isMtgRoom with the mtgUid condition negated, so for a given mtgType
        // exactly one of the two is true.
        return isMtgUser() && customStr?.mtgUid.isNullOrEmpty().not()
    }

    /**
     * 当前人是否为Teams Hub的房间
     */
    @get:JvmName("isTeamsHubRoomValue") val isTeamsHubRoom get() = isTeamsHubRoom()
    fun isTeamsHubRoom(): Boolean {
        return isTeamsHubUser() && customStr?.mtgUid.isNullOrEmpty()
    }

    /**
     * 自己是否为Teams Hub房间里面的人员
     */
    @get:JvmName("isTeamsHubRoomUserValue") val isTeamsHubRoomUser get() = isTeamsHubRoomUser()
    fun isTeamsHubRoomUser(): Boolean {
        return isTeamsHubUser() && customStr?.mtgUid.isNullOrEmpty().not()
    }


    /**
     * 属性变更类型
     */
    var propertyChangeType: PropertyChangeType? = null

    /*目前支持修改的用户属性*/
    enum class PropertyChangeType {
        /**
         * Each entry names the field touched by a property-change event, and is stored in
         * propertyChangeType.
         */
        none,
        chgAudioStatus, //音视频状态
        chgCorridor, //是否在走廊
        chgEmail, //邮件
        chgIsSpeaking,//正在说话
        chgMobile, //号码
        chgPhoneNum, //电话号码
        chgUserName,//用户名
        chgUserRoles,
        chgUserType,
        chgVideoShareStatus,
        chgClientType,
        chgCmsUserId,
        chgImagePath, //头像
        chgDepartment,//部门
        chgJobTitle,//职位
        chgUserCustomizedRoles,//自定义用户角色
        chgCardLine,//姓名后面展示的用户角色
        chgShare,//是否共享中
        chgJoinTag,
        chgPresetTeamId,
        chgCurrentTeamId,
        chgTransparent,//点击切换Br
        chgOnStageIndex, //直播时台上位置变更
        chgStars, //申请数量变更

        chgCustomStr;
    }

    var sortType: String? = null
    /**
     * Filled in by initWeight; it stays unchanged when the name is null, empty or matches no
     * category.
     */
    var sortWeight = 0//排序权重

    // 根据不同的类型分配不同的权重。
    fun initWeight() {
        // The property is copied into a local so the null and empty checks smart-cast; a plain var
        // property could not be smart-cast.
        val userName = this.userName
        if (userName == null || userName.isEmpty()) return
        // Names that look like phone numbers are tested before the first-character tests, so
        // "13800000000" gets 200 even though it starts with a digit.
        if (PhoneNumberUtils.isMobileNO(userName)||PhoneNumberUtils.isTelephone(userName)) {
            sortWeight = 200//手机号码
            return
        }
        val header = userName[0]
        // The first matching branch wins, so a character that counts as both Chinese and a letter
        // gets 300.
        when {
            PinyinUtils.isChinese(header) -> sortWeight = 300//中文
            PinyinUtils.isLetter(header) -> sortWeight =
                if (header in 'a'..'z') 400//小写英文
                else 500//其他字母
            PinyinUtils.isSpecial(header) -> sortWeight = 100//特殊字符
            PinyinUtils.isNumber(header) -> sortWeight =
                99 - getTop2Number(userName) + 600//数字：按头2位数字的数值修正
        }
    }

    /**
     * 取头2个字符,计算头2个字符的数值，结果低于最高99
     */
    private fun getTop2Number(name: String?): Int {
        // Takes at most the first two characters, keeps only the ASCII digits among them and
        // parses them. "1a" gives 1, and "ab" leaves an empty string that throws in toInt, so it
        // falls to the catch and returns 0.
        return try {
            var topTwo = name ?: ""
            if (topTwo.length >= 2) {
                topTwo = topTwo.substring(0, 2)
            }
            if (topTwo.isEmpty()) {
                return 0
            }
            val arr = topTwo.toCharArray()
            var numStr = ""
            for (i in arr.indices) {
                // The check is against the ASCII digits only, so other digit characters that
                // PinyinUtils may accept are dropped here.
                if ("0123456789".indexOf("" + arr[i]) != -1) {
                    numStr += arr[i]
                }
            }
            // At most two digits survive, so the result is 0–99, which keeps 99 − result at zero
            // or above.
            numStr.toInt()
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Gson target for the JSON custom string. Any field missing from the JSON stays null, or at
     * its initial value where one is set.
     */
    class CustomStr : Serializable { // 自定义字段解析
        /**
         * SerializedName maps JSON keys that are not valid Kotlin names, or are single letters,
         * onto these properties.
         */
        @SerializedName("mcu-confid")
        var mcuConfid: String? = null

        var mtgType: Int? = null

        /**
         * Renamed on the JVM because the mtgType property already generates a getMtgType getter.
         */
        @JvmName("getMtgTypeFun") fun getMtgType() = mtgType

        //所在房间Teams用户Id
        var mtgUid: String? = null

        var superior: String? = null

        @SerializedName("cus_icon")
        var showCustomerIcon: Int? = null

        // sip user ep字段，临时接收并存储
        var display: String? = null

        @SerializedName("pexip-ep")
        var pexip_ep: String? = null

        // sip user protocol字段，临时接收并存储
        @SerializedName("protocol")
        var protocol: String? = null

        @SerializedName("uuid")
        var uuid: String? = null

        @SerializedName("JH")
        var jh: Int? = null

        @SerializedName("H")
        var h: Int? = null

        @SerializedName("T")
        var t: String? = null

        @SerializedName("G")
        var g: Int? = null

        @SerializedName("I")
        var i: Int? = null

        /**
         * Nested object, parsed by Gson from the "PFDT" key.
         */
        @SerializedName("PFDT")
        var pfdt: PFDT? = null // 客户端版本号扩展类

        @SerializedName("btplRole")
        var templateRole: Long? = null // btplRole

        var roleName: String? = null // btplName

        /**
         * 获取成员版本号
         */
        class PFDT : Serializable {
            var clientVersion: Long = 0

            override fun toString(): String {
                return "PFDT(clientVersion=$clientVersion)"
            }
        }

        /**
         * 获取成员权限
         */
        class Permission {
            var allowHandFun: Fun? = null

            override fun toString(): String {
                return "Permission(allowHandFun=$allowHandFun)"
            }
        }

        class Fun {
            var value: String? = null
            var hide: Boolean = false

            override fun toString(): String {
                return "Fun(value=$value, hide=$hide)"
            }
        }

        @SerializedName("REC")
        var rec: Int? = null

        @SerializedName("VD")
        var vd: List<VideoDeviceEntity>? = null

        @SerializedName("SWITCHES")
        var switches: Int? = null

        @SerializedName("whitelistTag")
        var whitelistTag: WhitelistTag? = null

        /**
         * 视频标注标识
         */
        @SerializedName(value = "videoAnnotation")
        var videoAnnotation: Int? = 0

        @SerializedName("sams_client_id")
        var samsClientId: String? = null

        override fun toString(): String {
            return "CustomStr(mcuConfid=$mcuConfid, superior=$superior, mtgType=$mtgType, mtgUid=$mtgUid, display=$display, pexip_ep=$pexip_ep, protocol=$protocol, uuid=$uuid, jh=$jh, h=$h, t=$t, g=$g, i=$i, pfdt=$pfdt, whitelistTag=$whitelistTag, videoAnnotation=$videoAnnotation, tRole=$templateRole)"
        }

        /**
         * One entry of the "VD" JSON array. Gson fills the upper-case fields by their own names.
         */
        class VideoDeviceEntity : Serializable {
            var D: String? = null//设备ID

            var N: Int? = null//设备类型
            /**
             * The lower-case aliases would produce the same getD/getN getters as D and N, so the
             * JVM names are changed.
             */
            @get:JvmName("dValue") val d get() = D
            @get:JvmName("nValue") val n get() = N

            override fun toString(): String {
                return "VideoDeviceEntity(D=$D, N=$N)"
            }
        }

        companion object {
            /**
             * One shared Gson instance serves parsing and all the serializing helpers below.
             */
            val gson = Gson()

            fun getCustomStr(customStr: String?): CustomStr? {
                try {
                    // An empty string and the literal "0" both mean "no custom data". Malformed
                    // JSON raises JsonParseException (or a subclass), which also returns null.
                    if (TextUtils.isEmpty(customStr) || "0" == customStr) return null
                    return gson.fromJson<CustomStr>(
                        customStr,
                        object : TypeToken<CustomStr>() {}.type
                    )
                } catch (e: JsonParseException) {
                }
                return null
            }

            // 获取同步的自定义文本
            fun getSyncCustomStr(custom: CustomStr?): String {
                // Builds the outgoing custom string. With null, a fresh object gets the flags;
                // otherwise the caller's object is changed in place before it is serialized.
                if (null == custom) {
                    val str = CustomStr()
                    str.jh = 1
                    str.h = 1
                    str.g = 1
                    str.i = 1
                    str.rec = 1
                    str.switches = 1
                    str.templateRole = BizService.getMyRoleId()
                    str.roleName = BizService.getMyRoleName()
                    return gson.toJson(str)
                } else {
                    // These assignments overwrite whatever the passed object held, so the caller's
                    // customStr afterwards carries the flags and the role id and name from
                    // BizService.
                    custom.jh = 1
                    custom.h = 1
                    custom.g = 1
                    custom.i = 1
                    custom.rec = 1
                    custom.switches = 1
                    custom.templateRole = BizService.getMyRoleId()
                    custom.roleName = BizService.getMyRoleName()
                }
                return gson.toJson(custom)
            }

            // 获取同步的自定义文本
            fun toSyncCustomStr(custom: CustomStr?): String {
                // Serializes exactly what it is given, without the flags or role fields that
                // getSyncCustomStr sets.
                return gson.toJson(custom)
            }
        }

        class WhitelistTag : Serializable {
            var type: Int? = null
            var email: String? = null
            var group_id: Int? = null
            var group_name: String? = null
            var company: String? = null
            var countryCode: String? = null
            var phone: String? = null
            var extraInfo: String? = null
            var name: String? = null
            /**
             * Property form of getPosition; every read parses extraInfo again.
             */
            @get:JvmName("positionValue") val position get() = getPosition()

            fun getBtplRole(): Int? {
                // extraInfo is itself a JSON string. A null extraInfo returns null, and any parse
                // failure is logged and also yields null. getPosition below follows the same
                // steps.
                return extraInfo?.run {
                    try {
                        GsonUtils.fromJson(
                            this,
                            WhiteListExtraInfo::class.java
                        )
                    } catch (e: Throwable) {
                        LogUtil.w("fromJson", "failed: $e")
                        null
                    }?.btplRole
                }
            }

            fun getPosition(): String? {
                return extraInfo?.run {
                    try {
                        GsonUtils.fromJson(
                            this,
                            WhiteListExtraInfo::class.java
                        )
                    } catch (e: Throwable) {
                        LogUtil.w("fromJson", "failed: $e")
                        null
                    }?.position
                }
            }

            override fun toString(): String {
                return "WhitelistTag(type=$type, email=$email, group_id=$group_id, group_name=$group_name, company=$company, countryCode=$countryCode, phone=$phone, extraInfo=$extraInfo, name=$name)"
            }
        }

        /**
         * Shape of the JSON held in WhitelistTag.extraInfo.
         */
        data class WhiteListExtraInfo(
            val btplRole: Int?,
            val position: String?
        )

    }

    //--------------------------------------------------------------------------------------------
    var userCustomizedRoles: String? = null//用户自定义角色
        set(value) {
            // Each assignment re-splits the string, keeping userCustomizedRoleArr in step.
            // Assigning the array directly skips this setter.
            field = value
            parseCustomizedRole()
        }

    // 自定义字段的解析结果
    var customStr: CustomStr? = null

    /**
     * 获取用户手机号（带国际区号）
     */
    @get:JvmName("userPhoneValue") val userPhone get() = getUserPhone()
    /**
     * Without a whitelist tag, mobile is returned as is. With one, its phone is used: empty gives
     * null, and a non-empty countryCode is put in front. For example, countryCode "1" and phone
     * "5550100" give "+1 5550100".
     */
    fun getUserPhone(): String? = if (customStr?.whitelistTag == null) mobile else customStr?.whitelistTag?.run listOfNotNull@{
        val phone = this.phone
        if (TextUtils.isEmpty(phone)) return@listOfNotNull null
        // The labelled return leaves the run block with the prefixed number, so the plain phone on
        // the next line is reached only when there is no country code.
        this.countryCode?.takeIf { TextUtils.isEmpty(it).not() }?.run {
            return@listOfNotNull "+${this} $phone"
        }
        phone
    }

    private fun parseCustomizedRole() {
        // Splits on ';' without trimming, so "a;b;" gives ["a", "b", ""]; a null or empty string
        // gives an empty array.
        userCustomizedRoleArr =
            if (!TextUtils.isEmpty(userCustomizedRoles)) userCustomizedRoles!!.split(";").toTypedArray() else arrayOf()
    }

    //用户自定义角色解析后的数据
    var userCustomizedRoleArr: Array<String>? = null

    @JvmName("isMySelfFun") fun isMySelf() = isMySelf
    var isMySelf: Boolean = false//是否是自己

    @JvmName("isNewMessageFun") fun isNewMessage() = isNewMessage
    var isNewMessage: Boolean = false//是否有新消息

    //是否是联席主持人
    @JvmName("isJointHostFun") fun isJointHost() = isJointHost
    val isJointHost: Boolean
        get() = Role.isJointHost(roles)

    /**
     * 是否是会议主角色
     */
    fun isControlMaster(): Boolean = hasRole(UserCustomizedRole.ROLE_MASTER)


    /**
     * 是否有主持人权限
     */
    fun hasHostRole(): Boolean = hasRole(UserCustomizedRole.ROLE_HOST)


    /**
     * 是否有举手权限
     */
    fun hasHandupRole(): Boolean = hasRole(UserCustomizedRole.ROLE_HANDUP)

    /**
     * 是否展示用两次通知/角色权限标签
     */
    fun hasShowTips(): Boolean = hasRole(UserCustomizedRole.ROLE_SHOW_TIPS)

    /**
     * 是否共享视频权限
     */
    fun hasShareVideoRole(): Boolean {
        return hasRole(UserCustomizedRole.ROLE_HOST) || hasRole(UserCustomizedRole.ROLE_ENABLE_SHARE_VIDEO)
    }

    /**
     * 是否共享翻页权限
     */
    fun hasTurnPageRole(): Boolean = hasRole(UserCustomizedRole.ROLE_ENABLE_TURN_PAGE)

    /**
     * 是否有查看用户列表权限
     */
    fun hasShowUserListRole(): Boolean =
        false

    /**
     * 是否有特邀嘉宾角色
     */
    fun hasSpeakRole(): Boolean = hasRole(UserCustomizedRole.ROLE_HANDUP_SPEAK)

    fun hasUnmuteRole(): Boolean = true


    /**
     * 是否有某个角色权限
     */
    fun hasRole(role: String): Boolean {
        // An exact, case-sensitive match against the split entries; a null or empty array means no
        // role.
        val hasRole =
            if (userCustomizedRoleArr?.isNotEmpty() == true) userCustomizedRoleArr?.contains(role) == true else false
        // A phone user missing ROLE_GUEST still counts as a guest when customStr.templateRole
        // equals 3; every other role uses only the array.
        return if (isPhoneUser() && role == UserCustomizedRole.ROLE_GUEST && hasRole.not()) customStr?.templateRole == 3L else hasRole
    }

    @get:JvmName("isGuestValue") val isGuest get() = isGuest()
    fun isGuest(): Boolean {
        // The guest role counts only when ConfigService reports a cloud-event context.
        return hasRole(UserCustomizedRole.ROLE_GUEST) && ConfigService.isFromCloudEvent()
    }

    @get:JvmName("isAttendeeValue") val isAttendee get() = isAttendee()
    fun isAttendee(): Boolean {
        return hasRole(UserCustomizedRole.ROLE_ATTENDEE)
    }

    /**
     * 是否隐藏加入标签
     */
    @get:JvmName("isHideJoinValue") val isHideJoin get() = isHideJoin()
    fun isHideJoin(): Boolean {
        return hasRole(UserCustomizedRole.ROLE_HIDE_JOIN)
    }

    /**
     * 是否是观众端
     */
    @get:JvmName("isViewerValue") val isViewer get() = isViewer()
    fun isViewer(): Boolean {
        // Outside a cloud event, nobody is a viewer. Inside one, live-web users always are; other
        // users are viewers only if they hold none of master, speaker, joint host or guest.
        return ConfigService.isFromCloudEvent()
                && (isLiveWeb() || !isRoleMaster() && !isRoleMainSpeaker() && !isJointHost && !isGuest())
    }

    /**
     * 是否像主持人邀请特邀权限
     */
    @get:JvmName("isInviteSpeakingValue") val isInviteSpeaking get() = isInviteSpeaking()
    fun isInviteSpeaking(): Boolean {
        return hasRole(UserCustomizedRole.ROLE_INVITE_SPEAKING)
    }

    /**
     * 是否有手动监看的权限
     */
    fun isManualMonitor(): Boolean {
        return hasRole(UserCustomizedRole.ROLE_MANUAL_MONITOR)
    }

    /**
     * 是否是网页端导播端
     */
    @get:JvmName("isLiveWebValue") val isLiveWeb get() = isLiveWeb()
    fun isLiveWeb(): Boolean {
        // Either the role entry or a non-empty liveId is enough.
        return hasRole(UserCustomizedRole.ROLE_LIVE_WEB) || liveId.isNotEmpty()
    }

    /**
     * 是否展示标注功能
     */
    fun isSupportVideoAnnotation(): Boolean {
        return customStr?.videoAnnotation == 1
    }

    //是否是电话接入用户
    @get:JvmName("isPhoneUserValue") val isPhoneUser get() = isPhoneUser()
    fun isPhoneUser(): Boolean {
        return UserType.phone == userType
    }

    /**
     * 是否是主持人或联席主持人
     */
    @get:JvmName("isRoleMasterOrJoinHostValue") val isRoleMasterOrJoinHost get() = isRoleMasterOrJoinHost()
    /**
     * Tests the master bit (4) and the joint-host bit (8), so roles 8 alone gives true.
     */
    fun isRoleMasterOrJoinHost(): Boolean = Role.isMaster(roles) || Role.isJointHost(roles)

    // 是否是主持人
    @get:JvmName("isRoleMasterValue") val isRoleMaster get() = isRoleMaster()
    fun isRoleMaster(): Boolean = Role.isMaster(roles)

    // 是否是主讲人
    @get:JvmName("isRoleMainSpeakerValue") val isRoleMainSpeaker get() = isRoleMainSpeaker()
    fun isRoleMainSpeaker(): Boolean = Role.isSpeaker(roles)
    @get:JvmName("isRoleCommonValue") val isRoleCommon get() = isRoleCommon()
    fun isRoleCommon(): Boolean = Role.isCommon(roles)

    /**
     * 是否是硬终
     */
    @get:JvmName("isMcuValue") val isMcu get() = isMcu()
    fun isMcu(): Boolean {
        // Client types 13 and 20 both count as hardware terminals.
        return isOldMcu() || isNewMcu()
    }

    /**
     * 旧版硬终
     */
    @get:JvmName("isOldMcuValue") val isOldMcu get() = isOldMcu()
    fun isOldMcu(): Boolean {
        return ClientType.hardware == clientType
    }

    /**
     * 新版硬终
     */
    @get:JvmName("isNewMcuValue") val isNewMcu get() = isNewMcu()
    fun isNewMcu(): Boolean {
        return ClientType.hardware_new == clientType
    }

    /**
     * 是否是硬终设备 老硬终，有superior字段
     */
    @get:JvmName("isMcuEquipmentValue") val isMcuEquipment get() = isMcuEquipment()
    fun isMcuEquipment(): Boolean {
        // Requires the old hardware code (13) and a non-empty superior. An old terminal with a
        // null customStr is neither equipment nor a room.
        return isOldMcu() && customStr != null && !TextUtils.isEmpty(customStr!!.superior)
    }

    /**
     * 旧硬终会议室，无superior字段
     */
    @get:JvmName("isOldMcuRoomValue") val isOldMcuRoom get() = isOldMcuRoom()
    fun isOldMcuRoom(): Boolean {
        // The mirror of isMcuEquipment: same client type, but superior empty or null.
        return isOldMcu() && customStr != null && TextUtils.isEmpty(customStr!!.superior)
    }

    /**
     * 旧硬终会议室下是否有对应的硬终设备
     */
    fun isActualMcuRoom(users: List<GNetUser>): Boolean {
        // Only an old hardware room can have devices, so other users return false without scanning
        // the list.
        if (!isOldMcuRoom()) {
            return false
        } else {
            for (user in users) {
                if (user.isMcu()) {
                    val customStr = user.customStr
                    // superior holds the owning room's userId as decimal text, so it is compared
                    // with userId.toString(); the first match returns true.
                    if (user.isMcuEquipment() && this.userId.toString() == customStr?.superior) {
                        // 硬终设备的superior与当前会议室的userId一致
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * 是否是pc端
     */
    @get:JvmName("isPCValue") val isPC get() = isPC()
    fun isPC(): Boolean {
        return ClientType.pc == clientType
    }

    /**
     * 是否是手机端
     */
    @get:JvmName("isMobileValue") val isMobile get() = isMobile()
    fun isMobile(): Boolean {
        return ClientType.phone == clientType
    }

    @get:JvmName("isPhoneValue") val isPhone get() = isPhone()
    fun isPhone(): Boolean {
        return ClientType.phone == clientType
    }

    /**
     * 是否是pad端
     */
    @get:JvmName("isPadValue") val isPad get() = isPad()
    fun isPad(): Boolean {
        return ClientType.isPad(clientType)
    }

    /**
     * 是否是网页端
     */
    @get:JvmName("isWebValue") val isWeb get() = isWeb()
    fun isWeb(): Boolean {
        return ClientType.isWeb(clientType)
    }

    /**
     * 是否是小程序
     */
    @get:JvmName("isMiniProgramValue") val isMiniProgram get() = isMiniProgram()
    fun isMiniProgram(): Boolean = ClientType.isMiniProgram(clientType)


    @get:JvmName("isBoxValue") val isBox get() = isBox()
    fun isBox(): Boolean {
        return ClientType.isBox(clientType)
    }

    /**
     * 是否是rooms
     */
    @get:JvmName("isRoomsValue") val isRooms get() = isRooms()
    fun isRooms(): Boolean {
        return ClientType.rooms == clientType
    }

    /**
     * 是否网络呼叫
     */
    fun isNetUser(): Boolean {
        return UserType.net == userType
    }

    @get:JvmName("isVideoShareValue") val isVideoShare get() = isVideoShare()
    fun isVideoShare(): Boolean {
        // Compares with 1 (VideoShareStatus.VIDEO_OPEN); any other value counts as not shared.
        return 1 == videoShareStatus
    }

    /**
     * 是否已分配预设分组
     */
    fun isTeamPresented(): Boolean {
        // Any id other than the string "0" counts as assigned, including an empty string.
        return presetTeamId != "0"
    }

    override fun toString(): String {
        return "userId : $userId, liveId: $liveId, name: $userName, roles: $roles, ucrs:$userCustomizedRoles, sortWeight:$sortWeight"
    }

    /**
     * 判断大家是否相等，依据是userId相等，加入了special的判断，判断是否全部是0
     * 相等返回true，不相等返回false
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GNetUser
        // Two different objects that both have userId 0 are never equal, even though their hash
        // codes match; only the same instance equals itself.
        if (userId == 0L && (other.userId == 0L)) {
            return false
        }
        return userId == other.userId
    }

    /**
     * 返回hashcode
     */
    override fun hashCode(): Int {
        // Uses the same field as equals, so equal users always share a hash code.
        return userId.hashCode()
    }

    /**
     * A closed result type: either both a host and a co-host are present, or the case that carries
     * the GNetUser concerned.
     */
    sealed class HostOrCoHostResult {
        object HasHostAndCoHost : HostOrCoHostResult()

        data class LessThanOneHostOrCoHost(val user: GNetUser) : HostOrCoHostResult()
    }
}
