/*
 * Declares the Retrofit endpoints of the account service: registration, several login methods,
 * account listing and switching, token refresh, country codes, binding of email, mobile, company
 * and third-party identities, password reset and second-step validation. Retrofit builds the
 * implementation from the annotations. Path arguments are percent-encoded into the relative URL,
 * query arguments become URL parameters, and body objects are serialized by whatever converter the
 * Retrofit instance was built with. Every method except getPublickey returns an unexecuted Call,
 * which the caller must execute or enqueue before unpacking the ResponseData wrapper. getPublickey
 * is a suspend function that performs the request when called and yields the wrapper directly;
 * under Retrofit's rules it throws HttpException on a non-2xx status.
 */
package com.sellelor.loginsdk.api

import com.sellelor.account.wrapper.AccountResp
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.loginsdk.vo.AccountPwdRequest
import com.sellelor.loginsdk.vo.BindingCompanyRequest
import com.sellelor.loginsdk.vo.BindingEmailRequest
import com.sellelor.loginsdk.vo.BindingMobileRequest
import com.sellelor.loginsdk.vo.CaptchaVerifyRequest
import com.sellelor.loginsdk.vo.CaptchaVerifyRequest2
import com.sellelor.loginsdk.vo.CheckEmailVerifyCodeForLoginValidationRequest
import com.sellelor.loginsdk.vo.CheckEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.CheckImageVerifyCodeRequest
import com.sellelor.loginsdk.vo.CheckMobileVerifyCodeForValidationRequest
import com.sellelor.loginsdk.vo.CheckMobileVerifyCodeRequest
import com.sellelor.loginsdk.vo.CheckPasswordErrorReq
import com.sellelor.loginsdk.vo.CheckPasswordErrorResult
import com.sellelor.loginsdk.vo.CheckVerifyCodeForRetrievePasswordRequest
import com.sellelor.loginsdk.vo.CheckVerifyCodeForRetrievePasswordResult
import com.sellelor.loginsdk.vo.CheckVerifyCodeResult
import com.sellelor.loginsdk.vo.CompanyAccountPwdRequest
import com.sellelor.loginsdk.vo.CompanyResponse
import com.sellelor.loginsdk.vo.ConfirmLoginRequest
import com.sellelor.loginsdk.vo.CountryCodeResponse
import com.sellelor.loginsdk.vo.DataCollection
import com.sellelor.loginsdk.vo.DefaultCountryCode
import com.sellelor.loginsdk.vo.GenerateStateResult
import com.sellelor.loginsdk.vo.GetAccountListRequest
import com.sellelor.loginsdk.vo.GetCompanyLoginUrlResult
import com.sellelor.loginsdk.vo.LogOffAccountRequest
import com.sellelor.loginsdk.vo.LoginByEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.LoginByMobileOnePassRequest
import com.sellelor.loginsdk.vo.LoginByMobileVerifyCodeRequest
import com.sellelor.loginsdk.vo.LoginSendEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.MobilePwdRequest
import com.sellelor.loginsdk.vo.Publickey
import com.sellelor.loginsdk.vo.RegisterRequest
import com.sellelor.loginsdk.vo.ResetPasswordRequest
import com.sellelor.loginsdk.vo.SecretStrLoginRequest
import com.sellelor.loginsdk.vo.SendSimpleEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.SendVerifyCodeResult
import com.sellelor.loginsdk.vo.SwitchAccountRequest
import com.sellelor.loginsdk.vo.UmsTokenDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The host comes from the BaseUrl annotation rather than from each path. Under Retrofit's
 * resolution rules, paths without a leading slash are appended to the base URL. Paths that start
 * with a slash resolve from the host root and drop any path segment the base URL carries.
 */
@BaseUrl("https://auth.example")
interface ApiService {
    /**
      * 发送邮箱验证码
      */
     @GET("api/register/sendEmailVerifyCode")
     fun sendRegisterEmailVerifyCode(@Query("email") email:String):Call<ResponseData<SendVerifyCodeResult>>

