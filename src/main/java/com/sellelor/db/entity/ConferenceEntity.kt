/*
 * Holds one conference record, mixing fields shared by the XML and JSON forms with fields that
 * only one of those forms carries, as the section markers show. Only conferenceId, title, summary,
 * isGnet, length and startTime must be passed; every other property has a default, so partial
 * records can be built from either source. isFinished decides completion from status alone,
 * comparing it with the finished value in ConfStatus.
 */
package com.sellelor.db.entity

import com.cydelix.data.BtplRole
import com.sellelor.databean.ConfStatus
import java.io.Serializable
import java.util.TimeZone

/**
 * As a data class, equals, hashCode and copy cover every constructor property, the two var fields
 * included, so changing arCommentFlag or audienceJoinUrl while an instance sits in a hash-based
 * set or map alters its hash. The timezone default reads the JVM default zone each time an
 * instance is built without one. Java serialization writes every property, so list elements and
 * the Any? values must be serializable too.
 */
data class ConferenceEntity(
        val eventId: Int = 0,

        val conferenceId: String,
        val title: String,
        val summary: String,
        val endTime: Long = 0,

        /**
         * 0：非GNET，1：GNET会议
         */
        val isGnet: Int,

        /**
         * 长度，分钟
         */
        val length: Int,
        val pcode1: String = "",
        val pcode2: String = "",
        val startTime: Long,
        val status: Int = 1,
        val siteId: Int = 0,

        //----------------------------------------xml和json公共部分---------------------------------
        val confNodeType: Int = 0,
        val allowBox: Int = 0,
        val allowExternal: Int = 0,
        val allowHardVideo: Int = 0,
        val allowLync: Int = 0,
        val appSource: String = "",
        val attendList: List<Attend>? = null,
        val attendeeJoinUrl: String = "",
        val wcallUrl: String = "",
        // 收取费用类型,0:never,1:call,2:access
        val audioConferenceType: Int = 0,
        val billingCode: String = "",
        val calType: String = "",
        val capacity: Int = 0,
        val confHostId: Int = 0,
        val hostId: Int = 0,
        val hostJoinUrl: String = "",
        val hostName: String = "",
        val meetingRoom: Int = 0,
        val detailHouseList: List<DetailHouse>? = null,
        val equipList: List<Int>? = null,
        // 创建会议服务器类型
        val eventSource: Int = 0,
        val extrasInfo: String = "",
        val groupId: Int = 0,
        //这个字段,只有存在硬视通会议的时候才记录
        val hardVideoJoinMeet: String? = "",
        val houseList: List<Int>? = null,
        val importance: Int = 0,
        val isPlugin: Boolean = false,
        val joinUrlType: Int = 0,
        val largeGroup: Int = 0,
        val liveOpenFlag: Int = 0,
        val livePullPwd: String = "",
        val livePullUrl: String = "",
        val location: String = "",
        // 主持人邀请邮件语言，1为英文，2为中文
        val mailLang: Int = 1,
        val oriStart: Int = 0,
        val restLength: Int = 0,
        val roomId: String = "",
        val sourceDomain: String = "",
        val timezone: String = TimeZone.getDefault().id,
        val uniformEnv: String = "",
        val videoConferenceMode: Int = 0,
        //------------------------------------xml独有字段-------------------------------
        // 会议状态回调http地址
        val callbackURL: String = "",
        // 更新时间，xml
        val modifyTime: Int = 0,
        // 发送邮件时使用的时区名称
        val timezoneForEmail: String = "",
        val updateFlag: Int = 0,
        val usedConfTickets: Int = 0,
        val wholeType: Int = 0,
        //---------------------------------JSON独有字段--------------------------------------
        val accessNumberInfo: Any? = null,
        val addAttendList: Any? = null,
        val delAttendList: Any? = null,
        val updAttendList: Any? = null,
        val joinLogin: Int = 0,

        var arCommentFlag: Int = 0,
        var audienceJoinUrl: String? = null,

        val btplRole: List<BtplRole>? = null
) : Serializable {

    /**
     * 会议是否已结束
     */
    fun isFinished(): Boolean {
        // status defaults to 1, so a record built without a status counts as finished only if
        // ConfStatus.FINISHED.value is also 1; endTime is never consulted.
        return status == ConfStatus.FINISHED.value
    }
}
