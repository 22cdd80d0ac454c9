/*
 * Declares two suspending chat endpoints that return the BaseResponse wrapper parsed from the
 * reply; Retrofit runs suspend functions itself, so these need no custom call adapter.
 */
package app.net2

import com.sellelor.confchat.api.bean.BaseResponse
import com.sellelor.confchat.api.bean.IMSearchReq
import com.sellelor.confchat.api.bean.IMSearchResp
import com.sellelor.confchat.api.bean.ProductMsg
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {
    @GET("/uccserver/uccapi/v2/message/productmsg")
    suspend fun getProductMsgs(@Query("timestamp") timestamp: Long): BaseResponse<List<ProductMsg>>

    @POST("/accountserver/v2/search/list")
    suspend fun searchList(@Body req: IMSearchReq): BaseResponse<IMSearchResp>
}
