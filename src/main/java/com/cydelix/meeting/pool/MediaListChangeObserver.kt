package com.cydelix.meeting.pool

/**
 * 视图分页和页内实例最终变更回调。
 */
interface MediaListChangeObserver {

    /***
     * description 媒体页变更通知
     */
    fun onMediaListChanged(viewPage: ViewPage?, viewCount: Int){}

    /***
     * description 媒体内部实例列表改变回调
     */
    fun onViewInstanceListChanged(poolMode: Int, viewPage: ViewPage?){}
}
