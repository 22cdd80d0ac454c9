/*
 * Shows a bottom sheet for turning the barrage on or off and choosing where it appears, and
 * reports each choice to the caller's OnClickListener. The constructor's pos only decides which
 * position indicator starts visible; after that, the indicators follow taps without reading pos
 * again. The sheet's width is set once in onCreate, and the sheet is closed, not resized, on a
 * configuration change.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.tangmeeting.R

/**
 * pos is expected to be POS_TOP or POS_LEFT_BOTTOM; any other value leaves both position
 * indicators as the layout defines them.
 */
class BarrageConfigDialog(context: Context, private val pos: Int, private val clickListener: OnClickListener) :
    BottomPopupView(context) {

    interface OnClickListener {
        fun onBarrageConfigChanged(open: Boolean)

        fun onBarragePosChanged(pos: Int)
    }

    companion object {
        const val POS_TOP = 1
        const val POS_LEFT_BOTTOM = 2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_barrage_config
    }

    /**
     * Closing the sheet here means the width computed in onCreate is never reused after the
     * orientation changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (isShown) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<ConstraintLayout>(R.id.gnet_barrage_config_dialog_content).layoutParams.width =
                DisplayHelper.getScreenHeight(context)
        } else {
            findViewById<ConstraintLayout>(R.id.gnet_barrage_config_dialog_content).layoutParams.width =
                DisplayHelper.getScreenWidth(context)
        }
        // A tap anywhere on the switch row goes through the check view's own click handler, so
        // both paths share one toggle logic.
        findViewById<LinearLayout>(R.id.gnet_barrage_swicth_layout).setOnClickListener {
            findViewById<CheckedTextView>(R.id.gnet_barrage_check).performClick()
        }

        findViewById<CheckedTextView>(R.id.gnet_barrage_check).setOnClickListener {
            (it as CheckedTextView).let {
                // Turning the barrage off closes the sheet before notifying with false; turning it
                // on keeps the sheet open and notifies with true.
                if (it.isChecked) {
                    it.isChecked = false
                    dismiss()
                    clickListener.onBarrageConfigChanged(false)
                } else {
                    it.isChecked = true
                    clickListener.onBarrageConfigChanged(true)
                }
            }
        }
        when (pos) {
            POS_TOP -> {
                findViewById<ImageView>(R.id.gnet_barrage_pos_left_check).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.gnet_barrage_pos_top_check).visibility = View.VISIBLE
            }

            POS_LEFT_BOTTOM -> {
                findViewById<ImageView>(R.id.gnet_barrage_pos_top_check).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.gnet_barrage_pos_left_check).visibility = View.VISIBLE
            }
        }
        // Each position row hides the other indicator, shows its own and reports its constant even
        // if it was already selected, so the listener can receive the same position twice in a
        // row.
        findViewById<LinearLayout>(R.id.gnet_barrage_pos_top_layout).setOnClickListener {
            findViewById<ImageView>(R.id.gnet_barrage_pos_left_check).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.gnet_barrage_pos_top_check).visibility = View.VISIBLE
            clickListener.onBarragePosChanged(POS_TOP)
        }
        findViewById<LinearLayout>(R.id.gnet_barrage_pos_left_layout).setOnClickListener {
            findViewById<ImageView>(R.id.gnet_barrage_pos_top_check).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.gnet_barrage_pos_left_check).visibility = View.VISIBLE
            clickListener.onBarragePosChanged(POS_LEFT_BOTTOM)
        }
    }
}
