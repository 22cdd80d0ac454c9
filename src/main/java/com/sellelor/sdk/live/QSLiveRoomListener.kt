/*
 * Receives live-room events such as product purchases, room info and status changes, and
 * picture-in-picture toggles; each method has an empty default body, so implementers override only
 * the events they need.
 */
package com.sellelor.sdk.live

import android.content.Context
import com.sellelor.live.bean.LiveGoods
import com.sellelor.live.bean.QSLiveRoomInfo

interface QSLiveRoomListener {

    fun onBuyProduct(context: Context, info: LiveGoods) {

    }

    /**
     * 直播间信息改变
     */
    fun onLiveRoomInfoChanged(info: QSLiveRoomInfo) {

    }

    /**
     * 直播间状态改变
     */
    fun onLiveStatusChanged(status: QSLiveRoomStatus) {
    }


    fun onPicInPicChange(isPicInPic: Boolean) {
    }
}
