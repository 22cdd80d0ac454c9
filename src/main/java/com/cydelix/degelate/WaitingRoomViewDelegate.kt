/*
 * Leaves the current screen for the waiting room when the meeting control view model reports being
 * in it; false results are ignored. An optional handler can veto the move through onIntercept.
 * Otherwise the handler is told through onPutIntoWaitingRoom before the waiting room activity is
 * launched and the bound activity finished.
 */
package com.cydelix.degelate

import com.sellelor.common.utils.LogUtil
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.waiting.WaitingRoomActivity

class WaitingRoomViewDelegate(private val waitingRoomHandler: WaitingRoomHandler? = null) : BaseViewDelegate() {

  companion object {
    private const val TAG = "WaitingRoom"
  }

  private val meetingControlViewModel: MeetingControlViewModel by lazy {
    getViewModel(MeetingControlViewModel::class.java)
  }

  override fun onBind() {
    meetingControlViewModel.inWaitingRoomResult.observe(this) { inWaitingRoomResult ->
      if (inWaitingRoomResult) {
        if (waitingRoomHandler != null && waitingRoomHandler.onIntercept()) return@observe
        LogUtil.i(TAG, "stop meeting resume to waitingRoom")
        waitingRoomHandler?.onPutIntoWaitingRoom()
        // Replace the current screen with the waiting room
        WaitingRoomActivity.launch(boundActivity, true)
        boundActivity.finish()
      }
    }
  }

  /**
   * Both methods have defaults, so implementers override only what they need. By default nothing
   * is intercepted.
   */
  interface WaitingRoomHandler {
    fun onIntercept(): Boolean {
      return false
    }

    fun onPutIntoWaitingRoom() {}
  }
}
