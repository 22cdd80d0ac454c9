/*
 * Shows a tip naming the current speakers. Each emission of the speaking list either clears the
 * tip, when the view model disallows tips, or sets it to the joined names.
 */
package com.cydelix.degelate

import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.ISpeakingTipsView
import com.cydelix.meeting.vm.SpeakingViewModel
import com.cydelix.service.bean.GNetUser

class SpeakingTipsViewDelegate(private val speakingTipsView: ISpeakingTipsView) : BaseViewDelegate() {

  private val speakingViewModel: SpeakingViewModel by lazy {
    getViewModel(SpeakingViewModel::class.java)
  }

  override fun onBind() {
    speakingViewModel.speakingList.observe(this) { speakingList ->
      if (!speakingViewModel.canShowSpeakingTip()) {
        // Clearing the text stops names from an earlier emission from staying visible.
        speakingTipsView.updateTipText("")
        return@observe
      }
      // Join the non-empty names of the current speakers
      val sb = StringBuffer()
      speakingList.forEachIndexed { index, gNetUser: GNetUser ->
        val userNameText = gNetUser.userName
        // Null or empty names are skipped before the separator check, so [A, null, B] gives A、B
        // with no doubled separator.
        if (userNameText != null && userNameText.isNotEmpty()) {
          // The separator goes between the shown names.
          if (sb.isNotEmpty()) {
            sb.append("、")
          }
          sb.append(userNameText)
        }
      }
      speakingTipsView.updateTipText(sb.toString())
    }
  }
}