    /**
     * 发送手机验证码
     */
     @POST("api/register/sendMobileVerifyCodeV2/{countryCode}/{mobile}")
     fun sendRegisterMobileVerifyCode(@Path("countryCode") countryCode:String, @Path("mobile") mobile:String,
                                       @Query("thirdPartyLoginType") thirdPartyLoginType: String?,
                                       @Query("thirdPartyLoginId") thirdPartyLoginId: String?,
                                       @Body request: CaptchaVerifyRequest
     ):Call<ResponseData<CommonResult>>

    /**
      * 验证邀请码是否合法
    */
    @GET("api/register/checkInvitationCode/{invitationCode}")
    fun checkInvitationCode(@Path("invitationCode") invitationCode:String):Call<ResponseData<Any>>

    /**
      * 验证邮箱验证码是否正确
     */
    @POST("api/binding/checkEmailVerifyCode")
    fun checkEmailVerifyCode(@Body request: CheckEmailVerifyCodeRequest):Call<ResponseData<Any>>

    /**
      * 验证手机验证码是否正确
    */
    @POST("api/register/checkMobileVerifyCode")
    fun checkMobileVerifyCode(@Body request: CheckMobileVerifyCodeRequest): Call<ResponseData<CheckVerifyCodeResult>>

    /**
     * Posts the whole registration form in one body. The invitation-code and verification-code
     * checks above are separate calls, and nothing in this interface makes them run before this
     * one.
     */
    @POST("api/register")
    fun register(@Body registerRequest: RegisterRequest): Call<ResponseData<CommonResult>>

    /**
     * Takes no arguments. As with every Call here, a returned Call object can run only once, so a
     * retry needs clone() or a fresh call to this method.
     */
    @GET("api/login/generateState")
    fun generateState():Call<ResponseData<GenerateStateResult>>

    /**
     *  请求图形验证码
     */
    @GET("api/verifyCode/genVerifyCodeImage")
    fun loginRequestVerifyCodeImage(): Call<ResponseData<CommonResult>>

    /**
     * 检查图形验证码
     */
    @POST("api/verifyCode/checkImageVerifyCode")
    fun checkImageVerifyCode(@Body verifyCodeRequest: CheckImageVerifyCodeRequest): Call<ResponseData<CommonResult>>

    /**
     *  根据公司名获取推荐公司信息
     */
    @GET("api/company/queryCompany/{name}")
    fun queryCompany(@Path("name") name:String):Call<ResponseData<CompanyResponse>>

    /**
     * 获取公钥
     */
    @GET("api/commons/getPublickey")
    suspend fun getPublickey():ResponseData<Publickey>

    /**
     * 根据公司获取联登Url
     */
    @GET("api/login/getCompanyLoginUrl")
    fun getCompanyLoginUrl(@Query("company") company : String?): Call<ResponseData<GetCompanyLoginUrlResult>>

    /**
     * Account-and-password login. It returns the shared CommonResult wrapper, so the outcome is
     * read from ResponseData rather than from a login-specific type.
     */
    @POST("api/login/accountPassword")
    fun loginByAccountPwd(@Body accountPwdRequest: AccountPwdRequest?): Call<ResponseData<CommonResult>>

    /**
     * Sits under the multiCompany path, as do confirmLogin, loginByMobileVerifyCode and
     * loginByMobileOnePass; all four return CommonResult.
     */
    @POST("api/login/multiCompany/mobilePassword")
    fun loginByMobilePwd(@Body mobilePwdRequest: MobilePwdRequest?):Call<ResponseData<CommonResult>>
    /**
     * 请求手机验证码（登录专用）
     */
    @POST("api/login/sendMobileVerifyCodeV2/{countryCode}/{mobile}")
    fun sendLoginMobileVerifyCode(@Path("countryCode") countryCode:String,
                                  @Path("mobile") mobile:String?, @Body request: CaptchaVerifyRequest):Call<ResponseData<SendVerifyCodeResult>>

