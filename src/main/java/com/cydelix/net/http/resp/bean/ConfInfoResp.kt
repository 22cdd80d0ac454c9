/*
 * Gson maps a booked-conference response into this data class: the top-level fields describe the
 * request and the meeting settings, and the nested Result carries the meeting itself. Properties
 * marked with SerializedName take their snake_case or odd JSON keys, while unannotated properties
 * must match their JSON key exactly. Every property is nullable except Result.eventId, so a
 * missing key usually just leaves null.
 */
package com.cydelix.net.http.resp.bean

import com.google.gson.annotations.SerializedName

/**
 * <p>
 * 预约会议信息的bean
 * </p>
 */
data class ConfInfoResp(
    val status: Int?,
    val result: Result?,
    val request_id: String?,
    val timestamp: Long?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("product_type") val productType: String?,
    @SerializedName("device_type") val deviceType: String?,
    val iscycle: String?,
    val isgnet: String?,
    @SerializedName("mem_count") val memCount: String?,
    val verify: String?,
    @SerializedName("video_conference_mode") val videoConferenceMode: String?,
    @SerializedName("live_flag") val liveFlag: String?,
    val conferenceid: String?,
    val record: Int?,
    @SerializedName("share_media") val shareMedia: Int?,
    @SerializedName("hardware_video") val hardwareVideo: Int?,
    @SerializedName("accessNumber") val accessNumber: String?,
    @SerializedName("client_ip") val clientIp: String?,
    @SerializedName("request_duration") val requestDuration: String?
) {

    /**
     * Meeting payload of the response; eventId is a non-null Long, so a JSON body without it would
     * leave Gson's default of 0 rather than null.
     */
    data class Result(
        val eventId: Long,
        val title: String?,
        val summary: String?,
        val startTime: Long?,
        val endTime: Long?,
        val length: Int?,
        val restLength: Int?,
        val isGnet: Int?,
        val audioConferenceType: Int?,
        val conferenceId: String?,
        val billingCode: String?,
        val groupId: Int?,
        val modifyTime: Long?,
        val oldConfHostId: Int?,
        val confHostId: Int?,
        val capacity: Int?,
        val hostId: Int?,
        val hostName: String?,
        val siteId: Int?,
        val wholeType: Int?,
        val calType: String?,
        val eventSource: Int?,
        val extrasInfo: String?,
        val roomId: String?,
        val oriStart: Long?,
        val timezone: String?,
        val importance: Int?,
        val detailHouseList: List<DetailHouse>?,
        val accessNumbers: AccessNumbers?,
        val webRTCUrl: String?,
        val attendList: List<Attend>?
    ) {
        /**
         * One entry of attendList; note status arrives as a string while productStatus and roleId
         * are numeric.
         */
        data class Attend(
            val user: String?,
            val userType: Int?,
            val phoneName: String?,
            val phoneEmail: String?,
            val status: String?,
            val productStatus: Int?,
            val mobileNumber: String?,
            val roleId: Int?
        )

        /**
         * The JSON keys "Zh-cn", "En-us" and "ChooseBySelf" are not plain Kotlin identifiers, so
         * each is mapped explicitly.
         */
        data class AccessNumbers(
            @SerializedName("Zh-cn") val zhCn: List<AccessNumber>?,
            @SerializedName("En-us") val enUs: List<AccessNumber>?,
            @SerializedName("ChooseBySelf") val chooseBySelf: List<AccessNumber>?
        ) {
            /**
             * Single dial-in entry shared by all three access-number lists.
             */
            data class AccessNumber(
                val area: String?,
                val number: String?,
                val chooseBySelf: Int?
            )
        }

        /**
         * Capitalised property names are needed because, without SerializedName, they must equal
         * the JSON keys.
         */
        data class DetailHouse(val DeviceName: String?, val City: String?)
    }
}
