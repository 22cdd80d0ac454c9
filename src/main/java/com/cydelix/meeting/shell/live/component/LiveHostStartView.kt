/*
 * Host start-live button that forwards taps on the whole view to the ItemClickListener given
 * through setOnClickListener. It shows or hides itself from status codes in onLiveStatusChanged,
 * while setLiveEnable separately toggles the inner container, so the view can be visible with an
 * empty body.
 */
package com.cydelix.meeting.shell.live.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.base.ItemClickListener
import com.cydelix.degelate.base.ILiveButtonView
import com.cydelix.meeting.shell.R

class LiveHostStartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ILiveButtonView {
    private lateinit var actionView: TextView
    private var onClickListener: ItemClickListener? = null
    private var liveStart = false

    init {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_live_start_view, this, true)
        initView()
    }

    private fun initView() {
        actionView = findViewById(R.id.qs_live_action)
        setOnClickListener {
            onClickListener?.onClicked()
        }
    }

    fun onLiveStatusChanged(status: Long) {
        // Status 0 or 4 shows the view with the start text; status 1, 5 or 6 hides it; any other
        // status leaves both the visibility and the text as they were.
        if (status == 0L || status == 4L) {
            visibility = View.VISIBLE
            actionView.text = context.getString(R.string.gnet_live_host_live_start)
        } else if (status == 1L || status == 6L || status == 5L) {
            visibility = View.GONE
        }
    }

    /**
     * Only stores the flag so that isLiveStart can report it; nothing on screen changes.
     */
    override fun setLiveState(liveStart: Boolean, duration: Long) {
        this.liveStart = liveStart
    }

    override fun isLiveStart() = liveStart

    override fun setLiveDuration(duration: Long, start: Boolean) {
    }

    override fun setOnClickListener(onClickListener: ItemClickListener) {
        this.onClickListener = onClickListener
    }

    override fun pauseCountTime() {
    }

    override fun isControlMode() = false

    override fun setLiveEnable(enable: Boolean) {
        findViewById<View>(R.id.container).visibility = if (enable) View.VISIBLE else View.GONE
    }
}
