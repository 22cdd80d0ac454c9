package com.cydelix.meeting.pool

/**
 * 视图池中画面数量的变化：上一次的数量和这一次的数量
 */
class MediaCountChange {
    var oldSize = 0
    var newSize = 0
}
