/*
 * Declares one Retrofit POST call that sends a CustomerSalesRequest as the request body, adds the
 * given user id as the user_id query parameter, and returns an unexecuted Call for
 * CustomerSalesResp.
 */
package account.api

import com.sellelor.onemeeting.vo.CustomerSalesRequest
import com.sellelor.onemeeting.vo.CustomerSalesResp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerSalesApi {

    /**
     *  查询用户专属销售客户经理
     */
    @POST("/accountserver/proxy/openapi/customers/queryCustomerSalesAndWeixin")
    fun queryCustomerSales(
        @Query("user_id") userId: Int,
        @Body requestBody: CustomerSalesRequest
    ): Call<CustomerSalesResp>
}
