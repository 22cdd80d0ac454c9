/*
 * Runs an in-meeting chat screen that shows message history with paging, sends messages, shows
 * marketing and register tips, and shows team broadcast messages. openChat puts the user id and
 * the allow-chat flag into the launching intent. initData reads them, sets up ChatViewModel and
 * asks for the first page. The LiveData observers in dataObserver then pass each result to the
 * list adapter, the title, the action bar or the team messages dialog. chatListAdapter holds the
 * loaded messages, and its item count is the paging offset. teamMessagesDialog decides whether a
 * new broadcast is added to the open dialog or turns on the unread dot.
 */
package com.cydelix.chat.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.popup.util.KeyboardUtils
import com.sellelor.common.utils.DateUtil
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.skin.widget.SkinCompactRecyclerView
import com.cydelix.chat.adapter.ChatListAdapter
import com.cydelix.chat.bean.MarketMessage
import com.cydelix.chat.bean.MeetingChatListResult
import com.cydelix.chat.view.ChatActionBar
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.cydelix.chat.view.MarketingTipLayout
import com.cydelix.chat.vm.ChatViewModel
import com.cydelix.common.ApplicationViewModelScope
import com.cydelix.components.QsToast
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.meeting.broadcast.BroadcastUIMessage
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import com.cydelix.meeting.team.ui.TeamMessagesDialog
import com.cydelix.meeting.vm.MeetingBroadcastViewModel
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils
import skin.SkinManager
import java.util.Date

private const val TAG = "ChatActivity"

@InMeeting
class ChatActivity : BaseSkinCompactActivity() {

