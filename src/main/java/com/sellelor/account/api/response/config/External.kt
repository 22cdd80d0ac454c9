/*
 * Models an account's external configuration as Kotlin data classes read through Gson annotations,
 * covering billing, VIP status, contract dates and hardware-video addresses. The top-level class
 * nests a meeting-connector type and a second type with the same shape, both holding IP lists
 * keyed by locale, plus an Extend block with per-product VIP periods and purchase records. Almost
 * every field is nullable, so readers must handle absent values. The only computed member picks a
 * single hardware-video IP.
 */
package com.sellelor.account.api.response.config

import com.sellelor.account.api.response.market.MarketingInfoAndType
import com.google.gson.annotations.SerializedName

data class External(
    var business_model: Int?,
    var apple_buy: Int?,
    var hardware_video_ip_list: List<String>?,
    var public_hardware_video_ip_list: List<String>?,
    var ayakaHardwareVideoIpList: Ayaka?,
    var meetingExtra: MeetingExtra?,
    var is_vip: Int?,
    var is_fee: Int?,
    var marketing_type: Int?,
    var marketing_info: MarketingInfoAndType.MarketingInfo?,
    var contract_id: Int?,
    var conf_scale_pc: Int?,
    var conf_scale_pstn: Int?,
    var account_status: Int?,
    var status: Int?,
    var accountType: Int?,
    var accountType2: Int?,
    var accountCustomerType: Int?,
    var apprival: Int?,
    var apprivalCustomerCode: String?,
    var apprivalCustomerName: String?,
    var customerIntegration: Int?,
    var validationStatus: Int?,
    var customerIntegrationSystem: String?,
    var hardware_video_prefix: String?,
    var enable_meeting_mcu: Int?,
    var box: Boolean?,
    var buyMonths: Int?,
    var buyParties: Long?,
    var effectiveBeginTime: Long?,
    var effectiveEndTime: Long?,
    var remindType: Int = 0,
    var expiryDate: Long?,
    var contractStatus: Int = 0,
    var extend: Extend?,
    var expired_days: Int?,
) {

    data class MeetingExtra(
        val ayakaConnectorIpList: AyakaConnectorIpList?,
        val publicConnector: List<String>?,
    )

    data class AyakaConnectorIpList(
        @SerializedName("En-us")
        val En_Us: List<IpInfo>?,
        @SerializedName("Zh-cn")
        val Zh_Cn: List<IpInfo>?,
    ){
        data class IpInfo(
            val ip: String?,
            val name: String?
        )
    }


    fun getHardwareVideoIp() = hardware_video_ip_list?.firstOrNull() ?: ""

    /**
     * Extend is a plain class rather than a data class, so equals compares identity, not field
     * values.
     */
    class Extend(
        var mainProductId: Int = 0,

        var contractFeeType: Int = 0,

        var roomsType: Int = 0,

        var showBoxTools: Int = 0,

        var isBaseVip: Int = 0,

        var showBuyConferenceVip: Int = 0,

        var conferenceVip: Int = 0,

        var conferenceVipEffectiveBeginTime: Long = 0,

        var conferenceVipEffectiveEndTime: Long = 0,

        var conferenceVipVipType: Int = 0,

        var isTemplateConferenceType: Int = 0,

        var userFeeRecords: List<UserFeeRecord>?,

        var liveVip: Int = 0,

        var liveVipEffectiveBeginTime: Long = 0,

        var liveVipEffectiveEndTime: Long = 0,

        var liveVipVipType: Int = 0,

        var isTry: Int?,

        var trainingVip: Int = 0,

        var trainingVipEffectiveBeginTime: Long = 0,

        var trainingVipEffectiveEndTime: Long = 0,

        var trainingVipVipType: Int = 0,
    ) {

        data class UserFeeRecord(
            var buyTime: Long?,
            var buyParties: Int?,
            var buyMonths: Int?,
            var userFee: Int?,
            var effectiveBeginTime: Long?,
            var effectiveEndTime: Long?,
            var typeName: String?,
        )
    }

    /**
     * Ayaka has the same shape as AyakaConnectorIpList but declares its own IpInfo, so values of
     * the two types cannot be exchanged.
     */
    data class Ayaka(
        @SerializedName("En-us")
        val En_Us: List<IpInfo>?,
        @SerializedName("Zh-cn")
        val Zh_Cn: List<IpInfo>?,
    ) {
        data class IpInfo(
            val ip: String?,
            val name: String?
        )
    }
}
