/*
 * Presents a hand-up control panel with stop, audio, video and camera-switch buttons, and reports
 * each tap to an OnItemClickListener as a HandUpItem. The caller makes the actual media changes.
 * The constructor's audio and video flags are pushed into the buttons once the views exist in
 * onViewCreated. After that, the caller keeps the buttons in step through setItemAudioOpen and
 * setItemVideoOpen. Button selection is the inverse of the open state, so a click reports the
 * action that would flip the current state.
 */
package com.sellelor.sdk.live.room.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.component.QSIconItem
import com.sellelor.sdk.live.util.Util

class QSHandUpDialog(
    private val enableVideo: Boolean = true,
    var isAudioOpen: Boolean = false,
    var isVideoOpen: Boolean = false,
) : QSLiveBaseDialog() {

    /**
     * Bound in onViewCreated; setItemAudioOpen and setItemVideoOpen use these fields, so calling
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var stopBtn: QSIconItem
    private lateinit var audioBtn: QSIconItem
    private lateinit var videoBtn: QSIconItem
    private lateinit var videoSwitchBtn: QSIconItem

    override fun getLayoutId(): Int = R.layout.qs_dialog_handup

    override fun dismissOnConfigurationChanged(): Boolean = false

    override fun supportShowFromRight(): Boolean = false

    private var itemClickListener: OnItemClickListener? = null
    enum class HandUpItem {
        STOP, AUDIO_MUTE, AUDIO_OPEN, VIDEO_OPEN, VIDEO_CLOSE, VIDEO_SWITCH
    }
    interface OnItemClickListener {
        fun onItemClicked(key: HandUpItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stopBtn = view.findViewById(R.id.qs_live_dialog_stop_handup)
        stopBtn.setOnClickListener {
            itemClickListener?.onItemClicked(HandUpItem.STOP)
            // The listener is notified before dismissal, so it runs while the dialog is still
            // showing.
            dismiss()
        }

        audioBtn = view.findViewById(R.id.qs_live_dialog_audio)
        audioBtn.setOnClickListener {
            // A selected audio button means audio is currently closed, so the click asks to open
            // it; for example, isAudioOpen=false gives selected=true and reports AUDIO_OPEN.
            if (audioBtn.isItemSelect) {
                itemClickListener?.onItemClicked(HandUpItem.AUDIO_OPEN)
            } else {
                itemClickListener?.onItemClicked(HandUpItem.AUDIO_MUTE)
            }
        }

        videoBtn = view.findViewById(R.id.qs_live_dialog_video)
        videoBtn.setNoDoubleClickListener {
            if (videoBtn.isItemSelect) {
                itemClickListener?.onItemClicked(HandUpItem.VIDEO_OPEN)
            } else {
                itemClickListener?.onItemClicked(HandUpItem.VIDEO_CLOSE)
            }
        }

        videoSwitchBtn = view.findViewById(R.id.qs_live_dialog_video_switch)
        videoSwitchBtn.setNoDoubleClickListener {
            // Enablement is set from isVideoOpen in setItemVideoOpen, so a camera switch is only
            // reported while video is open.
            if (videoSwitchBtn.isItemEnable) {
                itemClickListener?.onItemClicked(HandUpItem.VIDEO_SWITCH)
            }
        }
        // Applies the constructor flags now that the buttons are bound.
        setItemAudioOpen(isAudioOpen)
        setItemVideoOpen(isVideoOpen)

        adapterUI(view)
    }

    fun setItemAudioOpen(open: Boolean) {
        this.isAudioOpen = open
        audioBtn.setItemSelected(!isAudioOpen)
    }

    fun setItemVideoOpen(open: Boolean) {
        this.isVideoOpen = open
        videoBtn.setItemSelected(!isVideoOpen)
        videoSwitchBtn.setItemEnabled(isVideoOpen)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    // Shows or hides the video controls and re-anchors the audio and stop buttons accordingly.
    private fun adapterUI(parent: View) {
        val videoLayout = parent.findViewById<View>(R.id.qs_live_group_video)
        videoLayout.visibility = if (enableVideo) View.VISIBLE else View.GONE

        // Cloned from the audio button's parent, so applying it changes constraints only for views
        // inside that same ConstraintLayout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(audioBtn.parent as ConstraintLayout)
        constraintSet.connect(
            audioBtn.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            if (enableVideo) Util.dp2px(parent.context, 100f) else 0
        )
        constraintSet.connect(
            audioBtn.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            if (enableVideo) 0 else Util.dp2px(parent.context, 17f)
        )

        // With video, the stop button is tied to both parent edges with no margin, which centres
        // it horizontally. Without video, its start is cleared and it sits 17dp from the end,
        // while audio sits 17dp from the start and its 100dp bottom margin drops to 0.
        if (enableVideo) {
            constraintSet.connect(stopBtn.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        } else {
            constraintSet.clear(stopBtn.id, ConstraintSet.START)
        }
        constraintSet.connect(stopBtn.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, if (enableVideo) 0 else Util.dp2px(parent.context, 17f))

        constraintSet.applyTo(audioBtn.parent as ConstraintLayout)
    }

}
