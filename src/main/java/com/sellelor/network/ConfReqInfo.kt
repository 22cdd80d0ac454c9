/*
 * Builds a conference request body from a stored conference entity. Each field has a default that
 * applies when nothing overrides it. The companion's copyOrdinal fills a fresh instance from a
 * ConferenceEntity. It splits attendees into phone attendees and a semicolon-joined participant
 * string, and turns each detail house into a ComposeRoom. User and session come from the signed-in
 * account, not from the entity.
 */
package com.sellelor.network

import com.sellelor.account.UserManager
import com.sellelor.db.entity.ConferenceEntity

import java.util.ArrayList
import java.util.TimeZone

class ConfReqInfo() {
    /**
     * Both defaults are read from the signed-in account through the shared getters when the
     * instance is built, so an instance created before an account switch keeps the earlier
     * account.
     */
    var userId: Int = USER_ID
    var sessionId: String = SESSION_ID
    var siteId: Int? = null
    var multiRoomFlag: Boolean? = null

    var conferenceId: String? = null

    var title: String = ""

    var startTime: Long = 0
    var length: Int = 0

    var isGnet: Int = 0
    var isCycle: Int = 0
    var wholeType: Int = 0

    var importance: Int = 0
    var language: Int = 1//1-中文, 2-英文, 3-日语 ,地址邀请
    var email_language: Int = 1 //默认中文
    var joinUrlType: Int = 1 //参会地址的类型:1-默认,2-动态（使用id查询时加入用），3-中转服务类型
    var location: String = ""
    var summary: String = ""
    var participantsLists: String? = null
    var phoneAttendList: ArrayList<PhoneAttend>? = null //电话与会人
    var sv: Int = 2//终端类型(不同的终端类型可能会有接送格式等的不同，标准:1-PC, 2-Mobile, 3-Console(南向))

    var meetingRoom: Int = 0

    //vc会议+disc会议，开启直播开关,默认是关闭，为1，关闭，为0
    var liveOpenFlag: Int = 0

    var allowBox: Int = 1

    var allowHardVideo: Int = 1

    var allowLync: Int = 1

    var confNodeType: Int = 0

    var videoConferenceMode: Int = 0 //0:继承以前的逻辑; 1:所有与会者进入组合模式; 2:混合模式

    var joinLogin: Int = 0

    var composeRoomList: ArrayList<ComposeRoom> = arrayListOf<ComposeRoom>()

    var livePassword: String = ""

    var eventId: Int? = 0

    var shareUserId: Int = 0

    var userListWithoutProduct: ArrayList<Int>? = null

    var eventSource: Int? = null

    /**
     * Defaults to the device's zone ID at construction; copyOrdinal replaces it with the entity's
     * zone.
     */
    var timezone: String? = TimeZone.getDefault().id

    var arCommentFlag: Int = 0

    companion object {

        /**
         * A null entity gives an instance with only the defaults. conferenceId, language,
         * email_language, sv, shareUserId and userListWithoutProduct are never set here, so they
         * keep their defaults.
         */
        fun copyOrdinal(confEntity: ConferenceEntity?): ConfReqInfo {
            var temp: ConfReqInfo = ConfReqInfo();

            if (confEntity == null) {
                return temp
            }

            temp.userId = USER_ID
            temp.sessionId = SESSION_ID
            temp.siteId = confEntity.siteId
            // Always true for copied requests, whatever the entity holds.
            temp.multiRoomFlag = true
            temp.title = confEntity.title
            temp.startTime = confEntity.startTime
            temp.length = confEntity.length
            temp.isGnet = confEntity.isGnet
            temp.wholeType = confEntity.wholeType
            temp.importance = confEntity.importance
            temp.joinUrlType = confEntity.joinUrlType
            temp.location = confEntity.location
            temp.summary = confEntity.summary
            temp.meetingRoom = confEntity.meetingRoom
            temp.allowBox = confEntity.allowBox
            temp.allowHardVideo = confEntity.allowHardVideo
            temp.allowLync = confEntity.allowLync
            temp.videoConferenceMode = confEntity.videoConferenceMode

            //电话与会人
            val phoneAttendList: ArrayList<PhoneAttend> = arrayListOf()
            //设置与会者
            temp.participantsLists = ""
            // Non-phone attendees other than the signed-in user are appended as "id;". For
            // example, users 7 and 9 with user 7 signed in give "9;". With no attendees the string
            // stays empty.
            confEntity.attendList?.forEach { attend ->
                // userType 3: 电话与会人
                if (attend.userType == 3) {
                    // Phone attendees are not filtered against the signed-in user.
                    phoneAttendList.add(
                        PhoneAttend(
                            userId = attend.user,
                            name = attend.phoneName,
                            account = attend.phoneEmail
                        )
                    )
                } else {
                    if (attend.user != UserManager.getAccount().userId.toString())
                        temp.participantsLists += "${attend.user};"
                }
            }
            temp.phoneAttendList = phoneAttendList

            // The default empty composeRoomList is replaced only when the entity has at least one
            // detail house. Each house becomes a ComposeRoom with its device ID, its main-room
            // flag and the IDs of its sub-devices in order, or an empty list when it has none.
            confEntity.detailHouseList?.let {
                if (!it.isNullOrEmpty()) {
                    temp.composeRoomList = arrayListOf()
                    it.forEach { detailHouse ->
                        val list: MutableList<Int> = arrayListOf()
                        detailHouse.subDevices?.forEach { subDevice ->
                            list.add(subDevice.DeviceId)
                        }
                        temp.composeRoomList.add(ComposeRoom(detailHouse.deviceId, detailHouse.isMainRoom, list))
                    }
                }
            }

            temp.liveOpenFlag = confEntity.liveOpenFlag
            temp.livePassword = confEntity.livePullPwd
            temp.confNodeType = confEntity.confNodeType
            temp.joinLogin = confEntity.joinLogin
            temp.eventId = confEntity.eventId
            temp.eventSource = confEntity.eventSource
            // Only calType "M" marks a cycle; any other value gives 0.
            temp.isCycle =
                if (confEntity.calType == "M") 1 else 0
            temp.timezone = confEntity.timezone
            temp.arCommentFlag = confEntity.arCommentFlag

            return temp
        }
    }
}
