/*
 * Enumerates entry points, each pairing a Chinese label with a numeric type from 1 to 6 in
 * declaration order.
 */
package com.sellelor.router.app.vo

enum class OnlineService(val source: String, val type: Int) {
    // 未登录
    FROM_UN_LOGIN("未登录",1),

    // 会前
    FROM_PRE_MEETING("会前",2),

    // 会中
    FROM_MEETING("会中",3),

    // 首次登录
    FROM_FIRST_LOGIN("首次登录",4),

    // 会后调研
    FROM_END_MEETING_SURVEY("会后调研",5),

    // 会中人数多没静音
    FROM_NOT_MUTE("会中人数多没静音",6),

}
