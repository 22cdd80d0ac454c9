/*
 * Declares the conference back end's HTTP calls as Retrofit suspend methods. Each one is a POST
 * whose whole body is its single @Body argument. Most paths come from the companion constants, and
 * a few are written inline. Callers must run these calls from a coroutine. The return type
 * declared on each method (BaseResponse, NoCheckResponse or, for getConfInfo, a bare bean) is what
 * the response is decoded into. Several paths serve more than one method, so editing one constant
 * changes every method that uses it.
 */
package com.cydelix.service.base

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.cydelix.data.AttendeeSignResp
import com.cydelix.data.BaseResponse
import com.cydelix.data.ConfStatusResp
import com.cydelix.data.ConferenceVipsReq
import com.cydelix.data.ConferenceVipsResp
import com.cydelix.data.ContactsByMobileReq
import com.cydelix.data.CouponUseReq
import com.cydelix.data.CreateLiveUserReq
import com.cydelix.data.EventTokenReq
import com.cydelix.data.EventTokenResp
import com.cydelix.data.ExtraInfoReq
import com.cydelix.data.ExtraInfoResp
import com.cydelix.data.ExtraInfoSetReq
import com.cydelix.data.ExtraInfoSetResp
import com.cydelix.data.ExtraInfoThirdReq
import com.cydelix.data.GetConfStatusReq
import com.cydelix.data.GetInteractionListReq
import com.cydelix.data.GetLinkReq
import com.cydelix.data.GetLinkResp
import com.cydelix.data.GetPullUrlReq
import com.cydelix.data.GetRecordUrlReq
import com.cydelix.data.GetRecordUrlResp
import com.cydelix.data.HandUpSpeakingReq
import com.cydelix.data.JoinData
import com.cydelix.data.JoinRequest
import com.cydelix.data.LiveUser
import com.cydelix.data.MeetingInfoReq
import com.cydelix.data.MeetingInfoReq2
import com.cydelix.data.MeetingInviteeInfoReq
import com.cydelix.data.NoCheckResponse
import com.cydelix.data.PacketCandidateReq
import com.cydelix.data.PacketCandidateRsp
import com.cydelix.data.PcodeResp
import com.cydelix.data.PullUrlResp
import com.cydelix.data.RenameAttendeeReq
import com.cydelix.data.RollCallReq
import com.cydelix.data.SecondaryReq
import com.cydelix.data.SecondaryResp
import com.cydelix.data.SetNimAdminReq
import com.cydelix.data.StopMeetingRequest
import com.cydelix.data.SwitchSmartSummaryReq
import com.cydelix.data.SwitchSmartSummaryResp
import com.cydelix.data.ThirdInteraction
import com.cydelix.net.http.resp.bean.ConfInfoResp
import com.cydelix.net.http.resp.bean.ContactsByMoileResp
import com.cydelix.net.http.resp.bean.MeetingInfoResp
import com.cydelix.net.http.resp.bean.MeetingInfoResp2
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The host is set by this annotation. None of the paths below carry a scheme or a host.
 */
