package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

/**
 *	描述：会控用户录制按钮
 */
interface ILiveRecordItem : IBaseClickItem {

    /**
     * Called repeatedly with the updated recording time; release stops the timer.
     */
    fun onRecordTimeChanged(time: Long)

    /**
     * if true is recording
     * @param isRecording
     */
    fun onRecordStateChanged(isRecording: Boolean)

    /**
     * release timer
     */
    fun release()
}
