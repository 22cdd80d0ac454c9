/*
 * Declares the account calls for reading and updating the user's profile and for sending and
 * checking verification codes. getUserInfo is the only GET: it sends box_info as a query
 * parameter, and Kotlin callers that omit the argument send 1. The other three calls POST a single
 * request object. checkVerifyCode returns a bare Boolean inside ResponseData, and updateUserInfo
 * returns the resulting UserInfo.
 */
package account.api

import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.onemeeting.vo.CheckVerifyCodeRequest
import com.sellelor.onemeeting.vo.GetVerifyCodeRequest
import com.sellelor.onemeeting.vo.UpdateUserInfoRequest
import com.sellelor.onemeeting.vo.UserInfo
import com.sellelor.onemeeting.vo.VerfiyCodeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All paths here sit under /accountserver/ and begin with a slash, so they resolve from the root
 * of the host.
 */
@BaseUrl("https://account.example")
interface UserInfoApi{

    /**
     * 获取用户信息
     */
    @GET("/accountserver/account/get")
    fun getUserInfo(@Query("box_info") boxInfo: Int = 1): Call<ResponseData<UserInfo>>

    /**
     * 发送验证码接口接口
     */
    @POST("/accountserver/verifycode/send")
    fun sendVerifyCode(@Body request: GetVerifyCodeRequest): Call<ResponseData<VerfiyCodeResponse>>

    /**
     * 校验验证码是否正确接口
     */
    @POST("/accountserver/verifycode/check")
    fun checkVerifyCode(@Body request: CheckVerifyCodeRequest): Call<ResponseData<Boolean>>

    /**
     * 修改信息接口
     */
    @POST("/accountserver/account/patch")
    fun updateUserInfo(@Body request: UpdateUserInfoRequest): Call<ResponseData<UserInfo>>

}
