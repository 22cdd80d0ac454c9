/*
 * Connects the breakout-room widgets (the join/invite bar, the broadcast banner and the countdown
 * container) to several view models, and turns their LiveData events into dialogs, toasts and view
 * changes. Join events open confirm or room-select dialogs, and the buttons on those dialogs call
 * back into RoomViewModel. Discussion-state changes add or clear a TeamCountDownView. On
 * close-wait they show a leave dialog, and a CountDownTimer updates it and finally sends the user
 * to the main room. Broadcasts flow from MeetingBroadcastViewModel into the banner and, once it
 * has been opened, into the messages dialog. onBind registers every observer before initTeamView,
 * initRoom and initBroadcast run, and onUnbind dismisses the end dialog and cancels the timer.
 */
package com.cydelix.service.room

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.ApplicationViewModelScope
import com.cydelix.components.QsToast
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.media.GNetMedia
import com.cydelix.media.MediaHelper
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.replaceJointHostRoleNameIfNeeded
import com.cydelix.meeting.broadcast.BroadcastImageData
import com.cydelix.meeting.broadcast.BroadcastUIMessage
import com.cydelix.meeting.broadcast.BroadcastUser
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import com.cydelix.meeting.team.bean.TeamTimeParam
import com.cydelix.meeting.team.ui.TeamLoadingActivity
import com.cydelix.meeting.team.ui.TeamMessagesDialog
import com.cydelix.meeting.team.view.TeamCountDownView
import com.cydelix.meeting.team.view.TeamView
import com.cydelix.meeting.util.topDialogBuilder
import com.cydelix.meeting.view.BroadcastView
import com.cydelix.meeting.vm.MeetingBroadcastViewModel
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.service.BroadcastChannel
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

