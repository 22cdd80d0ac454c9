/*
 * Shows a centered noise-warning popup with one of two layouts, chosen by whether this is the
 * first notice, and tells the caller to stop audio when the stop card is tapped.
 */
package com.cydelix.meeting.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.popup.core.CenterPopupView
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R

@SuppressLint("ViewConstructor")
class NoiseDialog(
    context: Context,
    private val isFirstNotice: Boolean,
    private val click: OnClickListener
) : CenterPopupView(context),
    UserServiceCallBack {

    /**
     * Implemented by the caller to stop audio when the user taps the stop card.
     */
    interface OnClickListener {
        fun onStopAudio()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_noise
    }

    override fun onCreate() {
        super.onCreate()

        // A first notice shows the gnet_cv_bg panel, hides the close icon and uses the first
        // title; any later notice reverses both views and uses the second title.
        if (isFirstNotice) {
            findViewById<ConstraintLayout>(R.id.gnet_cv_bg).visibility = VISIBLE
            findViewById<ImageView>(R.id.close).visibility = GONE
            findViewById<TextView>(R.id.title).setText(R.string.gnet_noise_title_1)
        } else {
            findViewById<ConstraintLayout>(R.id.gnet_cv_bg).visibility = GONE
            findViewById<ImageView>(R.id.close).visibility = VISIBLE
            findViewById<TextView>(R.id.title).setText(R.string.gnet_noise_title_2)
        }

        // Both close views only dismiss the popup and never reach the listener.
        findViewById<ImageView>(R.id.gnet_bg_close).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        // The listener runs before dismiss is requested, so the caller stops audio first.
        findViewById<CardView>(R.id.stop).setOnClickListener {
            click.onStopAudio()
            dismiss()
        }
    }

}
