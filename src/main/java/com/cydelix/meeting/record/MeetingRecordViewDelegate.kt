/*
 * Mounts a recording status indicator in the given container and routes recording start and stop
 * requests to RecordViewModel. onBind must run first: it builds the indicator hidden, then
 * subscribes to the view model's change streams, which show or hide it and forward state and time
 * to recordEventHandler. Both handle methods stop when isCouldRecording is true. Otherwise they
 * check ConfigService.cmdline and the interceptor, then handleRecord opens a dialog while
 * autohandleRecord starts directly. onUnbind removes the indicator and nulls it.
 */
package com.cydelix.meeting.record

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.cydelix.components.QsToast
import com.cydelix.meeting.dialog.RecordDialog
import com.cydelix.meeting.view.RecordStatusView
import com.cydelix.meeting.vm.RecordViewModel
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

class MeetingRecordViewDelegate(
    private val container: ConstraintLayout,
    private val recordInterceptor: RecordHandleInterceptor? = null,
    private val onClickListener: (() -> Unit)? = null,
) :BaseRecordViewDelegate() {
    companion object {
        private const val TAG = "MeetingRecord"
    }

    /**
     * Resolved through getViewModel on first access, not at construction.
     */
    private val recordViewModel by lazy {
        getViewModel(RecordViewModel::class.java)
    }

    /**
     * Null before onBind and after onUnbind; every use goes through ?. or let, so calls made then
     * do nothing.
     */
    private var recordStatusView: RecordStatusView? = null
    /**
     * Kept after the dialog opens so the recordSettingChange observer can push new settings into
     * it.
     */
    private var recordDialog: RecordDialog? = null

    private fun autoStartRecord(){
        // Starts without speech-to-text and takes the audio-only choice from the persisted
        // SP_RECORD_AUDIO_ONLY flag, false when unset.
        recordViewModel.startRecord(false, PersistUtil.getInstance().getBoolean("SP_RECORD_AUDIO_ONLY", false))

    }
    private fun bindView() {
        recordStatusView = RecordStatusView(context, null)
        // Clears every existing child so the indicator is the only view in the container, anchored
        // at its top-left corner.
        container.removeAllViews()
        val b = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        }
        container.addView(recordStatusView,b)
        // Clicks are ignored while isLocalRecording is true; otherwise they go to onClickListener,
        // if one was given.
        recordStatusView?.setRecordStatusClick {
            if (recordViewModel.isLocalRecording()){
                return@setRecordStatusClick
            }
            onClickListener?.invoke()
        }
        // Starts INVISIBLE, keeping its layout space; only the observers and the bind-time check
        // in onBind make it visible.
        recordStatusView?.visibility = View.INVISIBLE
    }

    private fun showRecordDialog() {
        val recordSetting = recordViewModel.getRecordSetting()
        // The dialog starts recording with the user's speech-to-text and audio-only choices rather
        // than the persisted flag used by autoStartRecord.
        recordDialog = RecordDialog(context, recordSetting, object : RecordDialog.RecordDialogCallback {
                override fun onRecordStart(sttOpen: Boolean, isAudioOnly: Boolean) {
                    recordViewModel.startRecord(sttOpen, isAudioOnly)
                }
            }
            )
        GNetPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .hasStatusBar(false)
            .hasShadowBg(true)
            .asCustom(recordDialog)
            .show()
    }

    private fun unBindView() {
        // Removes only the indicator and leaves any other children of the container in place.
        recordStatusView?.let {
            container.removeView(it)
        }
        recordStatusView = null
    }

    /**
     * Follows the same checks as handleRecord but skips the dialog. An active recording is
     * stopped, an isAudioEcrptTp config blocks a start with a toast, and a true
     * interceptStartRecord blocks it silently.
     */
    override fun autohandleRecord() {
        if (recordViewModel.isCouldRecording()) {
            recordViewModel.stopRecord()
        } else {
            val bean = ConfigService.cmdline
            if (bean != null && bean.isAudioEcrptTp) {
                QsToast.show(context, context.getString(R.string.gnet_tool_audio_encrtTp_tip))
                return
            }
            //开始录制时先调用拦截器
            if(recordInterceptor?.interceptStartRecord()==true){
                return
            }
            autoStartRecord()
        }
    }

    override fun getCurrentRecordTime(): Long {
        return recordViewModel.currentRecordTime
    }
    override fun handleRecord() {
        if (recordViewModel.isCouldRecording()) {
            recordViewModel.stopRecord()
        } else {
            val bean = ConfigService.cmdline
            if (bean != null && bean.isAudioEcrptTp) {
                QsToast.show(context, context.getString(R.string.gnet_tool_audio_encrtTp_tip))
                return
            }
            //开始录制时先调用拦截器
            if(recordInterceptor?.interceptStartRecord()==true){
                return
            }
            showRecordDialog()
        }
    }

    override fun queryRecordTime() {
        recordViewModel.queryRecordTime()
    }

    /**
     * Uses isCouldRecording, the same check that makes the handle methods stop rather than start;
     * the observers use isRecording instead.
     */
    override fun isRecording(): Boolean {
        return recordViewModel.isCouldRecording()
    }

    override fun isSmartSummaryOn(): Boolean {
        return recordViewModel.isSmartSummaryOn()
    }

    override fun onBind() {
        this.bindView()
        //observer
        recordViewModel.meetingRecordChange.observe(this) {
            // The indicator follows the state only when the config allows showing it, but
            // recordEventHandler is told of every change either way.
            if (ConfigService.isShowRecordingStatus()){
                recordStatusView?.isSmartSummaryEnable(recordViewModel.isSmartSummaryOn())
                if (it) {
                    recordStatusView?.show()
                } else {
                    recordStatusView?.hide()
                }
            }
            recordEventHandler?.onRecordStateChanged(it)
        }

        recordViewModel.hostRoleChange.observe(this) {
            val isShowRecordStatus = ConfigService.isShowRecordingStatus()
            LogUtil.d(TAG, "hostRoleChange ---> isShowRecordStatus = $isShowRecordStatus")
            recordStatusView?.isSmartSummaryEnable(recordViewModel.isSmartSummaryOn())
            //主持人变化，显示或隐藏录制状态
            if (isShowRecordStatus && recordViewModel.isRecording()) {
                recordStatusView?.show()
            } else {
                recordStatusView?.hide()
            }
        }

        recordViewModel.recordTimeChange.observe(this) {
            //会议录制进行中主动输出时间
            recordEventHandler?.onRecordTimeChanged(it)
        }

        recordViewModel.recordSettingChange.observe(this) {
            recordDialog?.updateRecordSetting(it)
        }

        recordViewModel.recordTipChange.observe(this) {
            if (ConfigService.isLive()) return@observe
            // Tips are skipped in live mode, without a positive operator id, or when the current
            // user is the operator.
            if (it.operatorId <= 0) return@observe
            //录制的主持人
            if (ConfigService.self?.userId == it.operatorId) return@observe
            ConfigService.self?.isRoleMasterOrJoinHost()
        }

        // Syncs the indicator once at bind time. This path only shows it, so when not recording it
        // stays INVISIBLE from bindView.
        if (ConfigService.isShowRecordingStatus()){
            recordStatusView?.isSmartSummaryEnable(recordViewModel.isSmartSummaryOn())
            if (recordViewModel.isRecording()){
                recordStatusView?.show()
            }
        }
    }

    override fun onUnbind() {
        this.unBindView()
    }
}
