/*
 * Models a phone contact and derives its index letter for alphabetically sorted contact lists.
 * initPinyin fills name_pinyin from the display name, falling back to the mobile number, then
 * calls setLabel to set szm. compareTo orders contacts by szm alone, so initPinyin must run before
 * sorting.
 */
package com.sellelor.addressbookservice.bean

import android.text.TextUtils
import com.sellelor.addressbookservice.base.AddrServiceUtils
import java.io.Serializable

data class PhoneContacter(
        var user_id: Int = 0,
        var contact_id: Long = 0,
        var display_name: String? = "",
        var email: String? = "",
        var sex: Int = 0,
        var country_code: String? = "",
        var mobile: String? = "",
        var position: String? = "",
        var is_delete: Int = 0,
        var name_pinyin: String? = "",
        var company_name: String? = "",
        var szm: String? = "",
        var org_name: String? = "",
        var avatar: String? = "",
        var rawDataId: Int = 0,
        var status: String? = "",
        var hasPhoneNum: Int = 0,
        var created: Long = 0,
        var nameAbb: String? = ""
) : Serializable, Comparable<PhoneContacter> {
    var gid = 0

    fun initPinyin() {
        if (TextUtils.isEmpty(display_name)) {
            // With a blank display name, the mobile number (or an empty string if it is null)
            // becomes both the name and the pinyin.
            display_name = mobile?.run { mobile ?: "" } ?: ""
            name_pinyin = display_name
        } else {
            name_pinyin = AddrServiceUtils.chinese2py(display_name, false)
        }
        // When name_pinyin is empty, setLabel is skipped and szm keeps whatever it already held,
        // which is an empty string by default.
        if (!TextUtils.isEmpty(name_pinyin)) {
            setLabel()
        }
    }

    fun getEmailExtra(): String {
        return ""
    }

    // Index letter: upper-cased first pinyin letter, "#" for anything else
    fun setLabel() {
        if (!TextUtils.isEmpty(this.name_pinyin)) {
            val s = this.name_pinyin?.substring(0, 1)
            if (s != null && Character.isLetter(s[0])) {
                this.szm = s.toUpperCase()
            } else {
                this.szm = "#"
            }
        } else {
            this.szm = "#"
        }
    }

    /**
     * Letters come first, compared case-insensitively, then "#", then an empty szm; for example
     * "b" sorts after "A", "#" after "Z", and "" after "#".
     */
    override fun compareTo(other: PhoneContacter): Int {
        if (TextUtils.isEmpty(this.szm)) {
            return if (TextUtils.isEmpty(other.szm)) 0 else 1
        }
        if (TextUtils.isEmpty(other.szm)) {
            return -1
        }
        if (this.szm == other.szm) {
            return 0
        }
        if (this.szm == "#") {
            return 1
        }
        if (other.szm == "#") {
            return -1
        }
        return this.szm?.compareTo(other.szm ?: "", true) ?: 0
    }
}
