/*
 * Defines the callbacks for the joined live room. Only the statistics callback must be
 * implemented; the status, wait-countdown, praise and shopping callbacks have empty defaults, so
 * implementers override only what they need.
 */
package live2

import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.resp.QSLiveRoomStatistic
import com.sellelor.live.service.room.QSLiveStatus

interface LiveRoomListener {

    /**
     * 当前直播间的统计信息发生变化时回调
     */
    fun onLiveStatisticChanged(statistic: QSLiveRoomStatistic)

    /**
     * 当前加入的直播间发生状态变更
     * @param liveStatus 当前直播状态值
     */
    fun onLiveStatusChanged(liveStatus: QSLiveStatus) {}

    /**
     * 等候倒计时发生变化时回调
     */
    fun onWaitCountDownChanged(second: Long) {}

    /**
     * 当前加入的直播间收到点赞信息
     */
    fun onReceivePraise(emojiType: String) {}

    /**
     * 当前加入的直播间收到购物信息
     */
    fun onReceiveShopping(liveUser: QSLiveUserInfo) {}
}