    companion object {
        const val CHAT_USER = "chatUser"
        const val CHAT_ENABLED = "allowChat"

        /**
         * Puts the extras that initData reads back; if either is missing, initData uses user id 0
         * and allows chat.
         */
        fun openChat(context: Context, userId: Long, allowChat: Boolean) {
            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                putExtra(CHAT_USER, userId)
                putExtra(CHAT_ENABLED, allowChat)
            })
        }
    }

    @BindViewModel
    lateinit var chatViewModel: ChatViewModel

    /**
     * Stays null until initView creates it, so every use goes through a safe call and does nothing
     * before then.
     */
    private var chatListAdapter: ChatListAdapter? = null

    /**
     * Holds the dialog most recently opened from the broadcast button; the broadcast observers
     * check its visibility to decide where new messages go.
     */
    private var teamMessagesDialog: TeamMessagesDialog? = null

    /**
     * Obtained on first use from ApplicationViewModelScope instead of from this activity, so the
     * broadcast state it holds is not owned by this screen.
     */
    private val meetingBroadcastViewModel by lazy {
        ApplicationViewModelScope.getViewModel(MeetingBroadcastViewModel::class.java)
    }

    /**
     * Called from onResume, so the register group is recomputed each time the screen returns to
     * the foreground.
     */
    private fun checkRegisterTip() {
        findViewById<Group>(R.id.gnet_chat_register_group).isVisible = chatViewModel.shouldShowRegister()
    }

    private fun goRegister() {
        SystemUtils.goBrowser(this@ChatActivity, chatViewModel.getRegisterUrl())
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_chat
    }

    override fun initData() {
        val chatUserId = intent.getLongExtra(CHAT_USER, 0)
        val allowChatTemp = intent.getBooleanExtra(CHAT_ENABLED, true)
        chatViewModel.initChatUser(this, chatUserId)
        // Offset 0 asks for the first page; the observer treats the reply by its loadType, not by
        // this offset.
        chatViewModel.getMessageList(0)
        // The max-meeting flag comes from the view model, so the tip on a disabled action bar
        // reflects the meeting state at startup.
        setAllowChatStatus(allowChatTemp, chatViewModel.isMaxMeeting())
    }

    override fun initListener() {
        findViewById<TextView>(R.id.gnet_chat_register_tip).setOnClickListener {
            goRegister()
        }
        findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).setActionListener(object :
            ChatActionBar.ChatActionListener {
            override fun onSend(msgContent: String) {
                sendMessage(msgContent)
            }
        })
        findViewById<MarketingTipLayout>(R.id.gnet_chat_market_tip).marketActionCallBack = 
            MarketActionCallBack()
        
        findViewById<SwipeRefreshLayout>(R.id.gnet_chat_srl).setOnRefreshListener {
            loadMore()
        }
        findViewById<ImageView>(R.id.gnet_chat_bar_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.gnet_chat_bar_broadcast).setNoDoubleClickListener {
            // Dismisses any earlier dialog before replacing the reference, so the field only ever
            // points at the dialog that is currently shown.
            teamMessagesDialog?.dismissAllowingStateLoss()
            teamMessagesDialog = TeamMessagesDialog().apply {
                show(supportFragmentManager, TeamMessagesDialog::class.java.simpleName)
                // Fills the dialog with every stored message and then marks them all read; the
                // all-read observer then hides the unread dot.
                setMessages(meetingBroadcastViewModel.getAllMessages())
                meetingBroadcastViewModel.setBroadcastMessagesAllRead()
            }
        }
        // Scrolls the list to the end whenever the soft keyboard height changes; onDestroy removes
        // this listener using the same popupView.
        KeyboardUtils.registerSoftInputChangedListener(
            window,
            popupView,
            autoSrcroll2EndListener
        )
        //团队消息
        meetingBroadcastViewModel.checkTeamMessagesUnreadState()
    }

    private fun loadMore() {
        // The offset is the number of items already loaded: with 20 messages shown, the request
        // starts at 20. With no adapter yet, it starts from 0.
        chatViewModel.getMessageList(chatListAdapter?.itemCount?.toLong() ?: 0)
    }

    private fun sendMessage(msgContent: String) {
        // The input is cleared only when the view model reports success, so text that was not sent
        // stays in the box.
        if (chatViewModel.sendMessage(msgContent)) {
            //发送后内容为空
            findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).setMessage("")
        }
    }

    private fun onMessageListReceived(chatListResult: MeetingChatListResult) {
        // Stops the refresh spinner for every reply, whether it is a first load or a page of older
        // messages.
        findViewById<SwipeRefreshLayout>(R.id.gnet_chat_srl)?.isRefreshing = false
        // loadType 1 replaces the list with the result; any other value is passed to loadMore on
        // the adapter.
        if (chatListResult.loadType == 1) {
            chatListAdapter?.initData(chatListResult.chatList)
        } else {
            chatListAdapter?.loadMore(chatListResult.chatList)
        }
    }

    private fun setAllowChatStatus(allowChat: Boolean, isMax: Boolean = false) {
        // Chooses the tip text: allowed gives an empty string; not allowed in a max meeting gives
        // the max-meeting text; otherwise the forbidden-by-host text with the host role name
        // replaced where needed.
        val allowChatTip = if (allowChat) {
            ""
        } else if (isMax) {
            getString(R.string.gnet_chat_forbidden_conf_max)
        } else {
            replaceHostRoleNameIfNeeded(getString(R.string.gnet_chat_forbidden_by_host))
        }
        findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).setChatEnabled(
            allowChat,
            allowChatTip
        )
    }

    override fun initView() {
        findViewById<ChatActionBar>(R.id.gnet_chat_action_bar).bindSmileyPanel(findViewById(R.id.gnet_chat_smiley))
        findViewById<SkinCompactRecyclerView>(R.id.gnet_chat_rv).layoutManager =
            LinearLayoutManager(this)
        chatListAdapter = ChatListAdapter().apply {
            // The adapter reports a position when its data changes, and updateSticky copies that
            // item's date into the date header.
            setDataScrollCallBack(object : ChatListAdapter.Companion.DataScrollCallBack {
                override fun onDataChanged(position: Int) {
                    updateSticky(position)
                }
            })
        }
        // The header starts at today's date in yyyy-MM-dd format until the adapter reports a
        // position.
        findViewById<CommonDateLineText>(R.id.gnet_chat_date).text =
            DateUtil.getDateTime("yyyy-MM-dd", Date())
        findViewById<SkinCompactRecyclerView>(R.id.gnet_chat_rv).adapter = chatListAdapter
        hideStatusWhenLandscape2()
    }

    /**
     * Sets fitsSystemWindows on the root and, in both orientations, applies a transparent status
     * bar that is keyboard-aware, with dark font unless the night skin is active.
     */
    private fun hideStatusWhenLandscape2() {
        val root = findViewById<ConstraintLayout>(R.id.chatLayout)
        root.fitsSystemWindows = true
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            immersionBar?.statusBarDarkFont(!SkinManager.isNightSkin())
                ?.transparentStatusBar()
                ?.keyboardEnable(true)
                ?.init()
        } else {
            immersionBar?.statusBarDarkFont(!SkinManager.isNightSkin())
                ?.transparentStatusBar()
                ?.keyboardEnable(true)
                ?.init()
        }
    }

    /**
     * Shows the tip first, then loads the icon through the view model; a null content gives a null
     * image URL and null words.
     */
    private fun updateMarketContent(marketMessage: MarketMessage) {
        val marketTip = findViewById<MarketingTipLayout>(R.id.gnet_chat_market_tip)
        marketTip.show()
        val marketIcon = marketTip.marketIcon
        chatViewModel.loadMarketIcon(marketIcon, marketMessage.content?.imgUrl)
        findViewById<MarketingTipLayout>(R.id.gnet_chat_market_tip).setMarketContent(marketMessage.content?.words)
    }

    override fun dataObserver() {
        chatViewModel.chatUserResult.observe(this, {
            findViewById<TextView>(R.id.gnet_chat_bar_title).text = it
        })
        chatViewModel.marketResult.observe(this, {
            updateMarketContent(it)
        })
        chatViewModel.chatMessageResult.observe(this, {
            chatListAdapter?.appendData(it)
        })
        chatViewModel.chatMessageListResult.observe(this, {
            onMessageListReceived(it)
        })
        chatViewModel.quitResult.observe(this, {
            finish()
        })

        // Event 0 closes the screen, 1 shows the max-meeting tip, 2 shows the host tip, and any
        // other value is ignored.
        chatViewModel.confMaxResult.observe(this, {
            when (it.event) {
                0 -> finish()
                1 -> setAllowChatStatus(it.allowChat, true)
                2 -> setAllowChatStatus(it.allowChat, false)
            }
        })
        chatViewModel.inWaitingRoomResult.observe(this, {
            if (it) finish()
        })

        // 团队消息
        meetingBroadcastViewModel.broadcastLiveData.observe(this, { broadcast ->
            val dialogShowing = teamMessagesDialog?.isVisible ?: false
            if (dialogShowing) {
                LogUtil.i("ChatActivity", "received new team message, show in dialog")
                (broadcast.data as? MeetingBroadcastBean)?.let { bean ->
                    teamMessagesDialog?.addMessage(
                        BroadcastUIMessage(
                            bean.message,
                            meetingBroadcastViewModel.getBroadcastUser(bean)
                        )
                    )
                    meetingBroadcastViewModel.setBroadcastMessagesAllRead(bean.message.timestamp)
                }
            } else {
                findViewById<View>(R.id.gnet_chat_bar_unread_dot).visibility = View.VISIBLE
                LogUtil.i("ChatActivity", "received new team message, show unread dot")
            }
        })
        // Drives the unread dot from the read state, so opening the dialog or reading messages
        // elsewhere hides it.
        meetingBroadcastViewModel.broadcastMessagesAllReadLiveData.observe(this, { allRead ->
            findViewById<View>(R.id.gnet_chat_bar_unread_dot).visibility =
                if (allRead) View.GONE else View.VISIBLE
            LogUtil.i("ChatActivity", "team messages all read: $allRead")
        })
        // Disabling broadcasts closes an open dialog and hides its button; each change rechecks
        // the unread state.
        meetingBroadcastViewModel.broadcastEnable.observe(this, { enable ->
            LogUtil.d("ChatActivity", "broadcastEnable::$enable")
            if (!enable) {
                teamMessagesDialog?.dismiss()
            }
            findViewById<ImageView>(R.id.gnet_chat_bar_broadcast).isVisible = enable
            meetingBroadcastViewModel.checkTeamMessagesUnreadState()
        })
        // Reloads the dialog's list only while the dialog is visible; a dialog opened later gets
        // the full list from the button handler.
        meetingBroadcastViewModel.messageLoadedEvent.observe(this) {
            if (teamMessagesDialog?.isVisible == true) {
                teamMessagesDialog?.setMessages(meetingBroadcastViewModel.getAllMessages())
            }
        }
        //查询团队消息，是不是有未读消息
        meetingBroadcastViewModel.checkTeamMessagesUnreadState()
    }

    private val popupView by lazy { BottomPopupView(this) }
    private val autoSrcroll2EndListener: KeyboardUtils.OnSoftInputChangedListener =
        object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                chatListAdapter?.scrollToEnd(8)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initListener; popupView is lazy, so this call uses the
        // same instance that was registered.
        KeyboardUtils.removeLayoutChangeListener(window.decorView, popupView)
    }

    override fun finish() {
        // Hides the keyboard on every exit path, including the quit, conference-max and
        // waiting-room observers that call finish.
        KeyboardUtils.hideSoftInput(window.decorView)
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        checkRegisterTip()
    }

    /**
     * Rebinds every row so that red packet items show their current status.
     */
    fun updateRedPacketStatus() {
        chatListAdapter?.notifyDataSetChanged()
    }

    /**
     * A session id of 0 marks the public chat.
     */
    fun isPublicChat(): Boolean = chatViewModel.getSessionId() == 0L

    private fun updateSticky(position: Int) {
        // When getItem returns null, the date header keeps its current text.
        val currentDataName = chatListAdapter?.getItem(position)
        currentDataName?.let {
            findViewById<CommonDateLineText>(R.id.gnet_chat_date).text = currentDataName.msgDate
        }
    }

    /**
     * Resolves the resource and passes it to the string overload, so both overloads show the toast
     * through QsToast.showLastShort.
     */
    override fun showToast(strRes: Int) {
        showToast(getString(strRes))
    }

    override fun showToast(msg: String) {
        QsToast.showLastShort(this, msg)
    }
}
