/*
 * Places an interaction float view in a ConstraintLayout based on meeting-bar visibility, screen
 * orientation and document sharing, and gates its visibility on the barrage setting. onBind
 * subscribes to bar visibility, which chooses between rise and drop, and to barrage-open results,
 * which re-run the visibility check. In portrait, rise and drop animate the bottom margin through
 * one shared animator. In landscape they set fixed margins at once. onConfigurationChanged applies
 * the same choice again after rotation.
 */
package com.cydelix.degelate

import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.interact.InteractionFloatView
import com.cydelix.meeting.ui.ActivityConfigurationChangeObserver
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.sensor.QSOrientationSensor
import com.cydelix.service.ConfigService

class MeetingInteractionFloatViewDelegate(private val interactionFloatView: InteractionFloatView) :
    InteractionFloatViewDelegate(interactionFloatView), ActivityConfigurationChangeObserver {

    private val meetingUIBindingViewModel by lazy {
        getViewModel(MeetingUIBindingViewModel::class.java)
    }

    private val meetingControlViewModel by lazy {
        getViewModel(MeetingControlViewModel::class.java)
    }

    /**
     * Shared by rise and drop. Each one cancels the running animator before creating another, so
     * the latest bar-visibility change decides the final margin.
     */
    private var floatInteractionAnimation: ValueAnimator? = null

    /**
     * Extra left margin in pixels. It is added only in the landscape branch, and only when the
     * orientation sensor reports portrait. It stays 0 unless it is set from outside.
     */
    var safeLeft: Int = 0

    private fun isPortrait() = boundActivity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    private fun hasDocumentSharing() = meetingUIBindingViewModel.hasDocumentShare.value ?: false

    private fun riseFloatInteraction() {
        // Landscape sets margins immediately with no animation. For example, with safeLeft 40 and
        // the sensor reporting portrait, leftMargin is dp2px(15) + 40 and bottomMargin is
        // dp2px(24).
        if (!isPortrait()) {
            val left =
                if (QSOrientationSensor.getCurrentOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) safeLeft else 0
            val bottom = DisplayHelper.dp2px(context, 24)
            val leftMargin = DisplayHelper.dp2px(context, 15) + left
            val lp = interactionFloatView.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin = bottom
            lp.leftMargin = leftMargin
            interactionFloatView.layoutParams = lp
            return
        }
        floatInteractionAnimation?.cancel()
        val hasDocShare = hasDocumentSharing()
        // Rise animates bottomMargin from the lowered height to the raised one: 24dp to 90dp, or
        // 91dp to 157dp while a document is shared. That is 66dp of travel in both cases.
        floatInteractionAnimation =
            ValueAnimator.ofInt(
                if (hasDocShare) (DisplayHelper.dp2px(context, 91)) else (DisplayHelper.dp2px(context, 24)),
                if (hasDocShare) (DisplayHelper.dp2px(context, 157)) else DisplayHelper.dp2px(context, 90)
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = 350
                // Every frame writes both margins and assigns layoutParams again, which makes the
                // view lay out with the new values.
                addUpdateListener {
                    val value = it.animatedValue as Int
                    val lp = interactionFloatView.layoutParams as ConstraintLayout.LayoutParams
                    val leftMargin = DisplayHelper.dp2px(context, 15)
                    lp.bottomMargin = value
                    lp.leftMargin = leftMargin
                    interactionFloatView.layoutParams = lp
                }
            }
        floatInteractionAnimation?.start()
    }

    private fun dropFloatInteraction() {
        if (!isPortrait()) {
            // Stops any animation started in portrait, so its later frames cannot overwrite the
            // fixed landscape margins set below.
            floatInteractionAnimation?.cancel()
            val left =
                if (QSOrientationSensor.getCurrentOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) safeLeft else 0
            val bottom = DisplayHelper.dp2px(context, 24)
            val leftMargin = DisplayHelper.dp2px(context, 15) + left
            val lp = interactionFloatView.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin = bottom
            lp.leftMargin = leftMargin
            interactionFloatView.layoutParams = lp
            return
        }
        floatInteractionAnimation?.cancel()
        val hasDocShare = hasDocumentSharing()
        // This is the reverse of rise: 90dp to 24dp, or 157dp to 91dp while a document is shared.
        floatInteractionAnimation =
            ValueAnimator.ofInt(
                if (hasDocShare) (DisplayHelper.dp2px(context, 157)) else (DisplayHelper.dp2px(context, 90)),
                if (hasDocShare) (DisplayHelper.dp2px(context, 91)) else DisplayHelper.dp2px(context, 24)
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = 350
                addUpdateListener {
                    val value = it.animatedValue as Int
                    val lp = interactionFloatView.layoutParams as ConstraintLayout.LayoutParams
                    val leftMargin = DisplayHelper.dp2px(context, 15)
                    lp.bottomMargin = value
                    lp.leftMargin = leftMargin
                    interactionFloatView.layoutParams = lp
                }
            }
        floatInteractionAnimation?.start()
    }

    /**
     * Returns true while the barrage is off, which by the existing note hides the interaction
     * entry.
     */
    override fun interceptVisible(): Boolean? {
        // 彈幕是否開關，如果彈幕未開啟的話, 互動入口不顯示
        return !ConfigService.isBarrageOn()
    }

    override fun onBind() {
        super.onBind()
        // A true value raises the view, and a false value lowers it.
        meetingUIBindingViewModel.barVisibleLiveData.observe(this) {
            if (it) riseFloatInteraction() else dropFloatInteraction()
        }

        // Any barrage result, whatever its value, re-runs the visibility check, since
        // interceptVisible reads the barrage setting.
        meetingControlViewModel.barrageOpenResult.observe(this) {
            handleInteractionChanged(null)
        }
    }

    /**
     * Landscape always drops the view. Portrait restores the position that matches the current bar
     * visibility, and a null value counts as hidden.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dropFloatInteraction()
        } else {
            if (meetingUIBindingViewModel.barVisibleLiveData.value == true) riseFloatInteraction()
            else dropFloatInteraction()
        }
    }

    /**
     * 强制刷新互动入口的可见状态
     */
    fun updateVisible() = handleInteractionChanged(null)
}
