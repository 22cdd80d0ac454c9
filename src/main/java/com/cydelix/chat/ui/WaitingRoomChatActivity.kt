/*
 * Runs the waiting-room chat screen, either as the shared waiting-room chat or as a private
 * conversation, chosen from the launch extras. initArgs derives the chat TYPE, initView builds the
 * list adapter with that TYPE, and initData asks the view model for the chat user, the first page
 * of messages and the controller. After that, LiveData observers in dataObserver drive the screen:
 * message lists fill or extend the adapter, and add, remove, controller and in-meeting events all
 * pass through setAllowChatStatus. That method enables or disables the input bar and picks its
 * hint text.
 */
package com.cydelix.chat.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.util.KeyboardUtils
import com.sellelor.common.utils.DateUtil
import com.sellelor.skin.widget.SkinCompactRecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.chat.adapter.ChatListAdapter
import com.cydelix.chat.adapter.ChatListAdapter.TYPE
import com.cydelix.chat.bean.MeetingChatListResult
import com.cydelix.chat.view.ChatActionBar
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.cydelix.chat.view.SmileyPanel
import com.cydelix.chat.vm.WaitingRoomChatViewModel
import com.cydelix.components.QsToast
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.bizeditor.replaceJointHostRoleNameIfNeeded
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.modules.customerservice.OnMessageListener
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import java.util.Date

@InMeeting
class WaitingRoomChatActivity : BaseSkinCompactActivity(), OnMessageListener {

    @BindViewModel
    lateinit var chatViewModel: WaitingRoomChatViewModel

    private var chatListAdapter: ChatListAdapter? = null
    private var isParticipant = false
    private var userId = 0L
    /**
     * Assigned in initArgs and read by initView and setAllowChatStatus, so initArgs must run
     * before either; reading it earlier throws because it is lateinit.
     */
    private lateinit var type: TYPE
    /**
     * Starts true, so the first setAllowChatStatus call in initData depends only on the
     * command-line isShowChat flag.
     */
    private var allowChat = true
    override fun getLayoutId(): Int = R.layout.gnet_activity_waiting_room_chat

    companion object {
        const val CHAT_USER = "chatUser"
        const val CHAT_IS_PARTICIPANT = "participant"
        /**
         * Returns without launching only when a command line exists and its isShowChat is false; a
         * null command line still opens the chat.
         */
        fun openChat(context: Context, userId: Long, isParticipant: Boolean = false) {
            if (ConfigService.getCmdline()?.isShowChat == false) return
            val intent = Intent(context, WaitingRoomChatActivity::class.java)
            intent.putExtra(CHAT_USER, userId)
            intent.putExtra(CHAT_IS_PARTICIPANT, isParticipant)
            context.startActivity(intent)
        }
    }