@BaseUrl("https://uniform1.meeting.example")
interface ApiService {
    companion object {
        const val SET_SMART_SUMMARY = "rest/confnew/business/setswitch"
        const val GET_SMART_SUMMARY = "rest/confnew/business/switch"
        /**
         * Setting extra info decodes NoCheckResponse, while both reads below decode
         * BaseResponse<ExtraInfoResp>. The read by third-party id sits under rest/confnew rather
         * than rest/conference.
         */
        const val SET_EXTRA_INFO = "rest/conference/extrainfo/set"
        const val GET_EXTRA_INFO_THIRD = "rest/confnew/conference/getextrainfobythirdconfid"
        const val GET_EXTRA_INFO = "rest/conference/extrainfo/get"
        const val INVITEE_INFO_URL = "rest/conference/business/getInviteeInfoMeeting3"
        const val GET_LINK = "rest/confnew/business/getlink"
        const val EVENT_TOKEN_URL = "rest/conference/eventToken/verify"
        /**
         * joinCheck, requestForJoinKey, requestForJoinKeyByThird and getConfPcode take an okhttp3
         * RequestBody. Retrofit sends that body as-is without running a converter, so the caller
         * chooses its encoding and content type.
         */
        const val JOIN_CHECK = "rest/conference/conference/joinCheck"
        const val GET_RECORD_REPLAY_URL = "rest/conference/record/getRecordRePlayUrl"
        const val CREATE_LIVE_USER = "rest/conference/business/createliveuser"
        const val RED_PACKET_CANDIDATE_URL = "rest/conference/conference/redenvelope"
        /**
         * The third-party join posts the same RequestBody body type as joinCheck, requestForJoinKey and
         * getConfPcode, but decodes a typed JoinData.
         */
        const val JOINKEY_URL_THIRD = "rest/confnew/conference/joinbythirdconfid"
        /**
         * JOIN_BY_UUID and INVITE_JOIN_BY_UUID both post a JoinRequest and decode
         * BaseResponse<JoinData>. They differ only in path, one under rest/conference and one
         * under rest/confnew.
         */
        const val JOIN_BY_UUID = "/rest/conference/conference/joinbyuuid"
        const val JOINKEY_URL = "rest/conference/conference/joinConference"
        /**
         * Unlike most paths here, this one is not under rest/. It sits under confservice, just as
         * GET_CONF_STATUS sits under confspace.
         */
        const val GET_CONF_PCODE = "confservice/conference/getConfPcode"
        const val INVITE_JOIN_BY_UUID = "/rest/confnew/conference/joinconferencebyuuid"
        const val MEETING_INFO_URL = "rest/conference/business/getClientData2"
        const val GET_JOIN_SECOND_DATA = "rest/conference/conference/getJoinSecondaryData"
        /**
         * Shared by getConfInfo and getMeetingInfo2. Both post a MeetingInfoReq2, but one decodes
         * a bare ConfInfoResp and the other decodes NoCheckResponse<MeetingInfoResp2>, so moving
         * this path moves both calls.
         */
        const val MEETING_INFO_URL2 = "/rest/conference/conference/info"
        const val GET_INTERACTION_LIST = "rest/confnew/interaction/list"
        const val METTING_STOP_URL = "rest/conference/conference/stopConference"
        /**
         * The whitelist and organization lookups post the same ContactsByMobileReq and decode the
         * same ContactsByMoileResp. Only the path differs.
         */
        const val MOBILE_CONTACT_WHITELIST_URL = "rest/contacts/whitelist/getContactsByMobile"
        const val MOBILE_CONTACT_URL = "rest/contacts/organization/getContactsByMobile"
        const val USE_COUPON = "rest/conference/coupon/use"
        const val NIM_ADMIN_URL = "rest/confnew/liveserver/room/member/role"
        /**
         * Shared by renameUser and updateUserRole, which have identical signatures. The two
         * requests differ only in the RenameAttendeeReq fields the caller fills in, and changing
         * this path affects both.
         */
        const val UPDATE_ATTENDEE_NAME = "rest/confnew/conference/updateattendeename"
        const val GET_CONF_STATUS = "confspace/confs/status"
        const val CONFERENCE_VIPS = "rest/conference/conference/vips"
    }


    /**
     * Takes the same request and response types as getSmartSummary. Only the path separates
     * setting the switch from reading it.
     */
    @POST(SET_SMART_SUMMARY)
    suspend fun setSmartSummary(@Body req: SwitchSmartSummaryReq): NoCheckResponse<SwitchSmartSummaryResp>

    @POST(GET_SMART_SUMMARY)
    suspend fun getSmartSummary(@Body req: SwitchSmartSummaryReq): NoCheckResponse<SwitchSmartSummaryResp>

    /**
     * Like every method here, this returns a decoded body rather than Retrofit's Response. A
     * non-2xx HTTP status therefore arrives as an HttpException thrown in the calling coroutine,
     * not as a wrapper value.
     */
    @POST(SET_EXTRA_INFO)
    suspend fun setExtraInfo(@Body req: ExtraInfoSetReq): NoCheckResponse<ExtraInfoSetResp>

    /**
     * 传入会议号拿会议信息
     */
    @POST(GET_EXTRA_INFO)
    suspend fun getExtraInfo(@Body req: ExtraInfoReq): BaseResponse<ExtraInfoResp>

    /**
     * 传第三方会议号拿会议信息
     */
    @POST(GET_EXTRA_INFO_THIRD)
    suspend fun getExtraInfoByThird(@Body req: ExtraInfoThirdReq): BaseResponse<ExtraInfoResp>

    /**
     * 拿会议信息
     */
    @POST(INVITEE_INFO_URL)
    suspend fun getInviteeInfo(@Body req: MeetingInviteeInfoReq): BaseResponse<MeetingInviteeInfoResp>

    /**
     * 获取会议链接
     */
    @POST(GET_LINK)
    suspend fun getLink(@Body req: GetLinkReq): NoCheckResponse<GetLinkResp>


    /**
     *  校验事件token
     */
    @POST(EVENT_TOKEN_URL)
    suspend fun eventToken(@Body req: EventTokenReq): BaseResponse<EventTokenResp>

    /**
     * 入会校验
     */
    @POST(JOIN_CHECK)
    suspend fun joinCheck(@Body requestBody: RequestBody): NoCheckResponse<Any>

    /**
     * 回放地址查询
     */
    @POST(GET_RECORD_REPLAY_URL)
    suspend fun getRecordReplayUrl(@Body getRecordUrlReq: GetRecordUrlReq): BaseResponse<GetRecordUrlResp>

    /**
     * 创建直播用户
     */
    @POST(CREATE_LIVE_USER)
    suspend fun createLiveUser(@Body req: CreateLiveUserReq): BaseResponse<LiveUser>
    /**
     * 红包
     */
    @POST(RED_PACKET_CANDIDATE_URL)
    suspend fun packetCandidate(@Body req: PacketCandidateReq): BaseResponse<PacketCandidateRsp>

