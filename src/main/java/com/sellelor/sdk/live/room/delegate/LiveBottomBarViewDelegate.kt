/*
 * Assembles the live room's bottom area and binds child delegates under this BaseViewDelegate: the
 * tool bar, chat, hand-up speaking and the more menu. Tool-bar clicks are routed by string key to
 * chat, the more menu, a share dialog or the hand-up view model. The chat list's bottom margin
 * follows the keyboard height from LiveChatViewModel. View models come lazily from getViewModel.
 */
package com.sellelor.sdk.live.room.delegate

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.sdk.live.room.component.RoomToolBar
import com.sellelor.sdk.live.room.delegate.bar.LiveToolBarViewDelegate
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.delegate.chat.LiveChatViewDelegate
import com.sellelor.sdk.live.room.delegate.hand.LiveHandSpeakingViewDelegate
import com.sellelor.sdk.live.room.delegate.more.LiveMoreViewDelegate
import com.sellelor.sdk.live.room.ui.dialog.QSLiveShareDialog
import com.sellelor.sdk.live.room.ui.dialog.QSRecordListDialog
import com.sellelor.sdk.live.room.vm.LiveChatViewModel
import com.sellelor.sdk.live.room.vm.LiveHandUpViewModel
import com.sellelor.sdk.live.util.Util

/**
 * 直播间底部工具栏
 */
class LiveBottomBarViewDelegate(
    private val rootLayout: ConstraintLayout,
    private val toolBarView: RoomToolBar,
    private val chatView: LiveBarrageRecyclerView
) : BaseViewDelegate() {

    /**
     * All three are assigned only in onBind. The chat and more delegates are set after the
     * tool-bar listener is registered, so that listener must not fire before onBind finishes.
     */
    private lateinit var liveToolBarViewDelegate: LiveToolBarViewDelegate
    private lateinit var liveChatViewDelegate: LiveChatViewDelegate
    private lateinit var liveMoreViewDelegate: LiveMoreViewDelegate

    /**
     * Each dialog reference is kept so a second copy is not opened while the previous one's dialog
     * is still showing.
     */
    private var shareDialog: QSLiveShareDialog? = null
    private var recordListDialog: QSRecordListDialog? = null

    /**
     * Lazy, so getViewModel runs on first use: for chat when onBind observes it, and for hand-up
     * on the first hand_up click.
     */
    private val chatViewModel by lazy {
        getViewModel(LiveChatViewModel::class.java) as LiveChatViewModel
    }

    private val handUpViewModel by lazy {
        getViewModel(LiveHandUpViewModel::class.java) as LiveHandUpViewModel
    }

    override fun onBind() {
        liveToolBarViewDelegate = LiveToolBarViewDelegate(toolBarView)
        bindDelegate(liveToolBarViewDelegate)
        liveToolBarViewDelegate.setToolClickListener(listener = object : RoomToolBar.ToolClickListener {
            override fun onItemClick(key: String) {
                // Keys other than the four listed are ignored.
                when (key) {
                    "chat" -> {
                        liveChatViewDelegate.startChat()
                    }
                    "more" -> {
                        liveMoreViewDelegate.startMore()
                    }
                    "share" -> {
                        if (shareDialog?.dialog?.isShowing == true) {
                            return
                        }
                        // Requires the tool bar to be hosted in a FragmentActivity; otherwise the
                        // cast throws ClassCastException.
                        val ctx = liveToolBarViewDelegate.getContext() as FragmentActivity
                        shareDialog = QSLiveShareDialog.show(ctx.supportFragmentManager)
                    }
                    "hand_up" -> {
                        // Requires rootLayout's context to be an AppCompatActivity, or the cast
                        // throws.
                        handUpViewModel.handleHandUp(rootLayout.context as AppCompatActivity)
                    }
                }
            }

        })

        liveChatViewDelegate = LiveChatViewDelegate(chatView)
        bindDelegate(liveChatViewDelegate)

        // 连麦View
        bindDelegate(LiveHandSpeakingViewDelegate(rootLayout))
        // 更多菜单
        liveMoreViewDelegate = LiveMoreViewDelegate()
        liveMoreViewDelegate.setOnListener(object : LiveMoreViewDelegate.LiveMoreViewDelegateListener {
            override fun onRecordClick() {
                if (recordListDialog?.dialog?.isShowing == true) {
                    return
                }
                val ctx = liveMoreViewDelegate.getContext() as FragmentActivity
                recordListDialog = QSRecordListDialog.show(ctx.supportFragmentManager)
            }
        })
        bindDelegate(liveMoreViewDelegate)


        // 监听软键盘高度变化 把chat view推到软键盘上面
        chatViewModel.keyboardHeightLiveData.observe(this, { keyboardHeight ->
            if (keyboardHeight != null) {
                // Null values are skipped; zero means the keyboard is closed.
                if (keyboardHeight != 0) {
                    val location = IntArray(2)
                    toolBarView.getLocationOnScreen(location)
                    // This is the screen y of the tool bar's top edge.
                    val loc = location[1]
                    // 工具栏顶部到屏幕底部的距离
                    val plotToContainer = Util.screenHeight(toolBarView.context) - loc
                    // For example, a 2000 px screen with the tool bar's top at 1850 leaves 150 px
                    // below it. An 800 px keyboard then gives a bottom margin of 650, which lifts
                    // the chat just above the keyboard.
                    liveChatViewDelegate.setMarginBottom(keyboardHeight - plotToContainer)
                } else {
                    // When the keyboard closes, the margin is restored to 0.
                    liveChatViewDelegate.setMarginBottom(0)
                }
            }
        })

    }
}
