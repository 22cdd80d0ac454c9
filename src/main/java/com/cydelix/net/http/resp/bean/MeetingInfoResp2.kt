/*
 * Meeting-info response mapped with Gson annotations: room list, summary, WebRTC url and dial-in
 * numbers keyed by locale; DetailHouse turns each room into a display name.
 */
package com.cydelix.net.http.resp.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class MeetingInfoResp2(
    val isGnet: Int = 1,
    val eventSource: Int = 0,
    /**
     * 房间信息
     */
    val detailHouseList: List<DetailHouse>,
    val summary: String,
    val webRTCUrl: String,
    val accessNumbers:AccessNumber
) {
    data class DetailHouse(
        val DeviceName: String,
        val City:String? = null,
    ) {
        /**
         * A null or empty City gives DeviceName alone; City "X" with DeviceName "Y" gives "X - Y".
         */
        fun getRoomName():String{
            if (TextUtils.isEmpty(City)){
                return DeviceName
            }
            return City + " - " + DeviceName
        }
    }

    /**
     * The JSON keys "En-us" and "Zh-cn" contain hyphens, so SerializedName maps them onto En and
     * Zh.
     */
    data class AccessNumber(
        val ChooseBySelf: List<Any>,
        @SerializedName("En-us")
        val En: List<EnUs>,
        @SerializedName("Zh-cn")
        val Zh: List<ZhCn>
    )

    data class EnUs(
        val area: String,
        val chooseBySelf: Int,
        val number: String
    )

    /**
     * Has the same fields as EnUs.
     */
    data class ZhCn(
        val area: String,
        val chooseBySelf: Int,
        val number: String
    )
}
