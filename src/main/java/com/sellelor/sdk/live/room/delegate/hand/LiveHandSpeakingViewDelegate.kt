/*
 * Shows a floating speaking tip over rootLayout while the hand-up state from LiveHandUpViewModel
 * is 3, and removes it when the state becomes 0, 4 or 5. Tapping the tip opens the hand-up dialog
 * again, passing whether the room allows video hand-up. The room view model is lazy, so it is
 * first fetched on that tap.
 */
package com.sellelor.sdk.live.room.delegate.hand

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.sdk.live.room.component.handup.QSLiveSpeakingTip
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveHandUpViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel

/**
 * @description:  正在发言视图代理
 */
class LiveHandSpeakingViewDelegate(private val rootLayout: ConstraintLayout) : BaseViewDelegate() {

    /**
     * Holds the tip now on screen. It is null when none is shown, so hiding on 0, 4 or 5 does
     * nothing if state 3 never arrived.
     */
    private var speakingTip: QSLiveSpeakingTip? = null

    private val roomViewModel: LiveRoomViewModel by lazy {
        getViewModel(LiveRoomViewModel::class.java)
    }

    private val handUpViewModel: LiveHandUpViewModel by lazy {
        getViewModel(LiveHandUpViewModel::class.java)
    }


    override fun onBind() {
        handUpViewModel.handUpStateLiveData.observe(this) {
            when (it) {
                3 -> {
                    val speakingTip = QSLiveSpeakingTip(rootLayout.context)
                    // The qualified this is needed because the local val shadows the field.
                    this@LiveHandSpeakingViewDelegate.speakingTip = speakingTip
                    speakingTip.show(rootLayout, false)
                    // The tip's context comes from rootLayout, and the cast requires it to be an
                    // AppCompatActivity.
                    speakingTip.setOnClickListener {
                        handUpViewModel.showHandUpDialog(
                            speakingTip.context as AppCompatActivity,
                            roomViewModel.enableVideoHandUp()
                        )
                    }
                }
                // Any other state value leaves the tip as it is.
                0, 5, 4 -> {
                    speakingTip?.hide(rootLayout)
                    speakingTip = null
                }
            }
        }
    }
}
