/*
 * MeetingReq is a Serializable container for the parameters used to join a meeting: caller
 * identity, meeting codes, UI visibility switches, audio and video defaults, waiting-room values
 * and third-party fields. Callers fill it through the constructors, the properties or the explicit
 * setter functions. Those functions carry distinct JVM names so Java callers get methods that do
 * not clash with the accessors Kotlin generates. The name setter trims input, userId() turns the
 * text id into a number, and setCustomExtName stores an encoded blob in extParam once and returns
 * the same object for chaining.
 */
package com.cydelix.sdk

import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.cydelix.client.bean.JoinConfExtra

import java.io.Serializable
import java.util.HashMap

class MeetingReq : Serializable {

    var conferenceId: String? = null
    var from: String? = null
    /**
     * Every assignment, including setName and the constructors, goes through this setter, so "
     * abc " is stored as "abc" and null stays null.
     */
    var name: String? = null
        set(value) {
            //去空格
            field = value?.trim()
        }
    var pcode: String? = null
    var ucDomain: String? = null
    var userId: String? = null
    var iconUrl: String? = null
    var email: String? = null//入会使用的邮箱
    //是否展示邀请功能
    var isShowInvite: Boolean = true
    //是否显示聊天
    var isShowChat: Boolean = true
    // 是否显示反馈按钮
    var isShowFeedBack: Boolean = true
    /**
     * Unlike most of its neighbours this flag is nullable, so readers must handle null as well as
     * true and false.
     */
    var isShowFootBar: Boolean? = true
    // 是否显示气泡选项
    var isShowBulletOption: Boolean = true
    //是否显示锁定按钮
    var isShowLock: Boolean = true
    //是否显示参会者按钮
    var isShowAttendeeBtn: Boolean = true
    //是否是跟自己通话
    var isCallSelf: Boolean = true
    //是否显示输入用户名界面
    var isShowInputName: Boolean = false
    //允许用户选择的语音类型
    var allowUserChooseVoiceType: AllowUserChooseVoiceType = AllowUserChooseVoiceType.AllowUserChooseVoiceType_Nil
    //首选的语音类型，默认VOIP
    var preferredVoiceType: PreferredVoiceType = PreferredVoiceType.VOIP
    //电话音频号码
    var pstnCallNumber: String? = null
    //额外的其他传递的数据
    var extParam: HashMap<String, String>? = null
    var invitationType: TangInterface.InvitationType? = null
    var joinConfExtra: JoinConfExtra? = null
    //设备信息
    var deviceInfo: String? = null
    var joinFrom: String? = null
    var joinFromUUID: String? = null
    var linkJoinTime: String? = null

    var appId: Int = 6   // 入会的appid，默认6
    var isJumpJoin: Boolean = false
    //是否开启视频
    var isShowVideo: Boolean = false
    //是否开启音频
    var isShowAudio: Boolean = true
    //进入预览界面
    var isShowPreview: Boolean = true
    //显示会议信息
    var isShowMeetingInfo: Boolean = true
    //入会使用的摄像机
    var defaultCamera: Int = 1
    //入会是否静音
    var isMuteMicrophoneWhenJoin: Boolean? = false
    //是否默认开启扬声器
    var isOpenLoudspeaker: Boolean? = true
    //入会时是否显示加载动画
    var showJoinLoading: Boolean = true

    var ayaka: String? = null
    var countryCode: String? = null // 国际手机区号
    var phone: String? = null //手机号
    //第三方的自定义信息
    var customstr: String? = null
    //额外的信息
    var extraInfoList: List<ExtraInfo>? = null
    var debugForceMaxMeeting: Boolean = false  // 用于调试是否强制为大会
    var isFromKS: Boolean = false
    var isSales: Boolean = false
    var joinConfSelTag: Int = 0
    var joinConfTags: List<String> = emptyList()
    var useWaitingRoom: Int? = 0
    var waitingRoomWhoStay: Int? = 0
    var tempUserId: String = ""
    var nickName: String? = null
    var umsTempToken: String? = null
    var thirdConfId: String? = null
    var thirdHostId: Long? = null
    var thirdConfName: String? = null
    var eventId: Int = 0
    var role: Int = 0
    var mobile: String? = null // 参会人手机号
    var jointid: String? = null
    var link : String? = null
    var remoteVideoConferenceRoomType: Int = 0
    var thirdIsHost: Boolean? = false // 三方使用的字段
    var isCreateLiveUser: Boolean = true // 是否创建直播用户
    var isFromThird: Boolean = false // 是否来自第三方
    var token: String? = null // 入会Token
    /**
     * Alias properties read and write isFromThird and isMuteMicrophoneWhenJoin, so both names
     * always hold the same value; the JvmName annotations keep their JVM getters and setters
     * distinct from the originals.
     */
    @get:JvmName("fromThirdValue") @set:JvmName("fromThirdValue") var fromThird get() = isFromThird; set(value) { isFromThird = value }
    @get:JvmName("muteMicrophoneWhenJoinValue") @set:JvmName("muteMicrophoneWhenJoinValue") var muteMicrophoneWhenJoin get() = isMuteMicrophoneWhenJoin; set(value) { isMuteMicrophoneWhenJoin = value }
    /**
     * Each of these functions gets a JVM name ending in Fun. Without it, for example, setName
     * would compile to the same signature as the setter Kotlin generates for the name property,
     * and the class would not compile.
     */
    @JvmName("isFromThirdFun") fun isFromThird() = isFromThird
    @JvmName("isShowFootBarFun") fun isShowFootBar() = isShowFootBar
    @JvmName("isOpenLoudspeakerFun") fun isOpenLoudspeaker() = isOpenLoudspeaker
    @JvmName("setOpenLoudspeakerFun") fun setOpenLoudspeaker(value: Boolean?) { isOpenLoudspeaker = value }
    @JvmName("getTempUserIdFun") fun getTempUserId() = tempUserId
    /**
     * Forwarding to the property means names set this way are trimmed too.
     */
    @JvmName("setNameFun") fun setName(value: String?) { name = value }
    @JvmName("setEmailFun") fun setEmail(value: String?) { email = value }
    @JvmName("setUserIdFun") fun setUserId(value: String?) { userId = value }
    @JvmName("setPcodeFun") fun setPcode(value: String?) { pcode = value }
    @JvmName("setFromFun") fun setFrom(value: String?) { from = value }
    @JvmName("setIconUrlFun") fun setIconUrl(value: String?) { iconUrl = value }
    @JvmName("setNickNameFun") fun setNickName(value: String?) { nickName = value }
    @JvmName("setExtParamFun") fun setExtParam(value: HashMap<String, String>?) { extParam = value }
    @JvmName("setJoinFromFun") fun setJoinFrom(value: String?) { joinFrom = value }
    @JvmName("setJoinFromUUIDFun") fun setJoinFromUUID(value: String?) { joinFromUUID = value }
    @JvmName("setLinkJoinTimeFun") fun setLinkJoinTime(value: String?) { linkJoinTime = value }
    @JvmName("setJointidFun") fun setJointid(value: String?) { jointid = value }
    @JvmName("setPstnCallNumberFun") fun setPstnCallNumber(value: String?) { pstnCallNumber = value }
    @JvmName("setPreferredVoiceTypeFun") fun setPreferredVoiceType(value: PreferredVoiceType) { preferredVoiceType = value }
    @JvmName("setInvitationTypeFun") fun setInvitationType(value: TangInterface.InvitationType?) { invitationType = value }
    @JvmName("setShowInputNameFun") fun setShowInputName(value: Boolean) { isShowInputName = value }
    @JvmName("setShowInviteFun") fun setShowInvite(value: Boolean) { isShowInvite = value }
    @JvmName("setShowPreviewFun") fun setShowPreview(value: Boolean) { isShowPreview = value }
    /**
     * Leaves every field at its declared default, such as appId 6, isShowVideo false and
     * isShowAudio true.
     */
    constructor()

