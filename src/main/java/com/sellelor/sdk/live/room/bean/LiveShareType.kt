/*
 * Share actions an item can trigger; LiveShareData defaults to LINK.
 */
package com.sellelor.sdk.live.room.bean

/**
 * Description: 直播分享的操作类型
 */
enum class LiveShareType {
    CODE,
    LINK,
    POSTER,
    SAVE,
    CUSTOM
}