    /**
     * LoginByMobileVerifyCodeRequest is also the body of bindingThirdParty and
     * bindingMobileAndLogin. A field added to or renamed in that class therefore changes all three
     * request bodies.
     */
    @POST("api/login/multiCompany/mobileVerifyCode")
    fun loginByMobileVerifyCode(@Body request: LoginByMobileVerifyCodeRequest):Call<ResponseData<CommonResult>>

    /**
     * Because of the leading slash, Retrofit resolves this path from the host root. The same holds
     * for logOffAccount, switchAccount, sendSimpleEmailVerifyCode and sendSimpleMobileVerifyCode.
     * The response element type AccountResp comes from the account wrapper package, not from this
     * SDK's vo package.
     */
    @POST("/api/login/getAccountList")
    fun getAccountList(@Body request: GetAccountListRequest): Call<ResponseData<List<AccountResp>>>

    /**
     * An absolute path placed under the binding prefix. It posts LogOffAccountRequest and returns
     * CommonResult.
     */
    @POST("/api/binding/logOffAccount")
    fun logOffAccount(@Body request: LogOffAccountRequest): Call<ResponseData<CommonResult>>

    /**
     * Returns CommonResult, the same result type as the other multiCompany login calls, so callers
     * read each of them the same way.
     */
    @POST("api/login/multiCompany/confirmLogin")
    fun confirmLogin(@Body confirmLoginRequest: ConfirmLoginRequest?): Call<ResponseData<CommonResult>>

    /**
     * The refresh token travels as a URL path segment, so Retrofit percent-encodes reserved
     * characters in it, such as a slash, before sending. The response is UmsTokenDTO rather than
     * CommonResult.
     */
    @GET("api/login/refreshToken/{refreshToken}")
    fun refreshToken(@Path("refreshToken") refreshToken: String?): Call<ResponseData<UmsTokenDTO>>

    /**
     * 查询默认国际区号
     */
    @GET("api/countryCode/default")
    fun queryDefaultCountryCode(): Call<ResponseData<DefaultCountryCode>>

    /**
     * 查询国际区号
     */
    @GET("api/countryCode")
    fun queryCountryCode(): Call<ResponseData<CountryCodeResponse>>

    /**
     * 查询密码错误次数
     */
    @POST("api/login/checkPasswordErrorCount")
    fun requestPasswordErrorCount(@Body request: CheckPasswordErrorReq): Call<ResponseData<CheckPasswordErrorResult>>

    /**
     * 手机号一键登录
     */
    @POST("api/login/multiCompany/oneclickCheckMobileLogin")
    fun loginByMobileOnePass(@Body request: LoginByMobileOnePassRequest): Call<ResponseData<CommonResult>>

    /**
     * 发送登录邮箱验证码
     */
    @POST("api/login/sendEmailVerifyCode")
    fun sendLoginEmailVerifyCode(@Body request: LoginSendEmailVerifyCodeRequest): Call<ResponseData<SendVerifyCodeResult>>

    /**
     * Email-code login. Unlike the mobile-code login it is not under the multiCompany path, and it
     * posts its own LoginByEmailVerifyCodeRequest.
     */
    @POST("api/login/emailVerifyCode")
    fun loginByEmailVerifyCode(@Body request: LoginByEmailVerifyCodeRequest): Call<ResponseData<CommonResult>>

    /**
     * Unlike the other login calls, this one returns UmsTokenDTO directly, the same type
     * refreshToken yields, instead of the CommonResult wrapper.
     */
    @POST("api/login/secretStrLogin")
    fun secretStrLogin(@Body request: SecretStrLoginRequest): Call<ResponseData<UmsTokenDTO>>

    /**
     * Absolute path like getAccountList. It posts SwitchAccountRequest and returns CommonResult.
     */
    @POST("/api/login/switchAccount")
    fun switchAccount(@Body request: SwitchAccountRequest): Call<ResponseData<CommonResult>>

