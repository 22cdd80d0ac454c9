/*
 * Hosts the chat area of a live room: incoming chat is shown either as a list inside
 * barrageViewContainer or as scrolling danmaku in the barrage_box frame, chosen by barrageType.
 * Construction inflates gnet_layout_live and wires the bottom bar (LiveBottomLayout) for sending
 * text, hearts, barrage settings and the interaction entry. Messages arrive through
 * chatServiceCallBack, pass the updatePublicChat gate, are turned into LiveBarrageModel by
 * addMessage and go to whichever display is active. changeBarrageType switches modes by showing
 * one host and tearing down or building the other. Service and message listeners are registered in
 * onAttachedToWindow and removed in onDetachedFromWindow, so the view only reacts to chat while
 * attached.
 */
package com.cydelix.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import barrage.BarrageMessage
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.common.utils.postOnMainThread
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.lib.danmaku.controller.DrawHandler
import com.sellelor.lib.danmaku.controller.IDanmakuView
import com.sellelor.lib.danmaku.danmaku.model.BaseDanmaku
import com.sellelor.lib.danmaku.danmaku.model.DanmakuTimer
import com.sellelor.lib.danmaku.danmaku.model.IDanmakus
import com.sellelor.lib.danmaku.danmaku.model.phone.DanmakuContext
import com.sellelor.lib.danmaku.danmaku.model.phone.Danmakus
import com.sellelor.lib.danmaku.danmaku.model.phone.SpannedCacheStuffer
import com.sellelor.lib.danmaku.danmaku.parser.BaseDanmakuParser
import com.sellelor.lib.danmaku.ui.widget.DanmakuView
import com.cydelix.TangSdkApp
import com.cydelix.barrage.LiveBarrageService
import com.cydelix.barrage.emoji.PeriscopeLayout
import com.cydelix.barrage.model.LiveBarrageModel
import com.cydelix.barrage.util.LiveBarrageType
import com.cydelix.barrage.util.LiveBarrageUtil
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.barrage.view.IBarrageLayout
import com.cydelix.barrage.view.LiveBarrageLayout
import com.cydelix.barrage.view.LiveBottomLayout
import com.cydelix.barrage.view.QSLiveBarrageView
import com.cydelix.chat.emoji.EmojiManager
import com.cydelix.chat.utils.isPortrait
import com.cydelix.components.QsToast
import com.cydelix.interact.InteractionHelper
import com.cydelix.interact.InteractionInfo
import com.cydelix.meeting.dialog.BarrageConfigDialog
import com.cydelix.messenger.MessageListener
import com.cydelix.messenger.MessageService
import com.cydelix.service.ChatService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.GNetChatMessage
import com.cydelix.service.bean.StatisticEnum
import com.cydelix.service.meeting.MeetingService
import com.cydelix.tangmeeting.R
import java.text.MessageFormat
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch

class ChatRoomLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        const val TAG = "ChatRoomLayout"
        /**
         * Used as the log tag in handleMessageSend instead of TAG.
         */
        const val TAG1 = "MessageService"
    }

    /**
     * Assigned once in initView to the list view created there; it stays null only if initView has
     * not run.
     */
    var barrageLayout: IBarrageLayout? = null

    /**
     * The public var already produces a JVM getter named getBarrageLayout, so this function needs
     * a different JVM name to avoid a signature clash; Java callers see it as getBarrageLayoutFun.
     */
    @JvmName("getBarrageLayoutFun")
    fun getBarrageLayout(): IBarrageLayout? = barrageLayout
    /**
     * Both lateinit views are assigned at the start of initView, which the init block runs, so
     * they are set before any other method can use them.
     */
    private lateinit var gnetLiveLayout: RelativeLayout
    private lateinit var barrageViewContainer: FrameLayout

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; while it is null, every ?.
     * call on it does nothing, so sends and emoji messages are dropped while detached.
     */
    private var chatService: ChatService? = null

    private var barrageAction: IBarrageAction? = null

    /**
     * Created on the first showNewMessageCount and then reused, so the same instance can be passed
     * to removeCallbacks to cancel a pending auto-hide.
     */
    private var hidePrivateMsgTipRunnable: Runnable? = null

    /**
     * danmakuView and danmakuContext are created together by initDanMu and nulled together by
     * hideDanMu; addDanMaKu does nothing unless both exist.
     */
    private var danmakuView: DanmakuView? = null
    private var danmakuContext: DanmakuContext? = null

    /**
     * Set by setChatEnableAndCanPublicChat; in non-web mode it decides the visibility of this
     * layout and of the barrage container.
     */
    private var isChatEntryEnable = false
    /**
     * Read from ConfigService once at construction; afterwards only changeBarrageType changes it,
     * so setting ConfigService.barragePos alone does not switch the display.
     */
    private var barrageType: LiveBarrageType = ConfigService.barragePos

    /**
     * Together with the persisted barrage switch, decides in non-web mode whether public chat is
     * displayed (see updatePublicChat).
     */
    private var isCanPublicChat = false

    //弹幕悬浮框的BottomMargin
    private var barrageBottomMargin: Int = 0

    /**
     * Runs from the init block after inflation: picks the list view, sizes its container for the
     * current orientation, configures the bottom bar and installs the click and touch handlers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        LogUtil.i(TAG, "initView()")
        barrageViewContainer = findViewById(R.id.gnet_live_barrage_layout_ctn)
        gnetLiveLayout = findViewById(R.id.gnet_live_layout)

        // The chat-review flag selects QSLiveBarrageView, otherwise LiveBarrageLayout; either one
        // is assigned to barrageLayout, so both serve as IBarrageLayout.
        val barrageView = if (ConfigService.getMeetingInfo()?.isUseChatReview == true) {
            QSLiveBarrageView(context).apply {
                setOnChatViewListener(object : LiveBarrageRecyclerView.OnChatViewListener {
                    override fun onNameClick(barrageMessage: BarrageMessage) {

                    }

                    // Only content type 1 is forwarded, as a picture click; if setBarrageAction
                    // has not been called yet, barrageAction is null and the click is ignored.
                    override fun onMessageClick(barrageMessage: BarrageMessage) {
                        when (barrageMessage.msgContentType) {
                            1 -> {
                                barrageAction?.onBarragePicClick(barrageMessage)
                            }
                        }
                    }
                })
            }
        } else {
            LiveBarrageLayout(context)
        }
        //屏幕旋转时更改barrage平视窗口的宽和高
        val configuration = context.resources.configuration
        // Sizing is done before addView; it changes the container's XML layout params in place,
        // and they take effect on the next layout pass.
        setConfiguredChangeUIFromDefault(configuration)

        // MATCH_PARENT makes the list fill the container, so the list's size follows the container
        // size set above and in the listeners below.
        barrageViewContainer.addView(barrageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        barrageLayout = barrageView

        //直播手机端配置
        isLiveFromWeb()
        // Position changes are handled only in portrait; the other callbacks route sends, hearts,
        // settings and switch changes.
        findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).setOnLiveBottomListener(object : LiveBottomLayout.OnLiveBottomListener {
            override fun onPositionChanged(bottomMargin: Int) {
                if (context.isPortrait()) {
                    // barrageBottomMargin only grows: after margins 300 and then 200 it stays 300,
                    // so the container keeps clear of the tallest bottom panel seen so far.
                    if (bottomMargin > 0 && bottomMargin > barrageBottomMargin) {
                        barrageBottomMargin = bottomMargin
                    }
                    barrageViewContainer.apply {
                        val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
                        // A positive margin places the container above the bottom panel at a fixed
                        // 200dp height; zero or less returns it to a 16dp margin.
                        if (bottomMargin > 0) {
                            layoutParams.bottomMargin = barrageBottomMargin
                            layoutParams.height = DisplayHelper.dp2px(context, 200)
                        } else {
                            layoutParams.bottomMargin = DisplayHelper.dp2px(context, 16)
                            this.layoutParams.height = DisplayHelper.getScreenHeight(context) / 3
                        }
                        // Assigning layoutParams again makes the view request a new layout, so the
                        // changed values are applied.
                        this.layoutParams = layoutParams
                        invalidate()
                    }

                    // Posted so that onPosChanged runs on a later main-loop turn, after the layout
                    // request made above.
                    post {
                        barrageLayout?.onPosChanged()
                    }
                }
            }

            // Web live rooms send directly through handleMessageSend; otherwise sending is left to
            // the host through onClickListener.
            override fun onMessageSend(message: String?) {
                if (ConfigService.isLiveFromWeb()) {
                    handleMessageSend(message)
                } else {
                    onClickListener?.onSendChat()
                }
            }

            // The heart animation is always added locally; the emoji message is sent only for a
            // non-null key, and the praise statistic only for key "5".
            override fun onHeartSend(key: String?) {
                findViewById<PeriscopeLayout>(R.id.gnet_live_emoji_layout).addHeart(key, true)
                if (null != key) {
                    chatService?.sendEmojiMessage(key)
                }

                //上报赞统计
                if (key == "5") {
                    (ServiceManager.getServiceFromTap(MeetingService::class.java) as MeetingService).sendDataToBMS(StatisticEnum.PRAISE_NUM.keyName)
                }
            }

            // The dialog uses position codes 2 for the list and 1 for any other type;
            // onBarragePosChanged maps them back the same way.
            override fun onBarrageConfigClicked() {
                val barragePos = if (ConfigService.barragePos == LiveBarrageType.BARRAGE_LIST) {
                    2
                } else {
                    1
                }
                val barrageConfigDialog = BarrageConfigDialog(context, barragePos, object : BarrageConfigDialog.OnClickListener {
                    override fun onBarrageConfigChanged(isOpen: Boolean) {
                        if (!isOpen) {
                            LogUtil.i(TAG, "close barrage from config")
                            // Closing from the dialog goes through hide, which clears
                            // ConfigService.isBarrageOn and updates the visibility.
                            hide(10)
                        }
                    }

                    override fun onBarragePosChanged(pos: Int) {
                        LogUtil.i(TAG, "onBarragePosChanged: $pos")
                        when (pos) {
                            // Only the stored preference changes here; codes other than 1 and 2
                            // are ignored, and barrageType stays as it is until changeBarrageType
                            // is called.
                            1 -> ConfigService.barragePos = LiveBarrageType.BARRAGE_ROLL
                            2 -> ConfigService.barragePos = LiveBarrageType.BARRAGE_LIST
                        }
                    }
                })
                // The popup is destroyed on dismiss, so a new dialog and popup are built on each
                // click.
                GNetPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .hasShadowBg(true)
                        .isClickThrough(false)
                        .asCustom(barrageConfigDialog)
                        .show()
            }

            override fun onCurrentInteractionClicked() {
                onClickListener?.onCurrentInteractionClicked()
            }

            // The host is notified on every toggle; on close, roll mode tears down the danmaku
            // view, while list mode hides the container and clears the list by passing an empty
            // list.
            override fun onBarrageSwitch(isOpen: Boolean) {
                LogUtil.d(TAG, "onBarrageSwitch::isOn==$isOpen")
                onClickListener?.onHandleBarrage()

                if (!isOpen) {
                    if (barrageType == LiveBarrageType.BARRAGE_ROLL) {
                        hideDanMu(3)
                    } else {
                        barrageViewContainerVisible(false, 6)
                        barrageLayout?.initMessages(ArrayList())
                    }
                }
            }
        })
        findViewById<TextView>(R.id.private_message).setOnClickListener {
            findViewById<TextView>(R.id.private_message).visibility = View.INVISIBLE
            onClickListener?.onPrivateMessageClick()
        }

        // A message click in the list opens private messages, the same action as tapping the
        // private_message tip.
        barrageLayout?.setOnMessageClickListener {
            onClickListener?.onPrivateMessageClick()
        }

        // The return value is read after handleTouchEvent, which may already have hidden the emoji
        // manager, so whether the touch is consumed depends on the state after that call.
        gnetLiveLayout.setOnTouchListener { v, event ->
            //点击其他区域隐藏表情管理器
            handleTouchEvent(event, v)
            isEmojiManagerContainerVisible()
        }
    }

    /**
     * Always inflates bottom-bar variant 2; web rooms then register for interaction changes, other
     * rooms turn the barrage control on and reposition the container whenever its layout changes
     * or the emoji manager is attached.
     */
    private fun isLiveFromWeb() {
        findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).inflateLayout(2)
        if (ConfigService.isLiveFromWeb()) {
            // interactionCallback is declared above the init block, so it is already initialized
            // when initView reaches this line; onDetachedFromWindow removes it.
            InteractionHelper.addInteractionCallback(interactionCallback)
        } else {
            findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).isBarrageOn(2)
            //监听弹幕框尺寸变化
            barrageViewContainer.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                onEmojiManagerVisible(1)
            }
            //监听表情管理器可见变化
            findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).emojiManagerContainer
                    .addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // Attaching the emoji manager to the window triggers a reposition, so
                            // the container makes room for it.
                            onEmojiManagerVisible(2)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                        }
                    })
        }//End if else
    }

    /**
     * Posted so that the emoji manager's width and height are measured when read; the pos argument
     * is not used here.
     */
    private fun onEmojiManagerVisible(pos: Int) {
        barrageViewContainer.post {
            if (isEmojiManagerContainerVisible()) {
                // While the emoji manager is visible, the container's bottom margin becomes minus
                // its height and its right margin equals its width: a 300x200 manager gives
                // bottomMargin -200 and rightMargin 300.
                val layoutParams = barrageViewContainer.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = -findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).emojiManagerContainer.height
                layoutParams.rightMargin = findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).emojiManagerContainer.width
                barrageViewContainer.layoutParams = layoutParams
            } else {
                val layoutParams = barrageViewContainer.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = 0
                layoutParams.rightMargin = 0
                barrageViewContainer.layoutParams = layoutParams
            }
        }
    }

    /**
     * 切换barrage布局
     */
    fun changeBarrageType(type: LiveBarrageType, pos: Int, force: Boolean = false) {
        // List mode shows the container, tears down danmaku and reloads history; roll mode hides
        // the container, shows the danmaku host and builds danmaku on the main thread.
        LogUtil.d(TAG, "changeBarrageType::pos==$pos;type==${type.name}")
        barrageType = type

        if (type == LiveBarrageType.BARRAGE_LIST) {
            barrageViewContainerVisible(true, 1)
            hideDanMu(1)

            //获取直播历史记录
            getHistoryTextMessage(2)
        } else {
            barrageViewContainerVisible(false, 2)
            findViewById<RelativeLayout>(R.id.gnet_live_barrage_container).visibility = View.VISIBLE
            // initDanMu only creates the view and context when they are null, so repeated mode
            // switches reuse the existing danmaku setup.
            postOnMainThread {
                initDanMu()
            }
        }
    }

    /**
     * 隐藏滚动弹幕并释放弹幕视图
     */
    private fun hideDanMu(pos: Int) {
        // The host is hidden even when no danmaku view exists; when one exists it is cleared,
        // released, removed and nulled together with its context, so the next initDanMu builds
        // both again.
        findViewById<RelativeLayout>(R.id.gnet_live_barrage_container).visibility = View.GONE
        if (danmakuView != null) {
            LogUtil.d(TAG, "hideDanMu::pos==$pos")
            danmakuView?.clear()
            danmakuView?.release()
            findViewById<FrameLayout>(R.id.barrage_box).removeView(danmakuView)
            danmakuView = null
            danmakuContext = null
        }
    }

    /**
     * 根据横竖屏修改barrage平视窗口的宽和高
     */
    private fun setConfiguredChangeUIFromDefault(newConfig: Configuration) {
        // Landscape uses half the screen height and 23/50 of the width; on a 2400x1080 landscape
        // screen that is 540 high and 1104 wide. Portrait uses a third of the height and the width
        // minus 120dp.
        val orientation = newConfig.orientation
        //弹幕平视窗口在横竖屏的尺寸
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            barrageViewContainer.layoutParams.height = DisplayHelper.getScreenHeight(context) / 2
            barrageViewContainer.layoutParams.width = DisplayHelper.getScreenWidth(context) * 23 / 50
        } else {  //竖屏
            barrageViewContainer.layoutParams.height = DisplayHelper.getScreenHeight(context) / 3
            barrageViewContainer.layoutParams.width = DisplayHelper.getScreenWidth(context) - DisplayHelper.dp2px(context, 120)
        }
    }

    /**
     * 设置表情管理器的可见性
     */
    private fun setEmojiManagerVisible(visible: Boolean, pos: Int) {
        LogUtil.d(TAG, "setEmojiManagerVisible::pos==$pos")
        findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).setEmojiManagerVisible(visible, pos)
    }

    /**
     * handleTouchEvent()
     *
     * @param event
     */
    private fun handleTouchEvent(event: MotionEvent?, v: View) {
        // A null event does not count as ACTION_UP; only an up event from a view other than the
        // bottom bar hides the emoji manager.
        val isUp = event?.action == MotionEvent.ACTION_UP
        if (isUp && v != findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout)) {
            setEmojiManagerVisible(false, 7)
        }
    }

    private fun isEmojiManagerContainerVisible(): Boolean {
        return findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).isEmojiManagerContainerVisible
    }

    /**
     * Text goes through setMessageContent and then emoji conversion before routing; in roll mode
     * the message is dropped if danmaku has not been initialized yet.
     */
    fun addMessage(chatMessage: GNetChatMessage) {
        val barrageModel = LiveBarrageModel()
        barrageModel.uuid = chatMessage.uuid
        barrageModel.msgContentType = chatMessage.msgContentType.toInt()
        barrageModel.messageId = chatMessage.messageId
        barrageModel.nickName = chatMessage.senderName
        barrageModel.message = EmojiManager.getInstance().stringToExpression(context, setMessageContent(chatMessage))
        barrageModel.role = chatMessage.role
        barrageModel.templateRoleName = chatMessage.templateRoleName
        barrageModel.templateRole = chatMessage.templateRole

        if (barrageType == LiveBarrageType.BARRAGE_LIST) {
            LogUtil.d(TAG, "addMessage::list")
            barrageLayout?.addMessage(barrageModel)
        } else {
            LogUtil.d(TAG, "addMessage::list not")
            addDanMaKu(barrageModel)
        }
    }

    private fun setMessageContent(chatMessage: GNetChatMessage): String? {
        // Content type 0 keeps the message text; any other type shows the fixed picture label
        // instead of the content.
        return if (chatMessage.msgContentType.toInt() == 0) {
            chatMessage.msgContentValue
        } else {
            context.getString(R.string.chat_barrage_pic)
        }
    }

    /**
     * 设置barrage平移布局的可见性
     */
    private fun barrageViewContainerVisible(isVisible: Boolean, pos: Int) {
        // In web rooms visibility follows isVisible alone; in other rooms showing also needs the
        // persisted barrage switch, so isVisible true with the switch off still gives GONE.
        val keepBarrageOn = this.isBarrageSwitchOn()
        LogUtil.d(TAG, "barrageViewContainerVisible::pos==$pos;isVisible==$isVisible;keepBarrageOn==${keepBarrageOn}")

        val visibility = if (ConfigService.isLiveFromWeb()) {
            if (isVisible) View.VISIBLE else View.GONE
        } else {
            if (isVisible) {
                if (keepBarrageOn) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
        }
        barrageViewContainer.visibility = visibility
    }

    /**
     * 弹幕开关是否打开
     */
    private fun isBarrageSwitchOn(): Boolean {
        // The persisted "keepBarrageOn" flag is shared with isBarrageSwitchOn callers such as
        // updatePublicChat.
        return PersistUtil.getInstance().getBoolean("keepBarrageOn")
    }

    /**
     * 设置聊天布局的可见性
     *
     * @param isVisible
     * @param pos
     */
    fun setChatRoomLayoutVisibility(isVisible: Boolean, pos: Int = -1) {
        // In non-web rooms only a negative pos together with isVisible false hides everything; any
        // other call applies isChatEntryEnable, so hide(10) with isVisible false still shows the
        // layout if chat entry is enabled.
        val isLiveFromWeb = ConfigService.isLiveFromWeb()
        LogUtil.d(TAG, "setChatRoomLayoutVisibility::pos==$pos;isVisible==$isVisible;ConfigService.isBarrageEnable==${ConfigService.isBarrageEnable()};isChatEntryEnable==$isChatEntryEnable;isLiveFromWeb==$isLiveFromWeb;isCanPublicChat==$isCanPublicChat")
        if (isLiveFromWeb) {
            this.visibility = if (isVisible) View.VISIBLE else View.GONE
            barrageViewContainerVisible(isVisible, 3)
        } else {
            if (pos < 0 && !isVisible) {
                this.visibility = View.GONE
                barrageViewContainerVisible(false, 4)
            } else {
                this.visibility = if (isChatEntryEnable) View.VISIBLE else View.GONE
                findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).setPublicEmojiVisible(isCanPublicChat)
                //is chatEntryEnable=true show,if not hide
                barrageViewContainerVisible(isChatEntryEnable, 5)
            }
        }
    }

    /**
     * 隐藏[private_message]
     */
    private fun hideNewMessageCount() {
        // The pending auto-hide is cancelled first, so it cannot run again after an explicit hide.
        hidePrivateMsgTipRunnable?.let {
            handler.removeCallbacks(it)
        }
        findViewById<TextView>(R.id.private_message).visibility = View.INVISIBLE
    }

    /**
     * 显示[private_message]
     */
    private fun showNewMessageCount() {
        // Each call restarts the 10s auto-hide, so counts arriving at 0s and 6s hide the tip at
        // 16s.
        if (hidePrivateMsgTipRunnable == null) {
            hidePrivateMsgTipRunnable = Runnable { findViewById<TextView>(R.id.private_message).visibility = View.INVISIBLE }
        } else {
            handler.removeCallbacks(hidePrivateMsgTipRunnable)
        }
        postDelayed(hidePrivateMsgTipRunnable, 10000)//10s

        if (findViewById<TextView>(R.id.private_message).visibility != VISIBLE) {
            findViewById<TextView>(R.id.private_message).visibility = VISIBLE
            // bringToFront puts the tip above its siblings when it first becomes visible.
            findViewById<TextView>(R.id.private_message).bringToFront()
        }
    }

    /**
     * init danmaku options
     */
    private fun initDanMu() {
        // The map keys are danmaku type codes; type 1, the type that addDanMaKu creates, is
        // limited to two lines.
        LogUtil.d(TAG, "initDanMu}")
        val maxLinesPair: MutableMap<Int, Int> = HashMap()
        maxLinesPair[1] = 2 // 滚动弹幕最大显示2行
        val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
        overlappingEnablePair[1] = true
        overlappingEnablePair[5] = true

        // The view is created only once; its prepared callback starts playback, so added items
        // scroll only after prepare has completed.
        if (danmakuView == null) {
            val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            danmakuView = DanmakuView(context)
            findViewById<FrameLayout>(R.id.barrage_box).addView(danmakuView, layoutParams)
            danmakuView?.enableDanmakuDrawingCache(true)
            danmakuView?.setCallback(object : DrawHandler.Callback {
                override fun updateTimer(timer: DanmakuTimer) {
                }

                override fun drawingFinished() {
                }

                override fun danmakuShown(danmaku: BaseDanmaku) {
                }

                override fun prepared() {
                    danmakuView?.start()
                }
            })
        }

        // The parser returns an empty collection, so nothing is preloaded and every item comes
        // from addDanMaKu.
        if (danmakuContext == null) {
            danmakuContext = DanmakuContext.create()
            danmakuContext?.let {
                it.setScrollSpeedFactor(1.6f)
                it.updateMethod = 1
                // BackgroundCacheStuffer draws the background drawable behind each item and turns
                // off text strokes.
                it.setCacheStuffer(BackgroundCacheStuffer(), null)
                it.setMaximumLines(maxLinesPair)
                it.preventOverlapping(overlappingEnablePair)
                it.setDanmakuMargin(DensityUtils.dp2px(context, 8f))
            }

            danmakuView?.prepare(object : BaseDanmakuParser() {
                override fun parse(): IDanmakus {
                    return Danmakus()
                }
            }, danmakuContext)
        }
    }

    /**
     * Draws the gnet_barrage_item_bg drawable behind every danmaku item and skips stroke drawing.
     */
    private class BackgroundCacheStuffer : SpannedCacheStuffer() {
        val paint = Paint()
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
            // The drawable is loaded from the application context on every draw call.
            val drawable = TangSdkApp.getAppContext().resources.getDrawable(R.drawable.gnet_barrage_item_bg)
            val height = danmaku.paintHeight
            val width = danmaku.paintWidth
            // The bounds start at 0,0 and cover the measured paint width and height; the left and
            // top arguments are not applied.
            drawable.bounds = Rect(0, 0, width.toInt(), height.toInt())
            drawable.draw(canvas)
        }

        override fun drawStroke(danmaku: BaseDanmaku, lineText: String?, canvas: Canvas, left: Float, top: Float, paint: Paint) {
            // 禁用描边绘制
        }

        fun measure(danmaku: BaseDanmaku, paint: TextPaint) {
            danmaku.padding = DensityUtils.dp2px(TangSdkApp.getAppContext(), 4f)
            super.measure(danmaku, paint, false)
        }
    }


    private fun addDanMaKu(barrageModel: LiveBarrageModel) {
        // Type 1 matches the maxLines and overlapping settings in initDanMu; when there is no
        // context, no danmaku is created and nothing happens.
        val danmaku = danmakuContext?.mDanmakuFactory?.createDanmaku(1, danmakuContext)
        if (null != danmaku && danmakuView != null) {
            // -1 is the ARGB value of opaque white, the default text color before the nickname
            // span.
            danmaku.textColor = -1
            val nickName = barrageModel.nickName + ": "
            var message = barrageModel.message
            // Messages longer than 30 characters keep their first 29 followed by "...": a
            // 40-character message becomes 32 characters, and exactly 30 are kept unchanged.
            message = if (message != null && message.length > 30)
                message.subSequence(0, 29).toString() + "..."
            else
                message

            val spannable = SpannableString(nickName + message)
            // Only the nickname prefix, including ": ", gets the per-name color; the message keeps
            // the white text color.
            val nickColor = ForegroundColorSpan(LiveBarrageUtil.getNameAvatarColor(barrageModel.nickName))
            spannable.setSpan(nickColor, 0, nickName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            danmaku.text = spannable
            danmaku.padding = DensityUtils.dp2px(context, 8f)
            danmaku.textSize = DensityUtils.sp2px(context, 12f)
            // Using the view's current time makes the item appear right away; danmakuView was
            // checked to be non-null above.
            danmaku.setTime(danmakuView!!.getCurrentTime())
            // The model is stored as the tag so the click listener can recover the tapped message.
            danmaku.tag = barrageModel
            danmakuView?.addDanmaku(danmaku)

            //点击结果：显示图片
            val danmakuListener = object : IDanmakuView.OnDanmakuClickListener {
                override fun onViewClick(view: IDanmakuView): Boolean {
                    return false
                }

                override fun onDanmakuClick(danmakus: IDanmakus): Boolean {
                    // The tapped item carries its own message; the listener is shared by all items.
                    val tapped = danmakus.last()?.tag as? LiveBarrageModel
                    if (tapped?.msgContentType == 1) {
                        if (ConfigService.isLiveFromWeb()) {
                            barrageAction?.onBarragePicClick(BarrageMessage())
                        } else {
                            barrageAction?.onBarragePicClick(tapped)
                        }
                    }
                    // Returning true consumes every danmaku tap, including taps on text items.
                    return true
                }

                override fun onDanmakuLongClick(danmakus: IDanmakus): Boolean {
                    return false
                }
            }
            danmakuView?.setOnDanmakuClickListener(danmakuListener)
        }
    }

    /**
     * 显示弹幕并获取历史消息
     */
    fun show(delayVisible: Boolean = true, pos: Int) {
        // Marks the barrage as on, shows the layout right away only when delayVisible is false,
        // then reloads history, which still passes the updatePublicChat and list-mode check.
        ConfigService.isBarrageOn = true
        if (!delayVisible) {
            this.setChatRoomLayoutVisibility(true, pos)
        }

        getHistoryTextMessage(1)

        if (ConfigService.isLiveFromWeb()) {
            // In web rooms show and hide also add and remove the chat callback, in addition to the
            // attach and detach pair.
            chatService?.addChatCallback(chatServiceCallBack)
        }
    }

    /**
     * 隐藏弹幕
     */
    fun hide(pos: Int) {
        // Clears the on flag before updating visibility, so updatePublicChat rejects public chat
        // in web rooms from now on.
        ConfigService.isBarrageOn = false
        setChatRoomLayoutVisibility(false, pos)
        if (ConfigService.isLiveFromWeb()) {
            chatService?.removeChatCallback(chatServiceCallBack)
        }
    }

    /*接口 Start*/
    interface OnClickListener {
        fun onSendChat()
        fun onPrivateMessageClick()
        fun onHandleBarrage()
        fun onCurrentInteractionClicked()
    }

    /**
     * Cleared in onDetachedFromWindow, so host callbacks are dropped after detach.
     */
    private var onClickListener: OnClickListener? = null

    /**
     * Takes this class's OnClickListener, so it is an overload and does not replace
     * View.setOnClickListener.
     */
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }


    fun getHistoryTextMessage(pos: Int) {
        LogUtil.d(TAG, "getHistoryTextMessage::pos==$pos")
        // History is requested only when public chat passes updatePublicChat and list mode is
        // active; the result goes to barrageLayout.initChatRoomMessages.
        if (updatePublicChat(3) && barrageType == LiveBarrageType.BARRAGE_LIST) {
            val service = ServiceManager.getServiceFromTap(LiveBarrageService::class.java) as LiveBarrageService
            service.getHistoryMessages {
                barrageLayout?.initChatRoomMessages(it)
            }
        }
    }

    /**
     * 是否更新滚动弹幕的公聊消息
     */
    fun updatePublicChat(pos: Int): Boolean {
        // && binds tighter than ||: web rooms need ConfigService.isBarrageOn, other rooms need
        // both public-chat permission and the persisted barrage switch.
        val isUpdate = ConfigService.isLiveFromWeb() && ConfigService.isBarrageOn()
                || !ConfigService.isLiveFromWeb() && isCanPublicChat && isBarrageSwitchOn()
        LogUtil.d(TAG, "updatePublicChat::pos==$pos;updateBarrageOn==$isUpdate")
        return isUpdate
    }

    /**
     * 表情管理器是否可见
     *
     * @param pos
     */
    fun isCustomerVisible(pos: Int): Boolean {
        val isCustomerVisible: Boolean
        // In web rooms the result reflects this layout's own visibility; otherwise it is delegated
        // to the bottom bar with pos.
        if (ConfigService.isLiveFromWeb()) {
            isCustomerVisible = this.visibility == View.VISIBLE
        } else {
            isCustomerVisible = findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).isCustomerVisible(pos)
        }
        LogUtil.d(TAG, "isCustomerVisible::pos==$pos;isVisible==$isCustomerVisible")
        return isCustomerVisible
    }

    /**
     * 表情管理器是否不可见
     *
     * @param pos
     */
    fun isCustomerGone(pos: Int): Boolean {
        val isCustomerGone: Boolean
        // In web rooms only GONE counts, so INVISIBLE reports false here.
        if (ConfigService.isLiveFromWeb()) {
            isCustomerGone = this.visibility == View.GONE
        } else {
            isCustomerGone = findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).isCustomerGone(2)
        }
        LogUtil.d(TAG, "isCustomerGone::pos==$pos;isGone==$isCustomerGone")
        return isCustomerGone
    }

    /**
     * Only stores the flags and forwards public chat to the bottom bar; the new chat-entry flag
     * takes effect on the next setChatRoomLayoutVisibility call.
     */
    fun setChatEnableAndCanPublicChat(isChatEntryEnable: Boolean, isCanPublicChat: Boolean, pos: Int) {
        LogUtil.d(TAG, "setBarrageEnableReallyAndCanPublicChat::pos==$pos;isChatEntryEnable==$isChatEntryEnable;isCanPublicChat==$isCanPublicChat")
        this.isChatEntryEnable = isChatEntryEnable
        this.setCanPublicChat(isCanPublicChat)
    }

    fun setCanPublicChat(isCanPublicChat: Boolean) {
        this.isCanPublicChat = isCanPublicChat
        findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).setCanPublicChat(isCanPublicChat)
    }

    fun setChatOpen(isOpen: Boolean) {
        findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).switchChatOpen(isOpen)
    }

    /*接口 Begin*/
    private var chatServiceCallBack: ChatService.ChatServiceCallBack = object : ChatService.ChatServiceCallBack {

        // Received emojis add a heart with false, while local sends in onHeartSend use true.
        override fun onEmojiReceived(key: String) {
            findViewById<PeriscopeLayout>(R.id.gnet_live_emoji_layout).addHeart(key, false)
        }

        override fun onChatRoomMessageReceived(chatMessage: GNetChatMessage) {
            // Each accepted message re-applies the current mode (in list mode this also reloads
            // history); the posted switch runs after addMessage below has already routed this
            // message.
            if (updatePublicChat(2)) {
                post {
                    changeBarrageType(barrageType, 1)
                }
                addMessage(chatMessage)
            }
        }

        override fun onTotalPrivateUnReadChanged(count: Long) {
            // The unread count goes to the list's own badge in list mode and to the
            // private_message tip in roll mode.
            if (barrageType == LiveBarrageType.BARRAGE_LIST) {
                barrageLayout?.setNewMessageCount(count.toInt())
            } else {
                setNewMessageCount(count.toInt())
            }
        }
    }

    /**
     * 调用
     * [showNewMessageCount]和[hideNewMessageCount]进行[private_message]的值和可见性改变
     *
     * @param count
     */
    fun setNewMessageCount(count: Int) {
        // Counts above 99 show the capped text: 150 shows the 99 text, 5 shows 5, and 0 or less
        // hides the tip.
        if (count > 0) {
            showNewMessageCount()
            if (count > 99) {
                findViewById<TextView>(R.id.private_message).text = MessageFormat.format(context.getString(R.string.gnet_have_99_private_message), 99)
            } else {
                findViewById<TextView>(R.id.private_message).text = MessageFormat.format(context.getString(R.string.gnet_have_private_message), count)
            }
        } else {
            hideNewMessageCount()
        }
    }

    private var messageListener: MessageListener = object : MessageListener {
        override fun onRoomChanged() {
            // Room changes and reconnects reload history, still subject to the gate in
            // getHistoryTextMessage.
            getHistoryTextMessage(3)
        }

        override fun onConnectSuccess() {
            getHistoryTextMessage(4)
        }

        override fun onMuteAll(isMute: Boolean) {
            // Mute toasts appear only while the barrage is on.
            if (!ConfigService.isBarrageOn()) {
                return
            }

            if (isMute) {
                QsToast.show(context, context.getString(R.string.gnet_barrage_host_mute_all))
            } else {
                QsToast.show(context, context.getString(R.string.gnet_barrage_host_unmute_all))
            }
        }

        override fun onMessageDeleted(msgId: String) {
            // Deletion is forwarded only to the list; danmaku items that are already scrolling
            // stay visible.
            barrageLayout?.deleteMessage(msgId)
        }
    }

    private val interactionCallback: InteractionHelper.InteractionCallback = object : InteractionHelper.InteractionCallback {
        override fun onCurrentInteractionChanged(imgRes: Int?, imgUrl: String?, actionType: Int, extras: Any?) {
            // A null imgRes or any value other than -1 updates the entry; setCurrentInteraction
            // turns null into 0.
            if (imgRes == null || imgRes != -1) {
                setCurrentInteraction(imgRes, imgUrl)
            }
        }
    }

    /**
     * 初始化[fun initMessages()]
     *
     * @param messages
     */
    private fun initMessages(messages: MutableList<GNetChatMessage>) {
        // An empty list leaves the displayed list untouched; otherwise the list is replaced on a
        // posted call, and only in list mode.
        if (messages.isNotEmpty()) {
            val liveBarrageModelsList: MutableList<LiveBarrageModel> = ArrayList()
            for (message in messages) {
                val liveBarrageModel = LiveBarrageModel()
                liveBarrageModel.uuid = message.uuid
                liveBarrageModel.nickName = message.senderName
                liveBarrageModel.message = EmojiManager.getInstance().stringToExpression(context, message.msgContent)
                liveBarrageModel.message = message.msgContent
                liveBarrageModel.role = message.role
                liveBarrageModelsList.add(liveBarrageModel)
            }

            if (barrageType == LiveBarrageType.BARRAGE_LIST) {
                post {
                    LogUtil.d(TAG, "start initMessages " + System.currentTimeMillis())
                    barrageLayout?.initMessages(liveBarrageModelsList)
                }
            }
        }
    }

    fun setBarrageAction(barrageAction: IBarrageAction) {
        // The stored action serves danmaku picture taps and the QSLiveBarrageView click, and is
        // also handed to the list view.
        this.barrageAction = barrageAction
        barrageLayout?.setBarrageAction(barrageAction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The service is looked up again on every attach, so a re-attached view registers its
        // callbacks anew.
        this.chatService = ServiceManager.getServiceFromTap(ChatService::class.java) as ChatService
        chatService?.addChatCallback(chatServiceCallBack)
        MessageService.addMessageListener(messageListener)
    }

    override fun onDetachedFromWindow() {
        // Listeners are removed before the service reference is cleared, because the ?. call would
        // do nothing once it is null.
        chatService?.removeChatCallback(chatServiceCallBack)

        MessageService.removeMessageListener(messageListener)

        this.chatService = null
        onClickListener = null

        InteractionHelper.removeInteractionCallback(interactionCallback)

        if (danmakuView != null) {
            danmakuView?.release()
        }

        barrageViewContainer.removeOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> }

        // super.onDetachedFromWindow is called after this view's own cleanup.
        super.onDetachedFromWindow()
    }

    private fun handleMessageSend(message: String?) {
        // A null message is ignored, and without a view-tree lifecycle owner nothing is sent; the
        // coroutine is tied to that owner's lifecycle scope.
        message?.let { msg ->
            val lifecycleOwner = findViewTreeLifecycleOwner()
            lifecycleOwner?.run {
                lifecycleScope.launch {
                    val service = ServiceManager.getServiceFromTap(LiveBarrageService::class.java) as LiveBarrageService
                    //全员禁言，发送失败
                    if (service.isAllMuted()) {
                        QsToast.show(context, context.getString(R.string.gnet_barrage_host_mute_all))
                        return@launch
                    }

                    // Newlines become spaces before the sensitivity check, so the text that is
                    // checked is the same text that is sent.
                    val newMessage = msg.replace("\n", " ")

                    //敏感词过滤
                    if (service.isMessageSensitive(newMessage)) {
                        QsToast.show(context, context.getString(R.string.gnet_barrage_sensitive_tip))
                        LogUtil.i(TAG1, "has sensitive words")
                        return@launch
                    }

                    //单人禁言，可在消息列表显示消息，但其他人无法查看
                    val isSelfMuted = service.isSelfMuted()
                    // A self-muted user still sends, but with isSender false instead of the send
                    // being aborted.
                    val isSender = !isSelfMuted
                    if (!isSender) {
                        LogUtil.i(TAG1, "isSelfMuted: $isSelfMuted")
                    }

                    // A null chatService counts as a failed send and shows the retry toast.
                    val result = chatService?.sendMessage("0", newMessage, isSender) == true
                    if (result) {
                        (ServiceManager.getServiceFromTap(MeetingService::class.java) as MeetingService).sendDataToBMS(StatisticEnum.CHAT_NUM.keyName)
                    } else {
                        QsToast.show(context, context.getString(R.string.gnet_chat_retry))
                    }
                }
            }
        }
    }


    /**
     * Only web rooms resize on rotation; other rooms keep the size set in initView.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //setConfiguredChangeUIFromDefault,更改view的宽和高
        if (ConfigService.isLiveFromWeb()) {
            setConfiguredChangeUIFromDefault(newConfig)
        }
    }

    /**
     * The interaction entry stays only while a prize or a red packet is running.
     */
    fun switchInteractionView(info: InteractionInfo) {
        // Both flags false clears the entry with image 0; otherwise the current entry is left
        // unchanged.
        if (!info.hasPrize && !info.hasRedPacket) {
            setCurrentInteraction(0, null)
        }
    }

    fun setCurrentInteraction(imgRes: Int?, imgUrl: String?) {
        findViewById<LiveBottomLayout>(R.id.gnet_live_bottom_layout).setCurrentInteraction(imgRes
                ?: 0, imgUrl)
    }

    /**
     * The init block comes last, so all property initializers above have run before initView;
     * inflation must come first because initView looks up the inflated views.
     */
    init {
        inflate(context, R.layout.gnet_layout_live, this)
        initView()
    }
}