    /**
     * Assigns through the properties, so the name passes through the trimming setter.
     */
    constructor(userId: String?, name: String?, pcode: String?) {
        this.userId = userId
        this.name = name
        this.pcode = pcode
    }

    /**
     * Delegates the first three values to the three-argument constructor before adding the icon
     * URL.
     */
    constructor(userId: String?, name: String?, pcode: String?, iconUrl: String?) : this(userId, name, pcode) {
        this.iconUrl = iconUrl
    }

    /**
     * Returns 0 when the id is null, empty or contains any non-digit, so "123" gives 123 while
     * "12a" and "-5" give 0. A digit string too large for a Long still reaches toLong, which
     * throws NumberFormatException.
     */
    fun userId(): Long {
        return if (userId != null && userId!!.isNotEmpty() && TextUtils.isDigitsOnly(userId)) {
            userId!!.toLong()
        } else {
            0
        }
    }

    /**
     * Only a subset of fields is printed; isShowVideo and isShowAudio appear under the labels
     * isOpenVideo and isOpenAudio.
     */
    override fun toString(): String {
        return "MeetingReq(conferenceId=$conferenceId, from=$from, name=$name, pcode=$pcode, ucDomain=$ucDomain, userId=$userId, iconUrl=$iconUrl, email=$email, isShowInvite=$isShowInvite, isShowChat=$isShowChat, isCallSelf=$isCallSelf, isShowInputName=$isShowInputName, allowUserChooseVoiceType=$allowUserChooseVoiceType, preferredVoiceType=$preferredVoiceType, pstnCallNumber=$pstnCallNumber, extParam=$extParam, invitationType=$invitationType, joinConfExtra=$joinConfExtra, deviceInfo=$deviceInfo, joinFrom=$joinFrom, joinFromUUID=$joinFromUUID, linkJoinTime=$linkJoinTime, appId=$appId, isJumpJoin=$isJumpJoin, isOpenVideo=$isShowVideo, isOpenAudio=$isShowAudio, customstr=$customstr, extraInfoList=$extraInfoList, joinConfSelTag=$joinConfSelTag," +
                " joinConfTags=$joinConfTags, jointid=$jointid, useWaitingRoom=$useWaitingRoom, waitingRoomWhoStay=$waitingRoomWhoStay)"
    }

    /***
     * 自定义会控信息，仅在extName为空时写入
     */
    fun setCustomExtName(customExtParam: CustomExtParam): MeetingReq {
        // Creates the map on first use and stores it back on the object, so the entry written
        // below is visible through extParam afterwards.
        var extParam = this.extParam
        if (extParam == null) {
            extParam = HashMap<String, String>()
            this.extParam = extParam
        }
        // An existing non-empty extName wins, so only the first call with a given map writes it
        // and later calls leave it unchanged.
        var extName = extParam["extName"]
        if (TextUtils.isEmpty(extName)) {
            extParam.let {
                // The parameter object is serialized to JSON with Gson, encoded as Base64 with
                // Android's DEFAULT flags, which add padding and line breaks, and then any space
                // is turned into '+'.
                extName = Gson().toJson(customExtParam)
                extName = Base64.encodeToString(extName!!.toByteArray(), Base64.DEFAULT)
                extName = extName!!.replace(" ","+")
                extName?.let { extName ->
                    it["extName"] = extName
                }
            }
        }
        // Returns the same instance whether or not anything was written, so calls can be chained.
        return this
    }
}
