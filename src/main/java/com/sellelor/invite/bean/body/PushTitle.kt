/*
 * Holds title text per locale; Gson reads and writes it under en-us and zh-cn keys.
 */
package com.sellelor.invite.bean.body

import com.google.gson.annotations.SerializedName

data class PushTitle(
    @SerializedName("en-us") val En_Us: String = "",
    @SerializedName("zh-cn") val Zh_Cn: String = "",
) {
}
