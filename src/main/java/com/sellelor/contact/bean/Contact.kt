/*
 * Contact record with all fields nullable; text fields default to empty and mobile to null.
 */
package com.sellelor.contact.bean

data class Contact(
    var name: String? = "",
    var pinyin: String? = "",
    var mobile: List<String>? = null,
    var sex: String? = "",
    var email: String? = "",
    var companyName: String? = "",
    var orgName: String? = "",
    var position: String? = ""
)