    /**
     * A separate endpoint from queryCountryCode that returns the same CountryCodeResponse type. A
     * change to that class affects both lists.
     */
    @GET("api/countryCode/register")
    fun queryRegisterCountryCode(): Call<ResponseData<CountryCodeResponse>>

    //region 绑定相关
    @GET("api/binding/sendEmailVerifyCode")
    fun sendBindingEmailVerifyCode(@Query("email") email: String): Call<ResponseData<SendVerifyCodeResult>>

    /**
     * Posts BindingEmailRequest and returns CommonResult. The code-sending GET above is a separate
     * call whose order the caller controls.
     */
    @POST("api/binding/email")
    fun bindingEmail(@Body request: BindingEmailRequest): Call<ResponseData<CommonResult>>

    /**
     * Unlike the other mobile code senders, this is a GET with no captcha body; only the country
     * code and number go in the path segments.
     */
    @GET("api/binding/sendMobileVerifyCode/{countryCode}/{mobile}")
    fun sendBindingMobileVerifyCode(@Path("countryCode") countryCode: String, @Path("mobile") mobile: String): Call<ResponseData<SendVerifyCodeResult>>

    /**
     * Posts BindingMobileRequest. Like bindingEmail, it returns CommonResult rather than a
     * binding-specific type.
     */
    @POST("api/binding/mobile")
    fun bindingMobile(@Body request: BindingMobileRequest): Call<ResponseData<CommonResult>>

    /**
     * Posts BindingCompanyRequest to the company binding path and returns CommonResult.
     */
    @POST("api/binding/company")
    fun bindingCompany(@Body bindingCompanyRequest: BindingCompanyRequest): Call<ResponseData<CommonResult>>
    //endregion

    //region 重置密码相关
    @POST("api/retrievePassword/sendVerifyCodeByReset/{countryCode}/{mobile}")
    fun sendRetrievePwdMobileVerifyCode(@Path("countryCode") countryCode: String, @Path("mobile") mobile: String, @Body request: CaptchaVerifyRequest):Call<ResponseData<CommonResult>>

    /**
     * Same endpoint path as sendRetrievePwdMobileVerifyCode without the two trailing path
     * segments. The login name goes as a query parameter instead, and the same
     * CaptchaVerifyRequest body is posted.
     */
    @POST("api/retrievePassword/sendVerifyCodeByReset")
    fun sendRetrievePwdVerifyCode(@Query("loginName") loginName: String, @Body request: CaptchaVerifyRequest): Call<ResponseData<CommonResult>>
    /**
     * 验证手机验证码是否正确
     */
    @POST("api/retrievePassword/checkMobileVerifyCode")
    fun checkMobileVerifyCodeForRetrievePassword(@Body request: CheckVerifyCodeForRetrievePasswordRequest):Call<ResponseData<CheckVerifyCodeForRetrievePasswordResult>>

    /**
     * 验证邮箱验证码是否正确
     */
    @POST("api/retrievePassword/checkEmailVerifyCode")
    fun checkEmailVerifyCodeForRetrievePassword(@Body request: CheckVerifyCodeForRetrievePasswordRequest):Call<ResponseData<CheckVerifyCodeForRetrievePasswordResult>>
    //endregion

    /**
      * 重置密码
    */
    @POST("api/retrievePassword/reset")
    fun resetPassword(@Body request: ResetPasswordRequest):Call<ResponseData<CommonResult>>

    //region 二次验证
    @POST("api/login/validation/sendMobileVerifyCodeV2/{countryCode}/{mobile}")
    fun sendMobileVerifyCodeForValidation(@Path("countryCode") countryCode: String, @Path("mobile") mobile: String, @Body request: CaptchaVerifyRequest):Call<ResponseData<SendVerifyCodeResult>>

