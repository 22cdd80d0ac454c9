/*
 * Hosts a live chat barrage: it inflates a layout holding a message list, a new-message tip, an
 * announcement, a hand-up tip and a floating audience banner, and wires them together. Chat
 * messages enter through addMessage or setMessageList and go to LiveMessageRecyclerHelper. The
 * helper calls dispatchMessage, where BarrageSpanBuilder attaches clickable spannables, and it
 * diffs old and new lists with LiveDiffCallback to update MessageAdapter. Taps on the sender name
 * or message text are forwarded to the OnChatViewListener set by the host. Enter and shop banners
 * are dropped while the current orientation differs from the expected one.
 */
package com.sellelor.component.barrage

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.component.R
import com.sellelor.component.barrage.recycler.LiveMessageRecyclerHelper
import com.sellelor.component.barrage.span.ImageSpanCacheInstance
import barrage.span.BarrageSpanBuilder
import barrage.span.MessageTextSpanStrategy
import barrage.span.OnSpanClickListener
import barrage.span.RoleImageSpanStrategy
import barrage.span.SenderNameSpanStrategy
import barrage.AudienceMessage
import barrage.BarrageMessage

/**
 * 直播聊天室
 */
open class LiveBarrageRecyclerView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Invoked from the clickable spans built in liveMessageTextViewHelper; nothing is called while
     * no listener is set.
     */
    interface OnChatViewListener {
        fun onNameClick(message: BarrageMessage)

        fun onMessageClick(message: BarrageMessage)
    }

    private val recyclerView: RecyclerView
    private val newMessageTipView: ConstraintLayout
    private val announcementView: AnnouncementView
    private val transparentView: EdgeTransparentView
    private val audienceView: FloatEnterView
    private val handUpTipView: HandUpTipView

    /**
     * Updated in onConfigurationChanged and compared with expectOrientation to decide whether
     * floating banners show. Both start equal, so banners show until setExpectOrientation picks a
     * different orientation.
     */
    private var currentOrientation: Int = context.resources.configuration.orientation
    private var expectOrientation: Int = currentOrientation

    /**
     * Defaults are raw pixels that init may replace from XML attributes; getDimension also yields
     * pixels, so 16f here means 16 px of start padding.
     */
    private var paddingStart: Float = 16f
    private var itemPadding: Float = 10f

    @DrawableRes
    private var itemDrawable: Int = R.drawable.qs_bg_item_chat
    
    private var floatDrawable: Int = R.drawable.qs_bg_audience_enter

    // 监听器对象
    private var chatViewListener: OnChatViewListener? = null

    private var adapter: MessageAdapter? = null

    // 纯聊天列表，排除公告
    private val liveMessageRecyclerHelper: LiveMessageRecyclerHelper<BarrageMessage> by lazy {
        // Declared lazy, but initBarrageList touches it during init, so it exists before any
        // message arrives.
        LiveMessageRecyclerHelper<BarrageMessage>(context)
    }

    // 消息文本处理类
    private val liveMessageTextViewHelper: BarrageSpanBuilder by lazy {
        // Built on first use from dispatchMessage. The click listeners read chatViewListener when
        // a span is tapped, not when they are built, so a listener set later through
        // setOnChatViewListener still receives clicks.
        val builder = BarrageSpanBuilder(context)
        builder.imageSpanStrategies = mutableListOf()
        builder.imageSpanStrategies.add(RoleImageSpanStrategy())
        builder.textSpanStrategies = mutableListOf()
        val textSpanStrategies = builder.textSpanStrategies
        textSpanStrategies.add(SenderNameSpanStrategy(object : OnSpanClickListener {
            override fun onSpanClick(message: BarrageMessage) {
                chatViewListener?.onNameClick(message)
            }
        }))
        textSpanStrategies.add(MessageTextSpanStrategy(object : OnSpanClickListener {
            override fun onSpanClick(message: BarrageMessage) {
                chatViewListener?.onMessageClick(message)
            }
        }))
        builder
    }

    init {
        // Inflation comes first because the findViewById calls below need the children. Attributes
        // are read before initCustomView and initBarrageList because both use itemDrawable,
        // floatDrawable, itemPadding and paddingStart.
        LayoutInflater.from(context).inflate(R.layout.qs_comp_barrage_recyclerview, this)
        // 读取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.LiveBarrageRecyclerView).let {
            paddingStart = it.getDimension(R.styleable.LiveBarrageRecyclerView_qs_barrage_padding_start, paddingStart)
            itemPadding = it.getDimension(R.styleable.LiveBarrageRecyclerView_qs_barrage_item_padding, itemPadding)
            itemDrawable = it.getResourceId(R.styleable.LiveBarrageRecyclerView_qs_barrage_item_drawable, R.drawable.qs_bg_item_chat)
            floatDrawable = it.getResourceId(R.styleable.LiveBarrageRecyclerView_qs_barrage_float_drawable, R.drawable.qs_bg_audience_enter)
            // Returns the TypedArray to its pool, so it must not be read after this.
            it.recycle()
        }

        recyclerView = findViewById(R.id.recycler)
        newMessageTipView = findViewById(R.id.new_message_layout)
        announcementView = findViewById(R.id.announcement)
        transparentView = findViewById(R.id.recycler_layout)
        audienceView = findViewById(R.id.audience_enter_text)
        handUpTipView = findViewById(R.id.qs_live_barrage_handup_tip)
        newMessageTipView.setOnClickListener {
            // 新消息提示监听
            liveMessageRecyclerHelper.scrollToLatest()
        }
        initCustomView()
        initBarrageList()
    }

    /**
     * Shared by the enter banner (type 0) and the shop banner (type 1). The bottom check runs
     * before the banner is added, so a list resting at the bottom keeps following the latest
     * message and a list scrolled up stays where it is.
     */
    private fun addFloatMessage(type: Int, msg: AudienceMessage) {
        if (!isValidOrientation()) {
            return
        }

        val bottom = liveMessageRecyclerHelper.isAtBottom()
        msg.setType(type)
        audienceView.addAudience(msg)
        if (bottom) {
            liveMessageRecyclerHelper.scrollToLatest()
        }
    }

    private fun checkEdgeTransparent() {
        // Deferred by 150 ms and rechecked for attachment, so the measurement runs after the list
        // has had a chance to lay out the change and never on a detached view. Example: a 1200 px
        // scroll range in an 800 px tall list enables the edge fade. When transparentView already
        // reports itself transparent, the check is skipped.
        postDelayed({
            if (!isAttachedToWindow) return@postDelayed
            if (transparentView.isTransparent()) return@postDelayed
            val overSize = recyclerView.computeVerticalScrollRange() > recyclerView.height
            transparentView.setTransparentEnable(overSize)
        }, 150L)

    }

    private fun initBarrageList() {
        // recyclerview的布局管理器设置
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        // 添加集合间距
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds itemPadding pixels above every item, including the first; the 10f default
                // gives a 10 px gap.
                outRect.top = itemPadding.toInt()
            }
        })
        // The adapter reads the list that the helper exposes as messages, so the helper's updates
        // and the adapter's positions must describe the same data.
        adapter = MessageAdapter(context, liveMessageRecyclerHelper.messages, itemDrawable).apply {
            positionListener = object : MessageAdapter.AdapterPositionListener {
                override fun onAdapterPositionChanged(adapterPosition: Int) {
                    // nothing
                }
            }
        }
        recyclerView.adapter = adapter
        // Links the helper to the list and to the tip view; tapping the tip scrolls to the latest
        // message through the listener set in init.
        liveMessageRecyclerHelper.bind(recyclerView, newMessageTipView)
        liveMessageRecyclerHelper.setMaxSize(300)
        liveMessageRecyclerHelper.throttleIntervalMillis = 600
        liveMessageRecyclerHelper.messageCallback = object :
            LiveMessageRecyclerHelper.MessageCallback<BarrageMessage> {
            // Attaches the spannable from the lazily built span builder to each message the helper
            // hands over.
            override fun dispatchMessage(message: BarrageMessage) {
                // 消息文本处理
                message.setSpannable(liveMessageTextViewHelper.buildSpannable(message))
                // 直播间昵称,角色，信息着色
            }

            override fun calculateDiff(
                oldData: List<BarrageMessage>,
                newData: List<BarrageMessage>
            ): DiffUtil.DiffResult {
                // detectMoves is true, so reordered uuids are reported as moves; LiveDiffCallback
                // treats contents as always equal, so no change events are produced.
                return DiffUtil.calculateDiff(LiveDiffCallback(oldData, newData), true);
            }
        }
    }

    private fun initCustomView() {
        // Only the start padding is set; top, end and bottom are zeroed, overriding any padding
        // from XML.
        setPadding(paddingStart.toInt(), 0, 0, 0)
        handUpTipView.setCustomBackground(itemDrawable)
        announcementView.setCustomBackground(itemDrawable)
        audienceView.setCustomBackground(floatDrawable)
    }

    private fun isValidOrientation(): Boolean {
        return expectOrientation == currentOrientation
    }

    /**
     * 添加一条消息
     */
    fun addMessage(message: BarrageMessage) {
        if (message.getRole() == 4) {
            // 角色为 4 时显示管理员角色名称
            message.setRoleName(context.getString(R.string.qs_chat_role_admin))
        }
        liveMessageRecyclerHelper.addMessage(message)
        // The edge fade is rechecked after each addition, because the list may now be taller than
        // its view.
        checkEdgeTransparent()
    }

    /**
     * 添加用户进入广播消息
     */
    fun addUserEnterMessage(user: AudienceMessage) {
        addFloatMessage(0, user)
    }

    /**
     * 添加用户购物广播消息
     */
    fun addUserShopMessage(user: AudienceMessage) {
        addFloatMessage(1, user)
    }

    /**
     * 销毁
     */
    fun destroy() {
        // The helper is released first; the cache cleared next is the one obtained through
        // ImageSpanCacheInstance, not one held by this view.
        liveMessageRecyclerHelper.release()
        ImageSpanCacheInstance.getInstanceLazy().clearAll()
    }

    /**
     * 启用公告功能
     */
    fun enableAnnouncement(enable: Boolean) {
        announcementView.enableAnnouncement(enable)
    }

    /**
     * 隐藏举手提示
     */
    fun hideHandUpTip() {
        handUpTipView.visibility = View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration counts as portrait. After a rotation, the edge fade is rechecked
        // and the list jumps to the latest message; expectOrientation is left unchanged.
        currentOrientation = newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        checkEdgeTransparent()
        liveMessageRecyclerHelper.scrollToLatest()
    }

    /**
     * 位置变化时滚动到最新消息
     */
    fun onPositionChanged() {
        liveMessageRecyclerHelper.scrollToLatest()
    }

    /**
     * 移除一条消息
     */
    fun removeMessage(uuid: String) {
        // At-bottom state is sampled before removal so the list can keep following the latest
        // message. Only the first message with a matching uuid is removed; an unknown uuid removes
        // nothing but can still trigger the scroll.
        val bottom = liveMessageRecyclerHelper.isAtBottom()
        val targetMessage = liveMessageRecyclerHelper.messages.firstOrNull { it.getUuid() == uuid }
        if (targetMessage != null) {
            liveMessageRecyclerHelper.removeMessage(targetMessage)
        }
        if (bottom) {
            liveMessageRecyclerHelper.scrollToLatest()
        }
    }

    /**
     * 设置公告文案
     */
    fun setAnnouncement(announcement: String) {
        announcementView.setAnnouncement(announcement)
    }

    /**
     * 设置公告点击回调
     */
    fun setAnnouncementClickCallback(onClick: () -> Unit) {
        announcementView.setAnnouncementClickCallback(onClick)
    }

    /**
     * 设置期望的朝向，当前朝向与期望朝向不一致时，不显示飘屏消息
     */
    fun setExpectOrientation(expect: Int) {
        // Expects a Configuration orientation value; it affects only later banners and leaves
        // banners already shown alone.
        expectOrientation = expect
    }

    private var keyBoardEnable = false
    fun setKeyboardStatus(enable: Boolean) {
        keyBoardEnable = enable
    }

    /**
     * 设置在父布局中的底部边距
     */
    fun setMarginBottom(px: Int) {
        (this.parent as? ConstraintLayout)?.let { parent ->
            ConstraintSet().apply {
                // Clones the parent's current constraints so only this view's start and bottom
                // links change; this relies on the view having an id. Nothing happens when the
                // parent is not a ConstraintLayout.
                clone(parent)
                connect(this@LiveBarrageRecyclerView.id, ConstraintSet.START, ConstraintSet.PARENT_ID,ConstraintSet.START)
                // px is a pixel margin; for example, 120 places this view 120 px above the
                // parent's bottom edge.
                connect(this@LiveBarrageRecyclerView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, px)
                applyTo(parent)
            }
        }
    }

    /**
     * 设置消息列表
     */
    fun setMessageList(list: List<BarrageMessage>) {
        for (it in list) {
            if (it.getRole() == 4) {
                // 角色为 4 时显示管理员角色名称
                it.setRoleName(context.getString(R.string.qs_chat_role_admin))
            }
        }
        liveMessageRecyclerHelper.setMessageList(list)
        // Role names are already set when the list reaches the helper, matching what addMessage
        // does for single messages.
        checkEdgeTransparent()
    }

    /**
     * 监听聊天室内消息体点击
     */
    fun setOnChatViewListener(chatViewListener: OnChatViewListener) {
        this.chatViewListener = chatViewListener
    }

    /**
     * 展示举手提示
     */
    fun showHandUpTip() {
        handUpTipView.visibility = View.VISIBLE
    }
}