    /**
     * 三方会议号登会议
     */
    @POST(JOINKEY_URL_THIRD)
    suspend fun requestForJoinKeyByThird(@Body requestBody: RequestBody): NoCheckResponse<JoinData>

    /**
     * Because the path starts with '/', Retrofit resolves it from the host root. If the base URL
     * ever gained a path segment, this call would skip it, while the relative paths would keep it.
     */
    @POST(JOIN_BY_UUID)
    suspend fun joinByUUID(@Body joinRequest: JoinRequest): BaseResponse<JoinData>


    /**
     * The payload is typed Any, whereas the third-party join posts the same kind of body but
     * decodes JoinData. Code that handles one result cannot be reused for the other as typed.
     */
    @POST(JOINKEY_URL)
    suspend fun requestForJoinKey(@Body requestBody: RequestBody): NoCheckResponse<Any>

    /**
     * 获取会议pcode
     */
    @POST(GET_CONF_PCODE)
    suspend fun getConfPcode(@Body requestBody: RequestBody): BaseResponse<PcodeResp>

    /**
     * UUID正式入会
     */
    @POST(INVITE_JOIN_BY_UUID)
    suspend fun inviteJoinByUUID(@Body joinRequest: JoinRequest): BaseResponse<JoinData>

    /**
     * 获取会中信息
     */
    @POST(MEETING_INFO_URL)
    suspend fun getMeetingInfo(@Body req: MeetingInfoReq): NoCheckResponse<MeetingInfoResp>

    /**
     * 获取会议参数
     */
    @POST(GET_JOIN_SECOND_DATA)
    suspend fun getJoinSecondaryData(@Body req: SecondaryReq): NoCheckResponse<SecondaryResp>

    /**
     * 获取会议信息
     */
    @POST(MEETING_INFO_URL2)
    suspend fun getConfInfo(@Body req: MeetingInfoReq2): ConfInfoResp

    /**
     * 获取会议详情
     */
    @POST(MEETING_INFO_URL2)
    suspend fun getMeetingInfo2(@Body req: MeetingInfoReq2): NoCheckResponse<MeetingInfoResp2>

    /**
     * 询问会议互动数据
     */
    @POST(ApiService.GET_INTERACTION_LIST)
    suspend fun getInteractionList(@Body req: GetInteractionListReq): BaseResponse<List<ThirdInteraction>>

    /**
     * 挂断停止会议
     */
    @POST(METTING_STOP_URL)
    suspend fun stopMeeting(@Body req: StopMeetingRequest): NoCheckResponse<Any>

    /**
     * 电话联系人ID，返回我们ID
     */
    @POST(MOBILE_CONTACT_WHITELIST_URL)
    suspend fun getWhiteListContactsByMobile(@Body req: ContactsByMobileReq): BaseResponse<ContactsByMoileResp>

    /**
     * 电话联系人ID，返回我们ID
     */
    @POST(MOBILE_CONTACT_URL)
    suspend fun getContactsByMobile(@Body req: ContactsByMobileReq): BaseResponse<ContactsByMoileResp>

    /**
     * 获取拉流地址
     */
    @POST("/rest/confnew/channel/pullurl")
    suspend fun getPullUrl(@Body getPullUrlReq: GetPullUrlReq): BaseResponse<PullUrlResp>

    /**
     * 使用优惠券
     */
    @POST(USE_COUPON)
    suspend fun useCoupon(@Body req: CouponUseReq): NoCheckResponse<Any>

    /**
     * 设置NIM成员角色
     */
    @POST(NIM_ADMIN_URL)
    suspend fun setNimAdmin(@Body req: SetNimAdminReq): BaseResponse<Boolean>

    /**
     * 更新用户名称(网关)
     */
    @POST(UPDATE_ATTENDEE_NAME)
    suspend fun renameUser(@Body req: RenameAttendeeReq): NoCheckResponse<Any>

    /**
     * 更新用户身份
     */
    @POST(UPDATE_ATTENDEE_NAME)
    suspend fun updateUserRole(@Body req: RenameAttendeeReq): NoCheckResponse<Any>

    /**
     * 举手发言
     */
    @POST("rest/conference/handup/command")
    suspend fun handUpSpeaking(@Body req: HandUpSpeakingReq): BaseResponse<String>

    /**
     * 请求会议状态
     */
    @POST(GET_CONF_STATUS)
    suspend fun getConfStatus(@Body req: GetConfStatusReq): BaseResponse<ConfStatusResp>

    /**
     * 签到
     */
    @POST("rest/conference/rollcall/qsSign")
    suspend fun checkIn(@Body req: RollCallReq): BaseResponse<String>

    /**
     * 获取签到状态
     */
    @POST("rest/conference/rollcall/qsGetAttendeeSign")
    suspend fun getAttendeeSign(@Body req: RollCallReq): BaseResponse<AttendeeSignResp>

    /**
     * 获取会议VIP信息
     */
    @POST(CONFERENCE_VIPS)
    suspend fun conferenceVips(@Body req: ConferenceVipsReq): BaseResponse<ConferenceVipsResp>


}