// MeetingRoomViewDelegate.kt is a delegate for the breakout room (team discussion) UI of a meeting.
class MeetingRoomViewDelegate(private val joinRoomView: TeamView,
                              private val broadcastView: BroadcastView,
                              private val countDownViewContainer: FrameLayout) : BaseViewDelegate() {

  /**
   * View models are resolved lazily on first use. meetingBroadcastViewModel comes from
   * ApplicationViewModelScope rather than from this delegate's getViewModel.
   */
  private val roomViewModel by lazy { getViewModel(RoomViewModel::class.java) }
  private val meetingBroadcastViewModel by lazy { ApplicationViewModelScope.getViewModel(MeetingBroadcastViewModel::class.java) }
  private val roomStateViewModel by lazy { getViewModel(RoomStateViewModel::class.java) }
  private val shareViewModel by lazy { getViewModel(ShareViewModel::class.java) }
  private val meetingUIBindingViewModel by lazy { getViewModel(MeetingUIBindingViewModel::class.java) }

  /**
   * Each call to showRoomSelectDialog replaces this with a fresh dialog, so dismissDialogEvent
   * only reaches the one shown last.
   */
  private var roomSelectDialog: RoomSelectDialog? = null
  /**
   * Holds the single open join/select/return confirm, so every join branch can dismiss it before
   * building the next one.
   */
  private var roomConfirmDialog: BasePopupView? = null
  /**
   * Created on the first banner click and then reused. Once it is non-null, new broadcasts are
   * appended to it live in onBind.
   */
  private var teamMessagesDialog: TeamMessagesDialog? = null

  /**
   * The leave dialog built by onReadyEnd. The timer below rewrites its title every second and
   * dismisses it when the timer finishes.
   */
  private var teamEndDialog: ConfirmPopupView? = null
  /**
   * At most one timer runs: onReadyEnd cancels the previous one before it starts another, and
   * onUnbind cancels it as well.
   */
  private var countDownTimer: CountDownTimer? = null

  companion object {
    private const val TAG = "RoomService"
  }

  /**
   * 不是主持人时，小组讨论开启后停止云文档共享
   */
  private fun checkNeedStopCloudDocShare() {
    if (!ConfigService.isSelfMasterOrJoinHost()) {
      shareViewModel.stopShareDocument()
    }
  }

  /**
   * The id is always 0. Role 1 sets the first flag and role 3 sets the second, matching the host
   * and joint-host labels that showMeetingBroadcast appends.
   */
  private fun getBroadcastUser(meetingBroadcastBean: MeetingBroadcastBean): BroadcastUser {
    return BroadcastUser(0,
        meetingBroadcastBean.name,
        meetingBroadcastBean.role == 1,
        meetingBroadcastBean.role == 3)
  }

  /**
   * Types other than the four handled ones are ignored. Each dialog branch first dismisses any
   * confirm that is still showing, so only one stays on screen.
   */
  private fun handleRoomJoinEvent(joinEventModel: RoomJoinEvent) {
    LogUtil.i(TAG, "join team; teamJoinResult: " + joinEventModel)
    when (joinEventModel.type) {
      RoomJoinType.JOIN_DIALOG -> {
        roomConfirmDialog?.dismiss()
        // The host-role replacement runs on the raw template first, and the preset room name is
        // formatted into the result afterwards.
        roomConfirmDialog = topDialogBuilder().dismissOnTouchOutside(false).asConfirm(
            null,
            replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_team_dialog_join_title)).format(roomViewModel.selfPresetRoomName),
            context.getString(R.string.gnet_team_dialog_join_cancel),
            context.getString(R.string.gnet_team_dialog_join_confirm),
            {
              roomViewModel.joinPresetRoom()
            },
            {
              // On cancel the tip is shown only while in the main room. laterJoinRoom is called
              // only when a switch raised the event.
              if (roomViewModel.isInMainRoom) {
                joinRoomView.showTip()
              }
              if (joinEventModel.invokeBySwitch) {
                roomViewModel.laterJoinRoom()
              }
            },
            joinEventModel.mustJoin
        )
        roomConfirmDialog?.show()
      }
      RoomJoinType.JOIN_SELECT -> {
        showRoomSelectDialog()
      }
      RoomJoinType.JOIN_SELECT_DIALOG -> {
        roomConfirmDialog?.dismiss()
        roomConfirmDialog = topDialogBuilder().dismissOnTouchOutside(false).asConfirm(
            null,
            replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_team_dialog_select_title)),
            context.getString(R.string.gnet_team_dialog_select_cancel),
            context.getString(R.string.gnet_team_dialog_select_confirm),
            {
              showRoomSelectDialog()
            },
            {
              // Unlike the preset-room branch, cancelling here shows the tip whatever room the
              // user is in.
              joinRoomView.showTip()
              if (joinEventModel.invokeBySwitch) {
                roomViewModel.laterJoinRoom()
              }
            },
            joinEventModel.mustJoin
        )
        roomConfirmDialog?.show()
      }
      RoomJoinType.JOIN_MAIN_ROOM -> {
        roomConfirmDialog?.dismiss()
        roomConfirmDialog = topDialogBuilder().dismissOnTouchOutside(false).asConfirm(
            null,
            replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_team_dialog_return_main)),
            context.getString(R.string.gnet_team_dialog_select_cancel),
            context.getString(R.string.gnet_action_goto_main),
            {
              TeamLoadingActivity.leave(context)
            },
            {
              // Cancelling the return-to-main prompt always defers with laterJoinRoom, whether or
              // not a switch raised the event.
              roomViewModel.laterJoinRoom()
            },
            joinEventModel.mustJoin
        )
        roomConfirmDialog?.show()
      }
      else -> {
      }
    }
  }

  private fun initBroadcast() {
    // The provider adapter lets the view model build a BroadcastUser in the same way as this
    // delegate's getBroadcastUser.
    meetingBroadcastViewModel.initBroadcastChannel(
        BroadcastChannel.NETEASE,
        object : MeetingBroadcastViewModel.BroadcastUserProvider {
          override fun getBroadcastUser(meetingBroadcastBean: MeetingBroadcastBean): BroadcastUser {
            return this@MeetingRoomViewDelegate.getBroadcastUser(meetingBroadcastBean)
          }
        }
    )
    // Broadcasting starts enabled only if a discussion is already running when the delegate binds.
    meetingBroadcastViewModel.setBroadcastEnable(roomViewModel.isRoomDiscussionStart)
  }

  private fun initTeamView() {
    broadcastView.setOnBroadcastViewClickListener(object : BroadcastView.OnBroadcastViewClickListener {
      override fun onImageViewClick(imageData: BroadcastImageData) {
        // A missing url or name is passed on as an empty string.
        val media = GNetMedia(imageData.url ?: "", imageData.name ?: "")
        MediaHelper.previewPhoto(boundActivity, media)
      }

      override fun onItemViewClick() {
        if (teamMessagesDialog == null) {
          teamMessagesDialog = TeamMessagesDialog()
        }
        // The dialog is shown first and then given the full message list. While it is visible,
        // messageLoadedEvent refreshes that list.
        teamMessagesDialog?.show(boundActivity.supportFragmentManager, TeamMessagesDialog::class.simpleName)
        val allMessages = meetingBroadcastViewModel.allMessages
        teamMessagesDialog?.setMessages(allMessages)
      }
    })
  }

  /**
   * The toast appears as soon as the request is sent. The host's answer arrives later through
   * inviteResultEvent and is handled by onInviteResult.
   */
  private fun inviteHost() {
    roomViewModel.inviteHost()
    showToast(replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_invite_host_sent)))
  }

  private fun onBarVisibleChanged(isVisible: Boolean) {
    if (isVisible) {
      // Join and invite are restored only if their LiveData is currently true, so hiding the bar
      // does not lose their state.
      if (roomViewModel.joinRoomViewVisible.value == true) {
        joinRoomView.showJoin()
      }
      if (roomViewModel.inviteViewVisible.value == true) {
        joinRoomView.showInvite()
      }
      countDownViewContainer.visibility = View.VISIBLE
    } else {
      // Both hide calls are skipped when the team view itself is not visible.
      if (joinRoomView.visibility == View.VISIBLE) {
        joinRoomView.hideJoin()
        joinRoomView.hideInvite()
      }
      countDownViewContainer.visibility = View.GONE
    }
  }

  private fun onInviteResult(roomInviteResult: RoomInviteResult) {
    // Only answers from a user in the master role are handled. LATER offers a retry that sends
    // inviteHost again, JOIN_OTHER is informational only, and other statuses are ignored.
    if (roomInviteResult.user.isRoleMaster) {
      when (roomInviteResult.status) {
        AnswerStatus.LATER -> {
          GNetPopup.Builder(context).asConfirm(
              context.getString(R.string.gnet_prompt),
              replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_host_busy_hint)),
              context.getString(R.string.gnet_team_invite_later),
              context.getString(R.string.gnet_team_invite_again),
              {
                roomViewModel.inviteHost()
              },
              null, false
          ).show()
        }
        AnswerStatus.JOIN_OTHER -> {
          GNetPopup.Builder(context).asConfirm(
              context.getString(R.string.gnet_prompt),
              replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_host_in_other_team)),
              context.getString(R.string.gnet_dialog_cancel),
              context.getString(R.string.gnet_alert_dialog_confirm),
              null, null, true
          ).show()
        }
        else -> {
        }
      }
    }
  }

  private fun onReadyEnd(endTimeStamp: Long) {
    // In the main room no leave dialog appears. The countdown view is rebuilt and the method
    // returns.
    if (roomViewModel.isInMainRoom) {
      LogUtil.i(MeetingRoomViewDelegate.TAG, "room discussion ready close, but in main conference")
      showTeamCountDown()
      return
    }
    val roomSetting = roomViewModel.roomSetting
    // With a countDown of 0 or less, no dialog and no timer are created.
    if (roomSetting.countDown > 0L) {
      teamEndDialog = topDialogBuilder().dismissOnTouchOutside(false)
          .asConfirm(
              String.format(
                  context.getString(R.string.gnet_team_dialog_leave_title),
                  roomSetting.countDown.toString()
              ),
              context.getString(R.string.gnet_team_dialog_leave_content),
              context.getString(R.string.gnet_team_dialog_leave_cancel),
              context.getString(R.string.gnet_team_dialog_leave_confirm),
              {
                LogUtil.i(MeetingRoomViewDelegate.TAG, "leave team with Ready_End")
                roomViewModel.joinMainRoom()
              },
              {
              },
              false
          )
      // This relies on showTeamCountDown clearing the container before it adds its view, so a
      // single child is the countdown. That view's own timer is stopped so it does not run
      // alongside the one below.
      if (countDownViewContainer.childCount == 1) {
        (countDownViewContainer.getChildAt(0) as? TeamCountDownView)?.stopTimer()
      }
      teamEndDialog?.show()
      val currentTimeMillis = System.currentTimeMillis()
      LogUtil.i(MeetingRoomViewDelegate.TAG, "countDown: " + roomSetting.countDown + ", notifyEndTime: " + roomSetting.notifyEndTime + ", sysTime: " + currentTimeMillis)
      // endTimeStamp is in seconds. For example, 1,000 becomes 1,000,000 ms, and at a system time
      // of 940,000 ms the timer runs for 60,000 ms.
      val roomDiscussionEndTime: Long = endTimeStamp * 1000L
      // If the end time has already passed, the dialog stays shown but no timer starts, so leaving
      // waits for the user's confirm.
      if (currentTimeMillis < roomDiscussionEndTime) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(roomDiscussionEndTime - currentTimeMillis, 1000L) {
          // Expiry does the same as the confirm button: it closes the dialog and joins the main
          // room.
          override fun onFinish() {
            teamEndDialog?.dismiss()
            LogUtil.i(MeetingRoomViewDelegate.TAG, "leave team with Time_Over")
            roomViewModel.joinMainRoom()
          }

          override fun onTick(millisUntilFinished: Long) {
            // The initial title used the countDown setting, but each tick shows the real remaining
            // time. Integer division truncates it, so 59,400 ms displays as 59.
            teamEndDialog?.titleTv?.text = String.format(
                context.getString(R.string.gnet_team_dialog_leave_title),
                millisUntilFinished / 1000
            )
          }
        }.also {
          it.start()
        }
      }
    }
  }

  private fun showMeetingBroadcast(roomBroadcast: MeetingBroadcastBean) {
    // A null name becomes an empty string before the role label is appended.
    var name = roomBroadcast.name ?: ""
    if (roomBroadcast.role == 1) {
      name += replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_user_list_host))
    } else if (roomBroadcast.role == 3) {
      name += replaceJointHostRoleNameIfNeeded(context.getString(R.string.gnet_user_list_joint_host_perfix))
    }
    broadcastView.show(context.getString(R.string.gnet_team_broadcast_formatter, name), roomBroadcast.message)
  }

  private fun showRoomSelectDialog() {
    // A new dialog is built on every call rather than reusing the previous instance.
    roomSelectDialog = RoomSelectDialog()
    val self = roomViewModel.self
    val roomSetting = roomViewModel.roomSetting

    val list = mutableListOf<RoomSelectBean>()
    val roomInfoList = roomViewModel.getRoomInfoList()
    // An empty room list still opens the dialog, just with no entries.
    if (roomInfoList.isNotEmpty()) {
      list.addAll(roomInfoList.map {
        RoomSelectBean(roomInfo = it)
      })
    }
    roomSelectDialog!!.setDialogConfig(
        RoomSelectDialogConfig(
            self.getPresetRoomId(), self.getCurrentRoomId(), roomSetting.mustJoin, list) {
          // Picking a room from the dialog joins it through the view model.
          roomViewModel.joinRoom(it)
        })
    roomSelectDialog?.show(boundActivity.supportFragmentManager, "RoomSelectDialog")
  }

  private fun showTeamCountDown() {
    val countDown = TeamCountDownView(context)
    val roomSetting = roomViewModel.roomSetting
    LogUtil.i(TAG, "room settings: $roomSetting")
    // teamStartTime is in seconds while currentTime is in milliseconds. For example, a start of
    // 1,700 must satisfy currentTime >= 1,700,000. If either test fails, nothing is added and any
    // existing countdown is left in place.
    if (roomSetting.duration > 0L && roomSetting.currentTime >= roomSetting.teamStartTime * 1000) {
      countDown.setTimeSetting(
          TeamTimeParam(
              roomSetting.teamStartTime * 1000,
              roomSetting.currentTime,
              roomSetting.countDown,
              roomSetting.duration,
              roomSetting.notifyTime,
              roomSetting.notifyEndTime
          )
      )
      // Both timer callbacks only log or do nothing. Leaving at the end is driven by onReadyEnd,
      // not by this view.
      countDown.setTimerPointCallback(object : TeamCountDownView.OnTimePointCallback {
        override fun onNotifyEnd() {
        }

        override fun onFinish(isAfterEnd: Boolean) {
          LogUtil.i(TAG, "onFinish()")
        }
      })
      // The container's visibility follows the bar's visibility at the moment it is created. Later
      // changes come through onBarVisibleChanged.
      countDownViewContainer.visibility = if (meetingUIBindingViewModel.barVisibleLiveData.value == true) View.VISIBLE else View.GONE
      // Clearing the container first keeps exactly one countdown view in it, which is the case
      // onReadyEnd checks for.
      countDownViewContainer.removeAllViews()
      countDownViewContainer.addView(countDown, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
  }

  override fun onBind() {

    // Events with null data are ignored. Messages are appended to the dialog only if it has been
    // created before.
    meetingBroadcastViewModel.broadcastLiveData.observe(this@MeetingRoomViewDelegate, Observer {
      val data = it.data
      if (data != null) {
        showMeetingBroadcast(data as MeetingBroadcastBean)
        if (teamMessagesDialog != null) {
          val message = BroadcastUIMessage(data.message, getBroadcastUser(data))
          teamMessagesDialog?.addMessage(message)
        }
      }
    })
    // The full list is reloaded only while the dialog is visible. A hidden dialog gets its list on
    // the next banner click.
    meetingBroadcastViewModel.messageLoadedEvent.observe(this@MeetingRoomViewDelegate, Observer {
      if (teamMessagesDialog?.isVisible == true) {
        teamMessagesDialog?.setMessages(meetingBroadcastViewModel.allMessages)
      }
    })

    // Disabling broadcasts closes the messages dialog. Enabling it again does not reopen the
    // dialog.
    meetingBroadcastViewModel.broadcastEnable.observe(this@MeetingRoomViewDelegate, Observer {
      if (!it) {
        teamMessagesDialog?.dismiss()
      }
    })

    roomViewModel.roomJoinEvent.observe(this@MeetingRoomViewDelegate, Observer {
      val eventModel = it.data as RoomJoinEvent?
      if (eventModel != null) {
        handleRoomJoinEvent(eventModel)
      }
    })

    // Code 0 is only logged. Any other code shows a failure toast with the room name.
    roomViewModel.joinResultEvent.observe(this@MeetingRoomViewDelegate, Observer {
      val result = it.data as JoinRoomResult?
      if (result != null) {
        if (result.code == 0L) {
          LogUtil.i(TAG, "join room success: ${ (it.data as JoinRoomResult?)?.roomId }")
        } else {
          QsToast.show(context,
              context.getString(R.string.gnet_team_loading_join_failed).format(result.roomName))
        }
      }
    })
    // Showing the join view is gated on the bar being visible, but hiding it always happens.
    roomViewModel.joinRoomViewVisible.observe(this@MeetingRoomViewDelegate, Observer {
      if (it) {
        if (meetingUIBindingViewModel.barVisibleLiveData.value == true) {
          joinRoomView.showJoin()
        }
      } else {
        joinRoomView.hideJoin()
      }
      })
    // This observer only ever shows the invite view. Hiding it happens through
    // onBarVisibleChanged.
    roomViewModel.inviteViewVisible.observe(this@MeetingRoomViewDelegate, Observer {
      if (meetingUIBindingViewModel.barVisibleLiveData.value == true) {
        if (it) {
          joinRoomView.showInvite()
        }
      }
    })
    roomViewModel.roomEvent.observe(this@MeetingRoomViewDelegate, Observer {
      val event = it.data as RoomEvent?
      if (event != null) {
        when (event.roomEvent) {
          // Forced moves skip every dialog. MUST_JOIN goes straight to the preset room and
          // MUST_LEAVE goes to the main room.
          RoomEventEnum.MUST_JOIN -> {
            roomViewModel.joinPresetRoom()
          }
          RoomEventEnum.MUST_LEAVE -> {
            roomViewModel.joinMainRoom()
          }
          else -> {
          }
        }
      }
    })
    roomViewModel.dismissDialogEvent.observe(this@MeetingRoomViewDelegate, Observer {
      // The state-loss variant lets the dismissal run even after the activity has saved its state.
      roomSelectDialog?.dismissAllowingStateLoss()
    })
    roomViewModel.inviteResultEvent.observe(this@MeetingRoomViewDelegate, Observer {
      val roomInviteResult = it.data as RoomInviteResult?
      if (roomInviteResult != null) {
        onInviteResult(roomInviteResult)
      }
    })

    roomViewModel.discussionState.observe(this@MeetingRoomViewDelegate, Observer { eventBean ->
      if (eventBean.state == RoomDiscussionState.NONE && broadcastView.visibility == View.VISIBLE) {
        broadcastView.dismiss()
      }
      when (eventBean.state) {
        RoomDiscussionState.OPEN -> {
          // 打开小组讨论
          showTeamCountDown()
          checkNeedStopCloudDocShare()
        }
        RoomDiscussionState.NONE -> {
          // 关闭小组讨论

          countDownViewContainer.removeAllViews()
        }
        RoomDiscussionState.CLOSE_WAIT -> {
          // 小组讨论倒计时

          onReadyEnd(eventBean.timestamp)
        }
      }
      // Hand-up and sharing are re-enabled only in the NONE state. They are disabled in every
      // other state.
      roomStateViewModel.updateHandUpState(eventBean.state == RoomDiscussionState.NONE)
      roomStateViewModel.updateShareState(eventBean.state == RoomDiscussionState.NONE)
    })

    roomViewModel.userRoomChangeEvent.observe(this@MeetingRoomViewDelegate, Observer {
      val event = it.data as UserRoomChangedEvent?
      if (event != null) {
        // A new room id of 300 gets the go-to-main tip. Every other id gets a join-success toast
        // naming that room.
        if (event.newRoomId == 300L) {
          QsToast.show(context, context.getString(R.string.gnet_action_goto_main_tip))
        } else {
          QsToast.show(context, context.getString(R.string.gnet_team_loading_join_success).format(roomViewModel.getRoomName(event.newRoomId)))
        }
        // The room-id update runs after the toast, using both the old and the new id.
        roomStateViewModel.updateRoomId(event.oldRoomId, event.newRoomId)
      }
    })

    joinRoomView.addTeamListener(object : TeamView.OnTeamCallback {
      override fun onInviteClick() {
        toInviteHost()
      }

      override fun onJoinClick() {
        val result = roomViewModel.handleJoinRoomClick()
        // A result of 100 shows an error toast. Other results show nothing here.
        if (result == 100L) {
          showToast(TangSdkApp.appContext.getString(R.string.gnet_edu_join_room_error_voip))
        }
      }
    })

    meetingUIBindingViewModel.barVisibleLiveData.observe(this@MeetingRoomViewDelegate, Observer {
      onBarVisibleChanged(it)
    })

    // These calls run after every observer has been registered, so the observers are in place when
    // initialisation begins.
    initTeamView()
    roomViewModel.initRoom()
    initBroadcast()
  }

  override fun onInvisible() {
    // The timer is cancelled only when the activity is finishing. Otherwise it keeps running while
    // the screen is hidden.
    if (boundActivity.isFinishing) {
      countDownTimer?.cancel()
    }
  }

  /**
   * The end dialog and the timer are released together, so neither one outlives the binding.
   */
  override fun onUnbind() {
    teamEndDialog?.dismiss()
    countDownTimer?.cancel()
  }

  fun toInviteHost() {
    // When the host is already in the current room, only a toast is shown. Otherwise the request
    // is sent only after the user confirms.
    if (roomViewModel.isHostInCurrentRoom) {
      showToast(replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_invite_host_in_team)))
    } else {
      GNetPopup.Builder(context).asConfirm(
          context.getString(R.string.gnet_prompt),
          replaceHostRoleNameIfNeeded(context.getString(R.string.gnet_invite_host_tip)),
          {
            inviteHost()
          })?.show()
    }
  }

}

// BroadcastView / MeetingBroadcastViewModel members in the form this delegate calls them
private fun BroadcastView.setOnBroadcastViewClickListener(listener: BroadcastView.OnBroadcastViewClickListener) {
    // Assigns the listener property. Only the most recently set listener receives clicks.
    onBroadcastViewClickListener = listener
}

/**
 * This is a getter, so every read calls getAllMessages again instead of returning a cached list.
 */
private val MeetingBroadcastViewModel.allMessages get() = getAllMessages()

/**
 * Exposes the String extension as a plain function that takes the text as an argument.
 */
private fun replaceJointHostRoleNameIfNeeded(s: String) = s.replaceJointHostRoleNameIfNeeded()
