/*
 * Declares the IM endpoints for messages, expressions, groups, files, presence and users. Each
 * returns a JSONObject through the call adapter and converters that ApiServices registers.
 * Form-encoded POSTs send a FormBody, and AuthInterceptor2 puts user_id and session_id at its
 * front; GETs receive the same two values as extra query parameters. Null @Query and @Field
 * arguments are left out of the request, so the nullable parameters here are optional.
 */
package app.net2

import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ImApi {

    @FormUrlEncoded
    @POST("/uccserver/uccapi/expression/delete")
    fun deleteExpression(@Field("data") data: String): JSONObject

    @FormUrlEncoded
    @POST("/uccserver/uccapi/v2/message/unreaduserlist")
    fun getUnreadUserList(
        @Field("type") type: Int,
        @Field("to_user_id") toUserId: Long,
        @Field("data") seqs: String
    ): JSONObject

    @GET("/uccserver/uccapi/expression/list")
    fun getExpressionList(@Query("timestamp") timestamp: Long, @Query("type") type: Int): JSONObject

    @FormUrlEncoded
    @POST("/uccserver/uccapi/v2/message/unreadusercount")
    fun getUnreadUserCount(
        @Field("type") type: Int,
        @Field("to_user_id") toUserId: Long,
        @Field("data") seqs: String
    ): JSONObject

    /**
     * Either field may be null; with both null the form carries only the user_id and session_id
     * that the interceptor adds.
     */
    @FormUrlEncoded
    @POST("/uccserver/uccapi/group/fileInfo")
    fun getGroupFileInfo(
        @Field("file_id") fileId: Long?,
        @Field("cloud_file_info") desc: String?
    ): JSONObject

    @FormUrlEncoded
    @POST("/uccserver/uccapi/v2/message/statuschangebatch")
    fun  updateStatusBatch(
        @Field("session_type") sType: Int,
        @Field("unread_type") unreadType: Int
    ): JSONObject


    @FormUrlEncoded
    @POST("/uccserver/uccapi/expression/save")
    fun saveExpression(
        @Field("name") name: String,
        @Field("desc") desc: String,
        @Field("url") url: String,
        @Field("thumbnail") thumbnail: String,
        @Field("type") type: Int
    ): JSONObject

    @FormUrlEncoded
    @POST("/uccserver/uccapi/translate/text")
    fun translateText(@Field("data") data: String): JSONObject

    @POST("/extapi")
    fun postExtRequest(@Body desc: String): JSONObject


    @GET("/uccserver/uccapi/p2p/file/info")
    fun getP2pFileInfo(@Query("content_id") contentId: Long): JSONObject

    /**
     * The Boolean field is sent as its text form, true or false.
     */
    @FormUrlEncoded
    @POST("/presenceserver/presenceapi/presence/status")
    fun updatePresenceStatus(
        @Field("getusers") getUsers: String,
        @Field("subusers") subUsers: String,
        @Field("unsubusers") unSubUsers: String,
        @Field("unsuball") unSubAll: Boolean
    ): JSONObject

    /**
     * A null endTime drops end_time from the query, while start_time, count and reverse are always
     * sent.
     */
    @GET("/uccserver/uccapi/v2/message/contentbyid")
    fun getContentById(
        @Query("from_user_id") fromId: Int,
        @Query("to_user_id") toId: Int,
        @Query("type") type: Int,
        @Query("start_time") startTime: Long,
        @Query("end_time") endTime: Long?,
        @Query("count") count: Int,
        @Query("reverse") reverse: Int
    ): JSONObject

    @FormUrlEncoded
    @POST("/uccserver/uccapi/v2/message/statuschangebyid")
    fun updateStatusById(@Field("type") type: Int, @Field("to_user_id") toUserId: Long): JSONObject

    @FormUrlEncoded
    @POST("/uccserver/uccapi/v2/message/atmsgdel")
    fun deleteAtMessage(
        @Field("to_user_id") toUserId: Int,
        @Field("type") type: Int,
        @Field("data") msgSeqList: String
    ): JSONObject

    @FormUrlEncoded
    @POST("/uccserver/uccapi/v2/message/revocation")
    fun revokeMessage(
        @Field("to_user_id") toUserId: Int,
        @Field("type") type: Int,
        @Field("seq") msgSeq: Long
    ): JSONObject

    /**
     * With encoded = true the path is inserted unescaped, slashes included, so it must begin with
     * a slash: path /v2/message/recent gives /uccserver/uccapi/v2/message/recent.
     */
    @GET("/uccserver/uccapi{path}")
    fun queryUccPath(
        @Path("path", encoded = true) path: String,
        @Query("start_time") startTime: Long,
        @Query("end_time") endTime: Long?,
        @Query("count") count: Int,
        @Query("top") top: Int,
        @Query("last_contact_time") lastContactTime: Long,
        @Query("last_group_time") lastGroupTime: Long
    ): JSONObject

    /**
     * A null mountId leaves mount_id out, while group_id is always sent.
     */
    @GET("/uccserver/uccapi/group/info")
    fun getGroupInfo(
        @Query("group_id") groupId: Int,
        @Query("mount_id") mountId: Int?
    ): JSONObject

    @GET("/uccserver/uccapi/v2/message/atmsglist")
    fun getAtMessageList(
        @Query("to_user_id") toUserId: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): JSONObject

    @FormUrlEncoded
    @POST("/uccserver/uccapi/app/list")
    fun getAppList(@Field("data") data: String): JSONObject

    /**
     * A null userId leaves user_id out of the query string.
     */
    @GET("/uccserver/uccapi/v2/message/list")
    fun getMsgList(@Query("max_id") maxId: Int, @Query("user_id") userId: Int?): JSONObject

    /**
     * The interceptor appends the caller's own user_id after this one, so the query carries two
     * user_id values, with the looked-up user first.
     */
    @GET("/uccserver/uccapi/user/info")
    fun getUserInfo(@Query("site_id") siteId: Int, @Query("user_id") userId: Long): JSONObject
}
