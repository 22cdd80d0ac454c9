package com.cydelix.service.room

enum class RoomDiscussionState {
    //初始状态
    NONE,

    //已开启
    OPEN,

    //等待关闭
    CLOSE_WAIT,
}
