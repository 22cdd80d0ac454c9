package com.sellelor.sdk.live.room.delegate.record

import com.sellelor.live.bean.resp.LiveRecordData

/**
 * 回看组件视图
 *
 */
public interface ILiveRecordView {
    /**
     * 记录发生变化
     */
    public fun onRecordUpdate(recordList: List<LiveRecordData>)

    /**
     * 初始化封面
     */
    public fun onCoverInit(cover: String)

    /**
     * 选中了一条记录
     */
    public fun onRecordSelected()
}
