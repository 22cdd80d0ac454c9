/*
 * Gson model holding nullable AyakaIpInfo lists read from the "En-us" and "Zh-cn" keys.
 */
package com.cydelix.sdk

import com.google.gson.annotations.SerializedName

data class AyakaConnectorIpList(
    @SerializedName("En-us")
    val en_Us: List<AyakaIpInfo>?,
    @SerializedName("Zh-cn")
    val zh_Cn: List<AyakaIpInfo>?
)
