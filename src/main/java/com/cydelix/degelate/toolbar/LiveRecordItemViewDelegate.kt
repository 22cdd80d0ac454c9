/*
 * Connects a toolbar record item to a child LiveRecordViewDelegate, which does the recording work.
 * Clicks call handleRecord, and the child's state and duration callbacks are forwarded to the
 * item. onBind installs the click listener, then creates and binds the child, then pushes its
 * current state to the item at once, so a recording already running is shown. onUnbind releases
 * the item.
 */
package com.cydelix.degelate.toolbar

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.ILiveRecordItem
import com.cydelix.meeting.record.LiveRecordViewDelegate
import com.cydelix.meeting.record.RecordEventHandler

class LiveRecordItemViewDelegate(
    private val liveRecordItem: ILiveRecordItem,
    private val itemClickInterceptor: IItemClickInterceptor? = null
): BaseViewDelegate() {

    /**
     * Assigned in onBind after the click listener is installed, so no click may reach handleRecord
     * before that assignment.
     */
    private lateinit var liveRecordViewDelegate: LiveRecordViewDelegate

    override fun onBind() {
        liveRecordItem.setOnClickListener (
            object : ItemClickListener {
                override fun onClicked() {
                    if (itemClickInterceptor?.onIntercept() == true) {
                        return
                    }

                    liveRecordViewDelegate.handleRecord()

                    itemClickInterceptor?.onItemClicked()
                }
            }
        )

        // Each call to onBind builds a new child delegate and replaces the field.
        liveRecordViewDelegate = LiveRecordViewDelegate().also {
            it.initRecordEventHandler(object : RecordEventHandler {
                override fun onRecordStateChanged(isRecording: Boolean) {
                    liveRecordItem.onRecordStateChanged(isRecording)
                }
                override fun onRecordTimeChanged(liveRecordDuration: Long) {
                    liveRecordItem.onRecordTimeChanged(liveRecordDuration)
                }
            })
        }
        // The child is registered with this delegate before its state is read below.
        bindDelegate(liveRecordViewDelegate)

        // Sets the item from the current state right away. The duration is pushed only while
        // recording, so with isRecording=false the item gets only the state.
        val isRecording = liveRecordViewDelegate.isRecording()
        liveRecordItem.onRecordStateChanged(isRecording)
        if (isRecording) {
            liveRecordItem.onRecordTimeChanged(liveRecordViewDelegate.getCurrentRecordTime())
        }
    }

    /**
     * Releases the item when this delegate is unbound.
     */
    override fun onUnbind() {
        liveRecordItem.release()
    }
}
