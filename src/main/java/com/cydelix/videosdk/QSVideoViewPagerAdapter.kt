/*
 * Lets the caller set the pager's video type, which turns off preloading for live streams, and
 * create and fill a custom view for each page.
 */
package com.cydelix.videosdk

interface QSVideoViewPagerAdapter {

    /**
     * [QSVideo.videoType]
     */
    fun getVideoType(): QSVideoType

    /**
     * 创建自定义的 UI 控件
     */
    fun onCreateCustomView(position: Int): QSVideoCustomView

    /**
     * 绑定数据到 UI
     */
    fun onBindCustomView(customView: QSVideoCustomView, position: Int)
}
