/*
 * Network tip banner that slides down and fades in when onNetworkChanged reports the network as
 * unavailable, and slides up and fades out when the network returns.
 */
package com.cydelix.meeting.shell.live.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.sdk.live.anim.ViewAnimator
import com.cydelix.degelate.base.INetworkItem
import com.cydelix.meeting.shell.R

class LiveNetTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), INetworkItem {

    private lateinit var tipText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_live_net_tip, this, true)
        initView()
    }

    private fun initView() {
        tipText = findViewById(R.id.tv_tip)
    }

    private fun showTip() {
        // Visibility is set in onStart, so the view is shown before the 200 ms animation starts
        // from 40 pixels above; hideTip mirrors this by setting GONE only in onStop, after the
        // fade-out.
        ViewAnimator.animate(this).translationY(-40f, 0f).alpha(0f, 1f).duration(200)
            .onStart { visibility = View.VISIBLE }
            .start()
    }

    private fun hideTip() {
        ViewAnimator.animate(this).translationY(0f, -40f).alpha(1f, 0f).duration(200)
            .onStop { visibility = View.GONE }
            .start()
    }

    override fun onNetworkChanged(enable: Boolean) {
        if (enable) {
            hideTip()
        } else {
            showTip()
        }
    }
}