    /**
     * Email sender for second-step validation. Like the register and binding email senders, it is
     * a GET with the address as the email query parameter.
     */
    @GET("api/login/validation/sendEmailVerifyCode")
    fun sendValidationEmailVerifyCode(@Query("email") email:String):Call<ResponseData<SendVerifyCodeResult>>

    /**
     * Returns CommonResult, not the CheckVerifyCodeResult of the register mobile check. The two
     * checks therefore hand callers different result shapes.
     */
    @POST("api/login/validation/checkMobileVerifyCode")
    fun checkMobileVerifyCodeForValidation(@Body request: CheckMobileVerifyCodeForValidationRequest):Call<ResponseData<CommonResult>>

    /**
     * Email counterpart of the validation mobile check. It posts its own request type and also
     * returns CommonResult.
     */
    @POST("api/login/validation/checkEmailVerifyCode")
    fun checkEmailVerifyCodeForLoginValidation(@Body request: CheckEmailVerifyCodeForLoginValidationRequest):Call<ResponseData<CommonResult>>
    //endregion

    //region 第三方登录
    @GET("api/login/thirdPartyLogin")
    fun thirdPartyLogin(@Query("sensors.appVersion")       appVersion: String,
                        @Query("sensors.downloadChannel")  downloadChannel: String,
                        @Query("sensors.carrier")          carrier: String,
                        @Query("source")                   source: String,
                        @Query("type")                     type: String,
                        @Query("terminalType")             terminalType: String,
                        @Query("code")                     code: String,
                        @Query("state")                    state: String,
                        @Query("productId")                productId: Int,
                        @Query("validMobile")              validMobile:Boolean = true,
                        @Query("dataCollection")           dataCollection: DataCollection = DataCollection()
    ): Call<ResponseData<CommonResult>>

    /**
     * Only the endpoint separates this call from bindingMobileAndLogin: both post
     * LoginByMobileVerifyCodeRequest and both return CommonResult.
     */
    @POST("api/binding/thirdParty")
    fun bindingThirdParty(@Body loginByMobileVerifyCodeRequest: LoginByMobileVerifyCodeRequest): Call<ResponseData<CommonResult>>

    /**
     * The only sender here that takes CaptchaVerifyRequest2 instead of CaptchaVerifyRequest.
     * Passing the other class does not compile, so the two request types cannot be swapped at this
     * call.
     */
    @POST("api/binding/thirdParty/sendMobileVerifyCode/{countryCode}/{mobile}")
    fun sendBindMobileVerifyCode(@Path("countryCode") countryCode: String, @Path("mobile") mobile: String, @Body request: CaptchaVerifyRequest2): Call<ResponseData<CommonResult>>

    /**
     * Its path lies under thirdPartyLogin/multiCompany rather than under binding, yet it posts the
     * same body type as bindingThirdParty.
     */
    @POST("api/thirdPartyLogin/multiCompany/login")
    fun bindingMobileAndLogin(@Body loginByMobileVerifyCodeRequest: LoginByMobileVerifyCodeRequest): Call<ResponseData<CommonResult>>
    //endregion

    /**
     * 获取邮箱验证码
     */
    @POST("/api/login/sendSimpleEmailVerifyCode")
    fun sendSimpleEmailVerifyCode(@Body request: SendSimpleEmailVerifyCodeRequest):Call<ResponseData<CommonResult>>

    /**
     * 手机号获取验证码
     */
    @POST("/api/login/sendSimpleMobileVerifyCode/{countryCode}/{mobile}")
    fun sendSimpleMobileVerifyCode(@Path("countryCode") countryCode: String, @Path("mobile") mobile: String, @Body request: CaptchaVerifyRequest):Call<ResponseData<CommonResult>>

    /**
     * 登录
     */
    @POST("api/login/companyAccountPassword")
    fun loginByCompanyAccountPwd(@Body request: CompanyAccountPwdRequest): Call<ResponseData<CommonResult>>
}
