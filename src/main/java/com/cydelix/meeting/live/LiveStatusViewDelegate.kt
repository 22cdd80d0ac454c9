/*
 * Shows a live-status view at the top-left of a ConstraintLayout and keeps it in step with the
 * live and live-record view models. onBind builds and attaches the view, then registers four
 * observers with the delegate as lifecycle owner. Each observer either refreshes the view's mode
 * and recording flag or passes a numeric live status to updateLiveStatus, which decides whether to
 * hide or show it. onUnbind detaches the view and nulls the reference, so every later call through
 * liveStatusView is skipped.
 */
package com.cydelix.meeting.live

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.lifecycle.Observer
import com.sellelor.common.utils.LogUtil
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.record.LiveRecordViewModel
import com.cydelix.meeting.view.LiveStatusView
import com.cydelix.service.ConfigService
import com.cydelix.service.util.ConferenceContext

class LiveStatusViewDelegate(private val container: ConstraintLayout, private val onClickListener: (() -> Unit)? = null) : BaseViewDelegate() {
    /**
     * Null before onBind and after onUnbind; all uses go through safe calls.
     */
    private var liveStatusView: LiveStatusView? = null

    /**
     * Lazy, so the view model is first fetched when bindView reads the live mode during onBind.
     */
    private val liveViewModel: LiveViewModel by lazy {
        getViewModel(LiveViewModel::class.java)
    }

    private val liveRecordViewModel: LiveRecordViewModel by lazy {
        getViewModel(LiveRecordViewModel::class.java)
    }


    private fun bindView() {
        val context = container.context
        liveStatusView = LiveStatusView(context, null)
        // Empties the container first, so the status view is its only child.
        container.removeAllViews()
        // Anchored to the parent's top and start edges
        val layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topToTop = PARENT_ID
            leftToLeft = PARENT_ID
        }
        container.addView(liveStatusView, layoutParams)
        // The first refresh uses the raw recording flag, not recordingStatus.
        liveStatusView?.update(liveViewModel.getLiveMode(), liveRecordViewModel.isLiveRecording())
        liveStatusView?.setLiveStatusClick {
            onClickListener?.invoke()
        }
        // Attached hidden; in this code only updateLiveStatus calls show().
        liveStatusView?.visibility = View.INVISIBLE
    }

    private fun unBindView() {
        liveStatusView?.let { container.removeView(it) }
        liveStatusView = null
    }

    private fun updateLiveStatus(liveStatus: Long) {
        // Status 0, 4 or 5 hides the view; 1 or 6 refreshes and shows it; any other value leaves
        // it untouched.
        when (liveStatus) {
            0L,
            4L,
            5L -> {
                liveStatusView?.hide()
            }
            6L,
            1L -> {
                liveStatusView?.update(liveViewModel.getLiveMode(), recordingStatus)
                liveStatusView?.show()
            }
        }
    }

    private val recordingStatus: Boolean
        get() {
            // Only when recording is started manually does the view model's flag count; otherwise
            // the view is always told recording is on.
            if (ConfigService.isManualStartLiveRecord()) {
                return liveRecordViewModel.isLiveRecording()
            }
            return true
        }


    override fun onBind() {
        bindView()
        liveViewModel.liveModeResult.observe(this@LiveStatusViewDelegate, Observer {
            val liveStatus = liveViewModel.getLiveStatus()
            if (liveStatusView != null && it != null) {
                // A mode change only touches the view for mode 0 while the status is 1; every
                // other combination is ignored here.
                if (it == 0 && liveStatus == 1L) {
                    LogUtil.i(TAG, "liveStatus: $liveStatus liveMode: $it, show test stopped")
                    liveStatusView?.update(it, recordingStatus)
                }
            }
        })
        liveViewModel.liveStarterResult.observe(this@LiveStatusViewDelegate, Observer {
            it ?: return@Observer
            // While the conference state requires a live check, starter results are only logged
            // and the view stays as it is.
            if (ConferenceContext.state.isNeedCheckLive) {
                LogUtil.i(TAG, "need check live")
            } else {
                updateLiveStatus(liveViewModel.getLiveStatus())
            }
        })

        liveViewModel.liveStatusResult.observe(this@LiveStatusViewDelegate, Observer {
            val liveStatus = it.data
            // A result with null data is skipped; otherwise the second component carries the
            // status code.
            liveStatus?.let { ls ->
                updateLiveStatus(ls.second)
            }
        })

        // Recording changes refresh the mode and flag without changing visibility.
        liveRecordViewModel.isLiveRecordingState.observe(this@LiveStatusViewDelegate, Observer {
            liveStatusView?.update(liveViewModel.getLiveMode(), recordingStatus)
        })

    }

    override fun onUnbind() {
        unBindView()
    }

    companion object {
        private const val TAG = "LiveService"
    }
}
