package com.cydelix.client.bean

/**
 * 一路共享流的信息（桌面共享开始/结束时传给观察者）。
 */
class StreamShareInfo
