package app.net.intercept

import com.sellelor.live.bean.LiveRoomReport
import com.sellelor.live.bean.req.ActivityInfoReq
import com.sellelor.live.bean.req.ChatReviewReq
import com.sellelor.live.bean.req.CheckAuthWhiteListReq
import com.sellelor.live.bean.req.LiveConfStatusReq
import com.sellelor.live.bean.req.LiveConfStatusResp
import com.sellelor.live.bean.req.LiveHeartBeatReq
import com.sellelor.live.bean.resp.QSLiveHeartBeatResp
import com.sellelor.live.bean.req.JoinInfoReq
import com.sellelor.live.bean.req.LiveCustomDataReq
import com.sellelor.live.bean.req.LiveRecordListReq
import com.sellelor.live.bean.req.OnlineCheckReq
import com.sellelor.live.bean.req.PullUrlReq
import com.sellelor.live.bean.req.RegisterLiveReq
import com.sellelor.live.bean.req.SensitiveWordReq
import com.sellelor.live.bean.req.UserInfoReq
import com.sellelor.live.bean.resp.ActivityInfoResp
import com.sellelor.live.bean.resp.CheckAuthWhiteListResp
import com.sellelor.live.bean.resp.CommonResponse
import com.sellelor.live.bean.resp.CommonResponse2
import com.sellelor.live.bean.resp.JoinInfoResp
import com.sellelor.live.bean.resp.LiveRecordData
import com.sellelor.live.bean.resp.PullUrlResp
import com.sellelor.live.bean.resp.QSLiveCustomData
import com.sellelor.live.bean.resp.RegisterLiveResp
import com.sellelor.live.bean.resp.UserInfoResp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Live server requests of com.sellelor.live.api.API; paths are relative to the base URL that API sets.
 */
interface LiveApi {

    @POST("imserver/v2/activity/info")
    suspend fun getActivityInfo(@Body req: ActivityInfoReq): CommonResponse<ActivityInfoResp>

    @POST("imserver/v2/live/register")
    suspend fun registerLive(@Body req: RegisterLiveReq): CommonResponse<RegisterLiveResp>

    @POST("imserver/v2/live/whitelist/auth")
    suspend fun checkAuthWhiteList(@Body req: CheckAuthWhiteListReq): CommonResponse<CheckAuthWhiteListResp>

    @POST("imserver/v2/live/online/check")
    suspend fun checkOnline(@Body req: OnlineCheckReq): CommonResponse<Any>

    @POST("imserver/v2/live/pullurl")
    suspend fun getPullUrl(@Body req: PullUrlReq): CommonResponse<PullUrlResp>

    @POST("imserver/v2/live/record/list")
    suspend fun getRecordList(@Body req: LiveRecordListReq): CommonResponse<List<LiveRecordData>>

    @POST("imserver/v2/live/user/identity")
    suspend fun getUserIdentityInfo(@Body req: UserInfoReq): CommonResponse<List<UserInfoResp>>

    @POST("imserver/v2/live/customdata")
    suspend fun getCustomData(@Body req: LiveCustomDataReq): CommonResponse<List<QSLiveCustomData>>

    @POST("liveconfserver/sensitivewords/customer/list")
    suspend fun getSensitiveWords(@Body req: SensitiveWordReq): CommonResponse<Array<String>>

    @POST("imserver/v2/live/report/overview")
    suspend fun reportOverview(@Body req: LiveRoomReport): CommonResponse<Any>

    @POST("rest/conference/joininfo")
    suspend fun getJoinInfo(@Body req: JoinInfoReq): CommonResponse2<JoinInfoResp>

    @POST("livemsgserver/message/send")
    suspend fun sendChatReview(@Body req: ChatReviewReq): CommonResponse<Any>

    @POST("imserver/v2/live/conf/status")
    suspend fun getConfStatus(@Body req: LiveConfStatusReq): CommonResponse<LiveConfStatusResp>

    @POST("imserver/v2/live/heartbeat")
    suspend fun sendHeartBeat(@Body req: LiveHeartBeatReq): CommonResponse<QSLiveHeartBeatResp>
}
