/*
 * Holds an account's extension data as a data class whose fields are all nullable vars, so any of
 * them may be absent. A nested Extend adds the room type, the conference VIP status and its
 * effective time range, and a list of fee records. The only logic is getHardwareVideoIp, which
 * picks a single address from the hardware video IP list.
 */
package com.sellelor.sdk.login.data

/**
 * @desc 扩展信息接口
 */
data class External(
    var business_model: Int?,
    var apple_buy: Int?,
    var hardware_video_ip_list: List<String>?,
    var is_vip: Int?,
    var is_fee: Int?,
    var marketing_type: Int?,
    var marketing_info: MarketingInfo?,
    var contract_id: Int?,
    var conf_scale_pc: Int?,//pc会议规模
    var conf_scale_pstn: Int?,//pstn会议规模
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
    var extend: Extend?,
) {
    /**
     * Returns the first entry of hardware_video_ip_list, or an empty string when the list is null
     * or empty, so callers never get null. For example, ["a", "b"] gives "a".
     */
    fun getHardwareVideoIp(): String {
        return hardware_video_ip_list?.firstOrNull() ?: ""
    }

    /**
     * Keeps the conference VIP flag and type together with their effective begin and end times,
     * plus the user's fee records.
     */
    data class Extend(
        var roomsType: Int?,
        var conferenceVipEffectiveBeginTime: Long?,
        var conferenceVipEffectiveEndTime: Long?,
        var conferenceVip: Int?,
        var conferenceVipVipType: Int?,
        var userFeeRecords: List<UserFeeRecord>?
    ) {
        /**
         * Describes one purchase: when it was bought, parties, months and fee, and its own
         * effective time range. Every field may be null.
         */
        data class UserFeeRecord(
            var buyTime: Long?,
            var buyParties: Int?,
            var buyMonths: Int?,
            var userFee: Int?,
            var effectiveBeginTime: Long?,
            var effectiveEndTime: Long?
        )
    }
}
