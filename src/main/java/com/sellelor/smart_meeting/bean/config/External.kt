/*
 * Groups the account, billing, marketing and hardware-video settings into one data class. Every
 * property is nullable and mutable. The only logic reduces the hardware video IP list to a single
 * address.
 */
package com.sellelor.smart_meeting.bean.config

import com.sellelor.smart_meeting.bean.config.external.MarketingInfo

data class External(
        var business_model: Int?,
        var apple_buy: Int?,
        var hardware_video_ip_list: MutableList<String>?,
        var is_vip: Int?,
        var is_fee: Int?,
        var marketing_type: Int?,
        var marketing_info: MarketingInfo?,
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
        var enable_meeting_mcu: String?,
        var box: Boolean?
) {

    fun getHardwareVideoIp(): String {
        // Returns the first list entry, or an empty string when the list is null or empty; for
        // ["a", "b"] it returns "a", and later entries are never read.
        return hardware_video_ip_list?.firstOrNull() ?: ""
    }
}
