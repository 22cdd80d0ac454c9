package com.cydelix.meeting.pool

/**
 * description: 宫格相关的相关的热更新接口
 */
interface MediaListUpdateHandler {

    /**
     * description 视图分页的相关通知结构体
     */
    fun onMediaListChanged(config: ViewPage)

    /**
     * description 是否需要通知
     * [MediaListChangeObserver.onViewInstanceListChanged]
     */
    fun needNotifyViewInstanceListChanged(): Boolean

    /**
     * description 内部实例发生变化
     */
    fun onViewInstanceListChanged(poolModeType: Int, viewPage: ViewPage)

}
