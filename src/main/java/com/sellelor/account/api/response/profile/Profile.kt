/*
 * Holds one account's profile as nullable, mutable fields, with one role check and a custom text
 * form. isSales reads only roles. toString prints most fields but hands display_name and mobile to
 * StarUtils before printing, hides any password and leaves out productList and pbx_info.
 */
package com.sellelor.account.api.response.profile

import com.sellelor.account.util.StarUtils

/**
 * pbx_info is the only parameter with a default, so every other field must be passed, even as
 * null. The generated equals and hashCode compare the modifiable and visible arrays by reference,
 * not by content.
 */
data class Profile(
    var avatar: String?,
    var billing_code: String?,
    var card_version: Long?,
    var city_code: String?,
    var cloud_meeting_type: Int?,
    var country_code: String?,
    var customer_code: String?,
    var customer_name: String?,
    var department: String?,
    var deployment: Int?,
    var display_name: String?,
    var email: String?,
    var first_name: String?,
    var fix_tel: String?,
    var has_used_app: Boolean?,
    var is_ldap: Int?,
    var is_seegle: Int?,
    var last_name: String?,
    var middle_name: String?,
    var mobile: String?,
    var name_pinyin: String?,
    var office: String?,
    var open_product_status: Int?,
    var productList: List<Long>?,
    var org_ids: String?,
    var pbx_code: String?,
    var pcode1: String?,
    var pcode2: String?,
    var personal_sign: String?,
    var position: String?,
    var product_status: Int?,
    var status: Int?,
    var sex: Int?,
    var site_id: Int?,
    var site_url: String?,
    var summit: String?,
    var user_account: String?,
    var user_id: Int?,
    var invitation_code: String?,
    var modifiable: Array<String>?,
    var visible: Array<String>?,
    var password: String?,
    var pbx_info: PbxInfo? = null,
    var accountCustomerType: String?,
    var apprivalCustomerCode: String?,
    var apprivalCustomerName: String?,
    var accountType: Int?,
    var accountType2: Int?,
    var apprival: Int?,
    var validationStatus: Int?,
    var customerIntegration: Int?,
    var customerIntegrationSystem: String?,
    var user_corp_type: Int?,
    var roles: List<String>?
) {

    // The safe calls give null when roles is null, and null == true is false, so a missing list
    // counts as not sales. Only exact string matches count. For example, ["1003"] gives true,
    // while ["1002"] or an empty list gives false.
    fun isSales() = roles?.contains("1001") == true || roles?.contains("1003") == true

    // Name and mobile number are masked, the password is never printed
    override fun toString(): String {
        // mobile.toString() turns a null mobile into the text "null" before it reaches starNumber.
        // Arrays go through contentToString so their items print. Any non-null password, even an
        // empty one, shows as six stars, and a null password prints as null.
        return "Profile(avatar=$avatar, billing_code=$billing_code, card_version=$card_version" +
                ", city_code=$city_code, cloud_meeting_type=$cloud_meeting_type" +
                ", country_code=$country_code, customer_code=$customer_code, customer_name=$customer_name" +
                ", department=$department, deployment=$deployment, display_name=${StarUtils.starName(display_name)}, email=$email" +
                ", first_name=$first_name, fix_tel=$fix_tel" +
                ", has_used_app=$has_used_app, is_ldap=$is_ldap" +
                ", is_seegle=$is_seegle, last_name=$last_name, middle_name=$middle_name" +
                ", mobile=${StarUtils.starNumber(mobile.toString())}, name_pinyin=$name_pinyin" +
                ", office=$office, open_product_status=$open_product_status" +
                ", org_ids=$org_ids, pbx_code=$pbx_code, pcode1=$pcode1, pcode2=$pcode2" +
                ", personal_sign=$personal_sign, position=$position, product_status=$product_status" +
                ", status=$status, sex=$sex, site_id=$site_id, site_url=$site_url" +
                ", summit=$summit, user_account=$user_account, user_id=$user_id" +
                ", invitation_code=$invitation_code, modifiable=${modifiable?.contentToString()}" +
                ", visible=${visible?.contentToString()}, password=${password?.let { "******" }}" +
                ", accountCustomerType=$accountCustomerType, apprivalCustomerCode=$apprivalCustomerCode" +
                ", apprivalCustomerName=$apprivalCustomerName, accountType=$accountType" +
                ", accountType2=$accountType2, apprival=$apprival" +
                ", validationStatus=$validationStatus, customerIntegration=$customerIntegration" +
                ", customerIntegrationSystem=$customerIntegrationSystem)"
    }

}