    /**
     * Called from initView and again on every configuration change, so rotating the screen
     * switches between a visible status bar with fitsSystemWindows in portrait and a hidden one in
     * landscape with the ImmersionBar keyboard handling enabled.
     */
    private fun hideStatusWhenLandscape2() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showStatusBar()
            findViewById<ConstraintLayout>(R.id.chatLayout).fitsSystemWindows = true
            ImmersionBar.with(this).init()
        } else {
            hideStatusBar()
            findViewById<ConstraintLayout>(R.id.chatLayout).fitsSystemWindows = false
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun initArgs(extras: Bundle?): Boolean {
        userId = intent.getLongExtra(CHAT_USER, 0)
        // Defaults to true when the extra is missing, whereas openChat defaults the same flag to
        // false and always writes it.
        isParticipant = intent.getBooleanExtra(CHAT_IS_PARTICIPANT, true)
        // Example: userId 0 with isParticipant false gives WAITINGROOM_ALL; userId 0 with
        // isParticipant true, or any non-zero userId, gives WAITINGROOM_PRIVATE.
        type = if (userId == 0L && !isParticipant) {
            TYPE.WAITINGROOM_ALL
        } else {
            TYPE.WAITINGROOM_PRIVATE
        }
        return super.initArgs(extras)
    }

    override fun initView() {
        findViewById<ChatActionBar>(R.id.gnet_chat_action_bar)
            .bindSmileyPanel(findViewById<SmileyPanel>(R.id.gnet_chat_smiley))
        findViewById<SkinCompactRecyclerView>(R.id.gnet_chat_rv).layoutManager =
            LinearLayoutManager(this)
        // Each data change reports a position back to updateSticky, which keeps the date header in
        // step with the list.
        chatListAdapter = ChatListAdapter(type).apply {
            setDataScrollCallBack(object : ChatListAdapter.Companion.DataScrollCallBack {
                override fun onDataChanged(position: Int) {
                    updateSticky(position)
                }
            })
        }

        // Shows today's date until the adapter reports a position and updateSticky replaces it
        // with that message's date.
        findViewById<CommonDateLineText>(R.id.gnet_chat_date).text =
            DateUtil.getDateTime("yyyy-MM-dd", Date())
        findViewById<SkinCompactRecyclerView>(R.id.gnet_chat_rv).adapter = chatListAdapter
        hideStatusWhenLandscape2()
    }

    override fun initListener() {
        findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).setActionListener(object :
            ChatActionBar.ChatActionListener {
            override fun onSend(msg: String) {
                sendMessage(msg)
            }

            override fun onSendToClick() {
                WaitingRoomControllerActivity.launchForResult(this@WaitingRoomChatActivity)
            }
        })
        // A pull-to-refresh requests further history through loadMore; onMessageListReceived stops
        // the spinner when the result arrives.
        findViewById<SwipeRefreshLayout>(R.id.gnet_chat_srl).setOnRefreshListener {
            loadMore()
        }

        findViewById<ImageView>(R.id.gnet_chat_bar_back).setOnClickListener {
            onBackPressed()
        }

    }

    fun isPublicChat(): Boolean {
        // A session id of 0 marks the public chat.
        return chatViewModel.sessionId == 0L
    }

    override fun initData() {
        chatViewModel.initChatUser(this, userId, isParticipant)
        // Offset 0 requests the first page; the observer treats a result with loadType 1 as a full
        // replacement.
        chatViewModel.getMessageList(0)
        // A missing command line counts as allowing chat, so only an explicit isShowChat of false
        // disables input here.
        setAllowChatStatus((ConfigService.getCmdline()?.isShowChat ?: true) && allowChat)
        chatViewModel.checkController()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideStatusWhenLandscape2()
    }


    private fun loadMore() {
        // The current item count is the offset, so with 20 messages loaded the next request starts
        // at 20; a null adapter falls back to 0.
        chatViewModel.getMessageList(chatListAdapter?.itemCount?.toLong() ?: 0L)
    }

    private fun onMessageListReceived(chatListResult: MeetingChatListResult) {
        // Clears the refresh spinner for both first-page and paged results.
        findViewById<SwipeRefreshLayout>(R.id.gnet_chat_srl).isRefreshing = false
        if (chatListResult.loadType == 1) {
            chatListAdapter?.initData(chatListResult.chatList)
        } else {
            chatListAdapter?.loadMore(chatListResult.chatList)
        }
    }

    private fun sendMessage(msg: String) {
        // The input is cleared only when the view model accepts the message, so a rejected send
        // leaves the typed text in place.
        if (chatViewModel.sendMessage(msg)) {
            findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).setMessage("")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // Republishes the default controller, which fires the controller observer and
                    // so refreshes the send-to group and the input state.
                    chatViewModel.controller.postValue(chatViewModel.getDefaultController())
                }
            }
        }
    }

    private fun setAllowChatStatus(allow: Boolean) {
        // Runs before allowChat is updated and reads the controller directly, so the send-to group
        // reflects the current controller even when chat is being disabled.
        updateParticipantSendOptions()
        allowChat = allow
        // In the shared waiting-room chat the hint ignores allow and depends only on role and on
        // whether the controller is a joint host; in private chats a disabled state gets its own
        // participant or host hint.
        val hint = if (type == TYPE.WAITINGROOM_ALL) {
            if (isParticipant) {
                if ((chatViewModel.controller.value)?.isJointHost == true) {
                    getString(R.string.gnet_chat_waiting_participant_hint_co_host).replaceJointHostRoleNameIfNeeded()
                } else {
                    replaceHostRoleNameIfNeeded(getString(R.string.gnet_chat_waiting_participant_hint_host))
                }
            } else {
                getString(R.string.gnet_chat_waiting_host_hint)
            }
        } else {
            if (allow) {
                if (isParticipant) {
                    if ((chatViewModel.controller.value)?.isJointHost == true) {
                        getString(R.string.gnet_chat_waiting_participant_hint_co_host).replaceJointHostRoleNameIfNeeded()
                    } else {
                        replaceHostRoleNameIfNeeded(getString(R.string.gnet_chat_waiting_participant_hint_host))
                    }
                } else {
                    ""
                }
            } else {
                if (isParticipant) {
                    replaceHostRoleNameIfNeeded(getString(R.string.gnet_chat_waiting_participant_hint2))
                } else {
                    getString(R.string.gnet_chat_waiting_not_in_hint)
                }
            }
        }
        findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).setChatEnabled(allow, hint)
    }

    /**
     * Non-participants are left untouched; for participants the group shows the controller's name
     * when one is set and is hidden when it is null.
     */
    private fun updateParticipantSendOptions() {
        if (isParticipant) {
            if (chatViewModel.controller.value != null) {
                findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).showSendtoGroup(
                    WaitingRoomService.getShowName(
                        this,
                        chatViewModel.controller.value!!
                    )
                )
            } else {
                findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).hideSendtoGroup()
            }
        }
    }


    /**
     * Every event that can change who may chat ends in setAllowChatStatus, so the last event to
     * arrive decides the input state and hint.
     */
    override fun dataObserver() {
        chatViewModel.chatUserResult.observe(this) {
            findViewById<TextView>(R.id.gnet_chat_bar_title).text = it
        }
        chatViewModel.chatMessageResult.observe(this) {
            chatListAdapter?.appendData(it)
        }

        chatViewModel.chatMessageListResult.observe(this) {
            onMessageListReceived(it)
        }
        chatViewModel.quitResult.observe(this) {
            //退出
            finish()
        }
        chatViewModel.addResult.observe(this) {
            setAllowChatStatus(true)
        }
        chatViewModel.removeResult.observe(this) {
            setAllowChatStatus(false)
        }
        chatViewModel.controllerIsInMeeting.observe(this) {
            setAllowChatStatus(it)
        }
        chatViewModel.controller.observe(this) {
            // Input is enabled exactly when a controller is present, and the same call updates the
            // send-to group.
            setAllowChatStatus(chatViewModel.controller.value != null)
        }
    }

    private fun updateSticky(position: Int) {
        // An out-of-range or empty position gives a null item and leaves the date header
        // unchanged.
        chatListAdapter?.getItem(position)?.let {
            findViewById<CommonDateLineText>(R.id.gnet_chat_date).text = it.msgDate
        }
    }


    override fun finish() {
        // Hides the soft keyboard before the window goes away; the quit observer also goes through
        // this path.
        KeyboardUtils.hideSoftInput(window.decorView)
        super.finish()
    }

    override fun showToast(strRes: Int) {
        // Resolves the resource and forwards it to the string overload, so every toast from this
        // screen goes through QsToast.showLastShort.
        showToast(getString(strRes))
    }

    override fun showToast(msg: String) {
        QsToast.showLastShort(this, msg)
    }

}
