/*
 * Declares one Retrofit POST call that submits a ChangePassByTokenRequest body to the
 * change-password-by-token endpoint and returns an unexecuted Call whose result is a CommonResult
 * wrapped in ResponseData.
 */
package account.api

import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.onemeeting.vo.ChangePassByTokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordResetApi {

    /**
     * 修改用户密码
     */
    @POST("/api/retrievePassword/changePasswordByToken")
    fun changePassword(
        @Body requestBody: ChangePassByTokenRequest
    ): Call<ResponseData<CommonResult>>
}
