package interaction.network

import com.sellelor.interaction.data.BaseResponse
import com.sellelor.interaction.data.SignUserReq
import com.sellelor.interaction.model.SignInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 签到
 */
interface SignApi{
    /**
     * 签到用户
     */
    @POST("/interact/sign/user")
    suspend fun signUser(@Body req: SignUserReq): BaseResponse<SignInfo?>
}
