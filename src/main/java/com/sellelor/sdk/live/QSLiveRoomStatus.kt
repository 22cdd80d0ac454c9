package com.sellelor.sdk.live

/**
 * Reordering these constants changes their ordinal values, which follow declaration order.
 */
enum class QSLiveRoomStatus {

    JOIN, // 加入中
    CANCEL, // 取消加入
    JOINED,// 已经加入
    LEAVING, // 正在离开
    LEFT // 已经离开
}
