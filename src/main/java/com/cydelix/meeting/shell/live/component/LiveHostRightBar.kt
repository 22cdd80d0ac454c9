/*
 * Host-side right bar with a close button and a LiveStatusButton. Role and status updates from
 * ILiveStatusView are stored in two fields, and each update re-runs updateBarState, which uses
 * both fields together to set the close icon, the status button's visibility and its mode. A tap
 * on the close card goes to the HostRightBarCallback set through setOnLiveStartListener.
 */
package com.cydelix.meeting.shell.live.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cydelix.degelate.base.ILiveStatusView
import com.cydelix.degelate.base.LiveButtonMode
import com.cydelix.meeting.shell.R

class LiveHostRightBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILiveStatusView {
    private lateinit var closeView: CardView
    lateinit var liveStatusButton: LiveStatusButton
    private lateinit var closeImg: TextView
    private var livePermission = false
    private var liveStatus = 0L
    private var callback: HostRightBarCallback? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_live_host_right_bar, this, true)
        initView()
        initListener()
    }

    private fun initListener() {
        closeView.setOnClickListener {
            callback?.onExitClicked()
        }
    }

    fun setOnLiveStartListener(callback: HostRightBarCallback) {
        this.callback = callback
    }

    private fun initView() {
        closeView = findViewById(R.id.gnet_live_host_close_button)
        closeImg = findViewById(R.id.gnet_live_host_close_img)
        liveStatusButton = findViewById(R.id.gnet_live_host_live_status_button)
    }

    /**
     * Status 0 or 4 counts as closable: the status button is hidden and the plain close icon
     * shows. Any other status shows the button, and with live permission the end icon replaces the
     * close icon. For example, status 1 with permission gives the end icon and a visible button in
     * CONTROL mode.
     */
    private fun updateBarState() {
        val canClose = (liveStatus == 0L) || (liveStatus == 4L)
        closeImg.setBackgroundResource(if (!canClose && livePermission) R.drawable.gnet_ic_live_host_end else R.drawable.gnet_ic_live_host_close)
        liveStatusButton.visibility = if (canClose) View.GONE else View.VISIBLE
        liveStatusButton.setLiveButtonMode(if (livePermission) LiveButtonMode.CONTROL else LiveButtonMode.STATUS)
    }

    override fun onLiveRoleChanged(enable: Boolean) {
        livePermission = enable
        updateBarState()
    }

    override fun onLiveStatusChanged(status: Long) {
        liveStatus = status
        updateBarState()
    }

    interface HostRightBarCallback {
        fun onExitClicked()
    }
}
