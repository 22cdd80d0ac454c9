package com.cydelix.degelate.base

enum class VideoState{
    ON, //指示显示视频被被关闭状态的，并且可以使用交互
    OFF, //指示显示视频已经开启，并且可以使用交互
    /**
     * Unlike ON and OFF, this state turns interaction off entirely.
     */
    NO_AUTHORITY; // 禁用，没有权限使用交互
}
