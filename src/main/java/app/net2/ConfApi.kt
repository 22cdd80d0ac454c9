/*
 * Declares the conference endpoints. Each is a POST whose request object the converters registered
 * in ApiServices turn into the body. Each returns a JSONObject directly rather than a Call, which
 * Retrofit accepts only through a registered call adapter factory.
 */
package app.net2

import com.sellelor.confchat.api.bean.BaseReq
import com.sellelor.confchat.api.bean.request.ApprovalChangeReq
import com.sellelor.confchat.api.bean.request.ConfBriefReq
import com.sellelor.confchat.api.bean.request.ConfDetailReq
import com.sellelor.confchat.api.bean.request.ConfSummuryReq
import com.sellelor.confchat.api.bean.request.RecurrenceConfReq
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfApi {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path part
     * of the base URL.
     */
    @POST("/uniform/rs/conference/changedBriefList")
    fun getChangedBriefList(@Body briefReq: ConfBriefReq): JSONObject

    @POST("/uniform/rs/confsummary/viewConfSummary")
    fun getConfSummary(@Body summuryReq: ConfSummuryReq): JSONObject

    @POST("/uniform/rs/conference/recurrence/all")
    fun getRecurrenceConfs(@Body recurrenceConfReq: RecurrenceConfReq): JSONObject

    @POST("/uniform/admin/approval/list")
    fun getApprovalList(@Body req: BaseReq): JSONObject

    @POST("/uniform/rs/conference/getShareList")
    fun getShareList(@Body shareReq: BaseReq): JSONObject

    @POST("/uniform/admin/approval/update")
    fun updateApproval(@Body changeReq: ApprovalChangeReq): JSONObject

    @POST("/uniform/rs/conference/getConferenceInfoByIds")
    fun getConferenceInfoByIds(@Body detailReq: ConfDetailReq): JSONObject
}
