package com.cydelix.service

/**
 * 描述：下载状态
 */
enum class PluginDownloadState {
    /**
     * 没有开始
     */
    START,

    /**
     * 加载中
     */
    LOADING,

    /**
     * 加载成功
     */
    SUCCESS,

    /**
     * 加载失败
     */
    FAIL
}
