/*
 * Repositions four overlay views by setting their constraint-layout margins: barrage, floating
 * interaction, subtitle and bottom bar. The layout is recomputed whenever the view model's
 * document-share flag emits and whenever the activity configuration changes. The flag is cached in
 * hasDocumentShare, so a configuration change reuses the last emitted value. The margins are
 * picked from orientation combined with the share state.
 */
package com.cydelix.degelate

import android.content.res.Configuration
import android.view.View
import com.sellelor.common.utils.DensityUtils
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.extension.getConstraintLayoutParams
import com.cydelix.meeting.ui.ActivityConfigurationChangeObserver
import com.cydelix.meeting.vm.MeetingUIBindingViewModel

class UIInteractionViewDelegate(private val liveBarrageView: View,
                                private val floatInteractionView: View,
                                private val subtitleView: View,
                                private val bottomBar: View) : BaseViewDelegate(), ActivityConfigurationChangeObserver {

  /**
   * This is false until the first emission, so a configuration change before then lays out as if
   * nothing were shared.
   */
  private var hasDocumentShare = false

  private val meetingUIBindingViewModel: MeetingUIBindingViewModel by lazy {
    getViewModel(MeetingUIBindingViewModel::class.java)
  }

  // Lays out the overlay views depending on orientation and whether a document is shared
  private fun updateMeetingToolBarMargin() {
    // Orientation is read inside the posted block, so it reflects the configuration at the time
    // the block runs.
    boundActivity.runOnUiThread {
      val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
      if (isLandscape) {
        if (hasDocumentShare) {
          // In landscape, sharing only changes the float view's left margin (105 dp versus 15 dp).
          // The subtitle and barrage margins match in both branches.
          floatInteractionView.getConstraintLayoutParams()?.leftMargin = DensityUtils.dp2px(context, 105F)
          subtitleView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 78F)
          liveBarrageView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 0F)
        } else {
          floatInteractionView.getConstraintLayoutParams()?.leftMargin = DensityUtils.dp2px(context, 15F)
          subtitleView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 78F)
          liveBarrageView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 0F)
        }
        // In landscape, the bottom bar and float view bottom margins do not depend on sharing.
        bottomBar.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 0F)
        floatInteractionView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 24F)
      } else {
        if (hasDocumentShare) {
          // Portrait with sharing lifts each view by 67 dp over the unshared values. The bottom
          // bar goes from 0 to 67, float from 24 to 91, subtitle from 78 to 145 and barrage from 0
          // to 67.
          bottomBar.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 67F)
          floatInteractionView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 91F)
          subtitleView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 145F)
          liveBarrageView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 67F)
        } else {
          bottomBar.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 0F)
          floatInteractionView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 24F)
          subtitleView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 78F)
          liveBarrageView.getConstraintLayoutParams()?.bottomMargin = DensityUtils.dp2px(context, 0F)
        }
        // Portrait always sets a 15 dp left margin, replacing a 105 dp value left over from
        // landscape sharing.
        floatInteractionView.getConstraintLayoutParams()?.leftMargin = DensityUtils.dp2px(context, 15F)
      }
    }
  }

  override fun onBind() {
    meetingUIBindingViewModel.hasDocumentShare.observe(this) { hasDocShare ->
      this.hasDocumentShare = hasDocShare
      updateMeetingToolBarMargin()
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // Re-lays out with the cached share flag so that the new orientation is applied.
    updateMeetingToolBarMargin()
  }

}
