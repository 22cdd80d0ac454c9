/*
 * Holds the meeting details parsed from an HTTP response and is Serializable, so it can be passed
 * around whole. The time helpers turn the numeric seconds fields or the text time fields into
 * milliseconds and formatted strings. The seconds fields win whenever they are positive. The
 * eventSource and eventForm checks sort a meeting into client, cloud-event or training cases.
 * Nested beans carry the access numbers, role permissions and rebroadcast panels with their
 * recordings.
 */
package com.cydelix.net.http.resp.bean

import android.text.TextUtils
import com.cydelix.sdk.MeetingExtra
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class MeetingInfoResp : Serializable {
    /**
     * Properties marked private set can be read from outside this class but not assigned there.
     */
    var parentUserId = 0L
        private set
    var parentTitle: String? = null
        private set
    var conferenceTitle = ""           // 主题
    var conferenceJoinUrl: String? = null         //分享text里完整的url，可直接加入会议
    var pcode2: String? = ""
    var startTimeUnix: Long = 0
    var endTimeUnix: Long = 0
    var startTime: String? = null          //开始时间
    var endTime: String? = null            //结束时间
    val parentConferenceId: String = ""
    var conferenceId: String? = ""               //会议号
    var webRTCUrl: String? = null
    var guestJoinUrl: String = ""
    var shareRTMPPath : String? = null
    var viewRTMPPath : String? = null
    var businessModel = 0
    var interactiveCard = 0
	
    var isMember: String? = null
    var isCommentConfigOpen: Int = 0

    var livePullUrl: String = ""

    var eventSource = 0
    var eventWatchword:String?=null

    var livePushUrl: String = ""

    var eventLive = 0
    var eventForm = 0

    var audienceUnionUrl: String = ""
    var lottery = 0
    var redEnvelope = 0

    /**
     * Starts as an empty list, not null.
     */
    var accessNumList: List<AccessNumListBean> = ArrayList()

    class AccessNumListBean : Serializable {
        var number: String? = null
        var area: String? = null
        var chooseBySelf = 0
    }

    var phoneAccessNumberURL: String? = null

    var rename = 1
    var meetingExtra: MeetingExtra? = null
    var reward = 0

    var liveStatus: String? = null
        private set

    var liveChartRoom: String? = null
        private set

    var openWatchword: Int? = 0

    var isAutoReduceVideo = false

    var enableCloudMCU: Int? = 0
    var billingCode: String? = null

    var confHostName=""

    var h323_ip: String? = null

    var joinEventId: Long? = null


    /**
     * rename starts at 1, so this is true until rename is set to any other value.
     */
    fun canRename(): Boolean {
        return rename == 1
    }

    var fileServer: String? = null

    var countryCodeURL: String? = null

    var cycle: String? = null

    fun decodeUnicode() {
    }

    /**
     * Returns "" when no start time can be found (0). Otherwise it formats the milliseconds in the
     * device's default time zone.
     */
    fun getMeetingStartTime(): String {
        val unix = getMeetingStartTimeUnix()
        var result = ""
        if (unix > 0) {
            result = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(unix))
        }
        return result
    }

    fun getMeetingEndTime(): String {
        val unix = getMeetingEndTimeUnix()
        var result = ""
        if (unix > 0) {
            result = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(unix))
        }
        return result
    }

    /**
     * The seconds value comes first: 60 gives 60000 ms. Without it, startTime is parsed as local
     * time. A blank or unparsable string logs the error and gives 0, which the formatter shows as
     * "".
     */
    fun getMeetingStartTimeUnix(): Long {
        if (startTimeUnix > 0) {
            return startTimeUnix * 1000
        }
        if (!TextUtils.isEmpty(startTime)) {
            try {
                return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime!!).time
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        return 0
    }

    /**
     * Same order as the start time: seconds times 1000, then endTime parsed, then 0.
     */
    fun getMeetingEndTimeUnix(): Long {
        if (endTimeUnix > 0) {
            return endTimeUnix * 1000
        }
        if (!TextUtils.isEmpty(endTime)) {
            try {
                return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime!!).time
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        return 0
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with the isFromClient() function of the
     * same name. The same applies to the other *Value properties.
     */
    @get:JvmName("isFromClientValue") val isFromClient get() = isFromClient()
    /**
     * eventSource defaults to 0, so an unset source counts as client.
     */
    fun isFromClient(): Boolean {
        return eventSource == 0
    }

    @get:JvmName("isFromCloudEventValue") val isFromCloudEvent get() = isFromCloudEvent()
    fun isFromCloudEvent(): Boolean {
        return eventSource == 5
    }

    @get:JvmName("isFromTrainingValue") val isFromTraining get() = isFromTraining()
    fun isFromTraining(): Boolean {
        return eventSource == 6
    }

    /**
     * Needs eventForm to be exactly 4, so a value with other bits set, such as 5, fails here.
     */
    fun isCloudEventOnlyLive(): Boolean {
        return isFromCloudEvent() && eventForm == 4
    }

    // eventForm 为位标志，低两位同时置位
    fun isCloudEventTelAndWeb(): Boolean {
        // Example: eventForm 7 gives 7 and 3 = 3, which is true. A value of 2 gives 2, which is
        // false.
        return isFromCloudEvent() && (eventForm and 3) == 3
    }

    @get:JvmName("isUseChatReviewValue") val isUseChatReview get() = isUseChatReview()
    /**
     * True for the same sources as isFromCloudEvent() or isFromTraining().
     */
    fun isUseChatReview(): Boolean {
        val source = eventSource
        return source == 5 || source == 6
    }

    var rebroadcast: Int = 0
        private set

    var liveCover: String? = null
        private set
    var liveChannelId: String? = null
        private set
    var liveScreen: Int = 0
        private set
    var livePullPwd: String? = null
        private set
    var liveDomain: String? = null
        private set
    var arCommentFlag: Int = 0
        private set


    var jointHost: Int = 0

    class RoleListBean : Serializable {
        var isEnableSaveDoc: Boolean = false
        var isEnableComment: Boolean = false
        var isEnableChat: Boolean = false
    }

    var roleList: RoleListBean? = null

    val pannelList: List<PanelInfo> = ArrayList()

    /**
     * Equality covers every field. parentTitle and parentLiveCover have no defaults, so callers
     * must pass them.
     */
    data class PanelInfo(
        val rebroadcastform: Int = 0,
        var parentUserId: Long = 0,
        var parentConferenceId: String = "",
        var parentTitle: String?,
        val parentLiveCover: String?,
        val parentRecordList: List<ParentRecordInfo>? = null
    )

    data class ParentRecordInfo(
        val confId: String?,
        val sliceId: Int = 0,
        val thumb: String?,
        val title: String?,
        val videoLength: Long = 0,
        val videoSize: Long = 0,
        val videoStreamUrl: String?,
        val originalUrl: String?,
        val videoURL: String?
    )

    var signIn: Int = 0
    var showVideoCloseAttendee: Int = 0
    val chatUrl: String = ""
    val liveNoticeUrl: String = ""
    var pwdType: String? = null

}
