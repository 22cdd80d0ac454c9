/*
 * Enterprise holds one contact record as it arrives in a response, with most string fields
 * nullable and defaulting to empty strings. convertContactInfo maps part of it into a ContactInfo
 * from the db package, turning null strings into empty ones and grouping the PBX numbers into a
 * nested PbxInfo. Fields such as password, product_id, site_id and user_product are not carried
 * over.
 */
package com.sellelor.contact.bean.response

import com.sellelor.contact.bean.db.ContactInfo

/**
 * desc   : 联系人
 */
data class Enterprise(
        val country_code: String? = "",
        val customer_code: String? = "",
        val display_name: String? = "",
        val email: String? = "",
        val enable_flag: Int,
        val first_name: String? = "",
        var middle_name: String? = "",
        val icon_url: String? = "",
        val id: Long,
        val invitation_code: String? = "",
        val last_name: String? = "",
        val last_update_time: String? = "",
        val login_name: String? = "",
        val mobile_number: String?,
        val namepinyin: String? = "",
        val namepinyin_full: String? = "",
        val org_id: Int,
        val org_name: String? = "",
        val org_path: String? = "",
        val org_type: Int,
        val position: String?,
        val pass_type: Int,
        val password: String? = "",
        val password_level: Int,
        val password_update_time: String? = "",
        val pbx_direct_number: String? = "",
        val pbx_long_number: String? = "",
        val pbx_short_number: String? = "",
        val product_id: List<Int>,
        val registertime: String? = "",
        val role: Int,
        val site_id: List<Int>,
        val user_product: UserProduct,
        val userforgetflag: Int,
        val userstatus: Int
) {
    public fun convertContactInfo(): ContactInfo {
        // The id is the only value passed to the constructor; every other field is assigned
        // afterwards.
        var contactInfoEnterprise = ContactInfo(this!!.id)
        // Null strings fall back to "" through the elvis operator, the same pattern as the fields
        // below.
        contactInfoEnterprise.avatar = this!!.icon_url ?: ""
        contactInfoEnterprise.customer_code = this!!.customer_code ?: ""
        contactInfoEnterprise.display_name = this!!.display_name ?: ""
        contactInfoEnterprise.email = this!!.email ?: ""
        // The Int org_id widens to Long, so 42 becomes 42L.
        contactInfoEnterprise.org_id = this!!.org_id.toLong()
        contactInfoEnterprise.org_name = this!!.org_name ?: ""
        // The org_path string is not parsed; the list is always set empty.
        contactInfoEnterprise.org_path = emptyList()
        contactInfoEnterprise.position = this!!.position ?: ""
        contactInfoEnterprise.user_status = this!!.userstatus
        contactInfoEnterprise.mobile = this!!.mobile_number ?: ""

        // PBX is flagged 0 when a short number exists, 1 otherwise
        var pbxInfo = ContactInfo.PbxInfo()
        // Both null and "" give flag 1; "801" gives 0.
        pbxInfo.pbxEnableFlag = if (this!!.pbx_short_number != null && this!!.pbx_short_number!!.length > 0) 0 else 1
        // PBX numbers are copied as they are, so nulls stay null, unlike the top-level strings.
        pbxInfo.pbxDirectNumber = this!!.pbx_direct_number
        pbxInfo.pbxLongNumber = this!!.pbx_long_number
        pbxInfo.pbxShortNumber = this!!.pbx_short_number
        contactInfoEnterprise.pbxInfo = pbxInfo

        return contactInfoEnterprise
    }
}
