/*
 * Same shape as AyakaConnectorIpList, but both Gson-keyed lists hold IpInfo entries.
 */
package com.cydelix.sdk

import com.google.gson.annotations.SerializedName

data class AyakaInfo(
    @SerializedName("En-us")
    val en_Us: List<IpInfo>?,
    @SerializedName("Zh-cn")
    val zh_Cn: List<IpInfo>?
)
