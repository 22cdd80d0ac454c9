package com.cydelix.chat.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.ime
import androidx.core.view.WindowInsetsCompat.Type.navigationBars
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.utils.DateUtil
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.widget.view.SheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cydelix.barrage.util.KeyboardHelper
import com.cydelix.chat.adapter.BaseChatViewHolder
import com.cydelix.chat.adapter.ChatListAdapter
import com.cydelix.chat.bean.MarketMessage
import com.cydelix.chat.bean.MeetingChatListResult
import com.cydelix.chat.utils.isPortrait
import com.cydelix.chat.view.ChatActionBarForMeeting
import com.cydelix.chat.view.MarketingTipLayout
import com.cydelix.chat.vm.ChatViewModel
import com.cydelix.common.ApplicationViewModelScope
import com.cydelix.common.utils.GsonUtils
import com.cydelix.media.GNetMedia
import com.cydelix.media.MediaHelper
import com.cydelix.media.MediaSelectConfig
import com.cydelix.meeting.bizeditor.changeViewTransparency
import com.cydelix.meeting.broadcast.BroadcastUIMessage
import com.cydelix.meeting.broadcast.MeetingBroadcastBean
import com.cydelix.meeting.team.ui.TeamMessagesDialog
import com.cydelix.meeting.vm.ActivityResultData
import com.cydelix.meeting.vm.ActivityResultViewModel
import com.cydelix.meeting.vm.MeetingBroadcastViewModel
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils
import com.cydelix.user.ui.UserListFragment
import skin.SkinManager
import kotlinx.android.synthetic.main.gnet_dialog_chat.*
import java.text.MessageFormat
import java.util.Date
import java.util.UUID
import kotlin.math.abs

class ChatDialog @JvmOverloads constructor(
    private val slideFromBottom: Boolean = false
) : BaseMvmFragment() {

    companion object {
        const val TAG = "ChatDialog"

        const val CHAT_USER = "chatUser"

        const val CHAT_ENABLED = "allowChat"

        const val CHAT_MESSAGE_ID = "messageId"


        /**
         * image select request code.
         */
        const val REQUEST_IMAGE_PICK_CODE = 43

        fun newInstance(behaviorView: View, slideFromBottom: Boolean = true): ChatDialog {
            val chatDialog = ChatDialog(slideFromBottom)
            chatDialog.behaviorView = behaviorView
            return chatDialog
        }

        fun showChatDialog(chatDialog: ChatDialog, context: Context, chatContainerId: Int, userId: Long, allowChat: Boolean, messageId: Long, pos: Int) = with(chatDialog) {
            (context as? AppCompatActivity)?.let {
                LogUtil.d(TAG, "showChatDialog::pos==$pos")
                val bundle = Bundle()
                bundle.putLong(CHAT_USER, userId)
                bundle.putBoolean(CHAT_ENABLED, allowChat)
                bundle.putLong(CHAT_MESSAGE_ID, messageId)
                this.arguments = bundle
                val transaction = it.supportFragmentManager.beginTransaction()
                transaction.replace(chatContainerId, this).commitNow()

                slideBottom(pos)
            }
        }
    }

    @BindViewModel
    lateinit var chatViewModel: ChatViewModel

    private val activityResultViewModel by activityViewModels<ActivityResultViewModel>()

    private val meetingBroadcastViewModel by lazy {
        ApplicationViewModelScope.getViewModel(MeetingBroadcastViewModel::class.java)
    }

    private var chatListAdapter: ChatListAdapter? = null

    private var behaviorView: View? = null

    private var mSlideOffset = 1f

    private val topMarginView by lazy {
        (DisplayHelper.getScreenHeight(context) * 0.3f).toInt()
    }

    private val zoomTopMarginView by lazy {
        (DisplayHelper.getScreenHeight(context) * 0.1f).toInt()
    }

    private val layoutWidth by lazy {
        (DisplayHelper.getScreenWidth(context) * 0.5F).toInt()
    }

    private var userId = 0L

    private var allowChat = false

    var stateChangeListener: UserListFragment.StateChangeListener? = null

    private var teamMessagesDialog: TeamMessagesDialog? = null

    private var isShow = true

    private fun handleNestedScrolling(){
        ViewCompat.setNestedScrollingEnabled(gnet_chat_rv, true)
        gnet_chat_rv.setOnTouchListener { view, motionEvent ->
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    hideKeyboardAndEmoji(pos = 1)
                    view.performClick()
                }
                else -> {}
            }
            view.onTouchEvent(motionEvent)
            true
        }
    }

    private fun handleDragUp(){
        LogUtil.d(TAG,"handleDragUp")
        performDragAnimation(zoomTopMarginView, false)
    }

    private fun handleDragDown(){
        LogUtil.d(TAG, "handleDragDown")
        performDragAnimation(topMarginView, true)
    }

    private val viewCompatCallback = OnApplyWindowInsetsListener { _, windowInsets ->
        LogUtil.d(TAG, "OnApplyWindowInsetsListener::")
        handleKeyboardVisibility(windowInsets, 2)
        windowInsets
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val windowInsets =
                    WindowInsetsCompat.toWindowInsetsCompat(it.window.decorView.rootWindowInsets)
                handleKeyboardVisibility(windowInsets, 1)
            }
        }
    }

    // Minimum distance before a touch counts as a drag
    private val TOUCH_SLOP = activity?.let {
        ViewConfiguration.get(it).scaledTouchSlop
    }

    private var isTouchMoving = false

    // Touch tracking state
    private var touchStartY = 0f

    private var currentState = 0

    override fun getLayoutId() = R.layout.gnet_dialog_chat

    override fun initData() = Unit

    override fun initView() {

        initRecyclerView()

        gnet_chat_date.text = DateUtil.getDateTime("yyyy-MM-dd", Date())

        adapterIndicator()

        setupWindowInsetsListener()

        scrollEnd(1)

        initSkinLayout()
    }

    private fun initSkinLayout(){
        val isDark = SkinManager.isNightSkin
        LogUtil.d(TAG, "initSkinLayout::dark==$isDark")
        if (isDark) {
            val views = arrayOf<View>(gnet_chat_bar_zoom, gnet_chat_bar_back, gnet_chat_bar_broadcast)
            changeViewTransparency(1f, *views)
        }
    }

    private fun adapterIndicator() {
        if (slideFromBottom) {
            gnet_chat_top_indicator_container.visibility = View.VISIBLE
            gnet_chat_top.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerView() {
        gnet_chat_rv.layoutManager = LinearLayoutManager(context)

        chatListAdapter = ChatListAdapter().apply {
            this.setDataScrollCallBack(object : ChatListAdapter.Companion.DataScrollCallBack{

                override fun onDataChanged(position: Int) {
                    LogUtil.d(TAG, "onDataChanged::position==$position")
                    updateSticky(position)

                    checkAndDownloadImages()
                }

                override fun onScrollEnd() {
                    initUnReadMessageView(chatListAdapter?.mDatas?.size ?: 0, 1)
                }

            })
        }

        gnet_chat_rv.adapter = chatListAdapter
    }

    // Loads the pictures of visible received picture messages that show no image yet.
    private fun checkAndDownloadImages() {
        val layoutManager = gnet_chat_rv.layoutManager as LinearLayoutManager
        val visibleRange = layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
        visibleRange.forEach { position ->
            val viewHolder = gnet_chat_rv.findViewHolderForAdapterPosition(position)
            (viewHolder as? BaseChatViewHolder)?.let { holder ->
                LogUtil.d(TAG, "checkAndDownloadImages::visiblePositions==$visibleRange;position==$position;pic=${holder.chatImg.drawable == null||holder.chatImg.drawable.constantState == null}")
                if(holder.chatImg.drawable == null || holder.chatImg.drawable.constantState == null) {
                    chatListAdapter?.mDatas?.get(position)
                        ?.let { message ->
                            LogUtil.d(TAG, "checkAndDownloadImages::path==${message.getMsgDate() + " " + message.getMsgTime() + "-" + message.getMsgPicPath()}")
                            // content type 1: picture message
                            if (message.getMsgContentType().toInt() == 1 && !message.isSend) {
                                MediaHelper.loadAndCacheImage(
                                    holder.chatImg,
                                    "${message.getMsgDate() + " " + message.getMsgTime() + "-" + message.getMsgPicPath()}",
                                    message.getMsgPicPath(),
                                    type = 1
                                )
                            }
                        }
                }
            }
        }
    }


    override fun initListener() {
        gnet_chat_register_tip.setOnClickListener {
            goRegister()
        }

        gnet_chat_action_bar.setActionListener(object : ChatActionBarForMeeting.ChatActionListener {
            override fun onSend(msgContent: String) {
                sendMessage(msgContent)
            }

            override fun onSendPic() {
                val activity = requireActivity()
                MediaHelper.selectPhoto(
                    activity,
                    MediaSelectConfig().apply {
                        maxSelectNum = 9
                        enableCompress = true
                        minCompressSize = 5 * 1024
                        requestCode = REQUEST_IMAGE_PICK_CODE
                    }
                )
            }
        })

        gnet_chat_market_tip.marketActionCallBack = object : MarketingTipLayout.MarketActionCallBack {
            override fun forDetail() {
            }

            override fun onClosed() {
            }
        }

        gnet_chat_srl.setOnRefreshListener {
            loadMore()
        }

        gnet_chat_bar_back.setOnClickListener {
            onBackPressed()
        }

        gnet_chat_bar_broadcast.setNoDoubleClickListener {
            teamMessagesDialog?.dismissAllowingStateLoss()

            val dialog = TeamMessagesDialog()
            teamMessagesDialog = dialog
            dialog.show(childFragmentManager, TeamMessagesDialog::class.simpleName)

            dialog.setMessages(meetingBroadcastViewModel.getAllMessages())

            meetingBroadcastViewModel.setBroadcastMessagesAllRead()
        }

        meetingBroadcastViewModel.checkTeamMessagesUnreadState()

        gnet_chat_bar_zoom.setOnClickListener {
            performDragAnimation(zoomTopMarginView, false)
        }


        gnet_chat_top.setOnClickListener {
            close(5)
        }

        gnet_chat_space.setOnClickListener {
            close(6)
        }

        handleNestedScrolling()

        chatListAdapter?.setOnPreviewPhotoListener(object : BaseChatViewHolder.OnPreviewPhotoListener{

            override fun onPreviewPhoto(media: GNetMedia) {
                MediaHelper.previewPhoto(requireActivity(), media)
            }
        } )

        shade_gnet_chat_unread_message.setOnClickListener{
            shade_gnet_chat_unread_message.visibility = View.GONE
            scrollEnd(4)
            initUnReadMessageView(chatListAdapter?.mDatas?.size ?: 0, 5)
        }



        setupChatBarTouchListener()
    }

    override fun dataObserver() {

        // 设置observer的生命周期为当前Fragment，随Fragment终止
        chatViewModel.chatUserResult.observe(this) {
            gnet_chat_action_bar.showSendToGroup(it, userId)
        }

        chatViewModel.marketResult.observe(this) {
            updateMarketContent(it)
        }

        chatViewModel.chatMessageResult.observe(this) {
            LogUtil.d(TAG, "chatMessageResult::${GsonUtils.toJson(it)}")
            chatListAdapter?.appendData(it)

            initUnReadMessageView(0, 2)
        }

        chatViewModel.chatMessageListResult.observe(this) {
            onMessageListReceived(it)
        }

        chatViewModel.quitResult.observe(this) {
            close(2)
        }

        chatViewModel.confMaxResult.observe(this) {
            when (it.event) {
                1 -> {
                    // event中包含allowChat是判断当前最新上限配置这个用户是否可以发言
                    setAllowChatStatus(it.allowChat, true, 1)
                }
                2 -> {
                    setAllowChatStatus(it.allowChat, false, 3)
                }
                0 -> {
                    close(3)
                }
            }
        }

        chatViewModel.inWaitingRoomResult.observe(this) {
            // user in waiting room.
            if (it == true) {
                close(4)
            }
        }


        meetingBroadcastViewModel.broadcastLiveData.observe(this) { event ->

            teamMessagesDialog?.takeIf { dialog -> dialog.isVisible }
                ?.also {
                    LogUtil.i(TAG, "received new team message, show in dialog")
                    (event.data as? MeetingBroadcastBean)?.also { bean ->
                        teamMessagesDialog?.addMessage(
                            BroadcastUIMessage(
                                bean.message,
                                meetingBroadcastViewModel.getBroadcastUser(
                                    bean
                                )
                            )
                        )

                        meetingBroadcastViewModel.setBroadcastMessagesAllRead(bean.message.timestamp)
                    }
                } ?: run {
                // If the team message dialog is not open, display red dot as unread message prompt.
                gnet_chat_bar_unread_dot.visibility = View.VISIBLE
                LogUtil.i(TAG, "received new team message, show unread dot")
            }
        }

        meetingBroadcastViewModel.broadcastMessagesAllReadLiveData.observe(this) {
            gnet_chat_bar_unread_dot.visibility = if (it == true) View.GONE else View.VISIBLE
            LogUtil.i(TAG, "team messages all read: $it")
        }

        meetingBroadcastViewModel.broadcastEnable.observe(this) {
            LogUtil.d(TAG, "broadcastEnable::$it")
            if (it != true) {
                teamMessagesDialog?.dismiss()
            }

            gnet_chat_bar_broadcast.visibility = if (it == true) View.VISIBLE else View.GONE

            meetingBroadcastViewModel.checkTeamMessagesUnreadState()
        }

        meetingBroadcastViewModel.messageLoadedEvent.observe(this) {
            teamMessagesDialog?.takeIf { dialog -> dialog.isVisible }?.also {
                teamMessagesDialog?.setMessages(meetingBroadcastViewModel.getAllMessages())
            }
        }

        meetingBroadcastViewModel.checkTeamMessagesUnreadState()

        // Handle image selection result.
        activityResultViewModel.activityResultEvent.observe(this) {
            (it.data as? ActivityResultData)?.also { resultData ->
                when (resultData.requestCode) {
                    REQUEST_IMAGE_PICK_CODE -> {
                        val selectedMedia = MediaHelper.handleSelect(requireContext(), resultData.data)
                        val mediaList = mutableListOf<GNetMedia>()
                        selectedMedia.forEachIndexed { index, media ->
                            val name = UUID.randomUUID().toString()
                            media.name = "$index-${name}.${media.type}"
                            media.index = index
                            mediaList.add(media)
                        }

                        if (mediaList.isNotEmpty()) {
                            showLoading()
                            chatViewModel.updateMultipleImage(mediaList)
                        }
                    }
                }
            }
        }

        chatViewModel.updateChatMediaResult.observe(this) { result ->
            result.run {
                val media = this.first
                val mediaList = this.second
                LogUtil.d(TAG, "updateChatMediaResult::${media.name};items==${chatListAdapter?.mDatas?.size}")
                val foundBean = chatListAdapter
                    ?.mDatas
                    ?.filter { it.isSend }
                    ?.firstOrNull {
                        it.getMsgContentName() == media.name
                    }

                if (foundBean != null) {
                    foundBean.setMsgPicPath(media.path)
                    foundBean.setMsgPicPathProgress(media.progress)

                    val position = chatListAdapter?.mDatas?.indexOf(foundBean) ?: 0

                    LogUtil.d(TAG, "updateChatMediaResult::position==$position;foundBean==${foundBean.getMsgContentName()};progress==${foundBean.getMsgPicPathProgress()}")
                    chatListAdapter?.notifyItemChanged(position)

                    if (media.progress == -1){
                        /**
                         * 同一批次中某张图片失败后，将其后属于同一批次的消息进度一并置为失败。
                         * **/
                        val index = mediaList.indexOf(media)
                        if (index != -1) {
                            val end = minOf(position + mediaList.size - index, chatListAdapter?.mDatas?.size ?: 0)
                            for (i in position until end){
                                chatListAdapter?.mDatas?.get(i)?.setMsgPicPathProgress(media.progress)
                            }
                            chatListAdapter?.notifyItemRangeChanged(position, end - position)
                        }
                    }
                }

                scrollEnd(3)

            }
        }

        chatViewModel.selfRoleChangeCommonResult.observe(this) {
            onUserRoleChanged(it == true)
        }
    }

    fun slideBottom(pos: Int) {
        isShow = true
        initLayout()

        activity?.let {
            it.isPortrait()
            setConfiguredChangeUI()
        }

        hideKeyboardAndEmoji(pos = 3, true)
        gnet_chat_bar.post {
            LogUtil.d(TAG,"slideBottom::pos==$pos")
            getBehavior()?.let {
                it.setSlideModel(2)
                it.isHideable = false

                if (it.state == BottomSheetBehavior.STATE_HIDDEN || it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    LogUtil.i(TAG, "slideBottom")
                    it.expand()
                } else {
                    LogUtil.w(TAG, "invalid slide state: ${it.state}")
                }
            }
        }
    }

    private fun initLayout() {
        userId = arguments?.getLong(CHAT_USER, 0) ?: 0
        allowChat = arguments?.getBoolean(CHAT_ENABLED, true) ?: true

        chatViewModel.initChatUser(requireContext(), userId)
        chatViewModel.getMessageList(0L)

        // 初始化是否可以发言和上限状态
        setAllowChatStatus(allowChat, chatViewModel.isMaxMeeting(), 2)
    }

    private fun loadMore() {
        chatViewModel.getMessageList(chatListAdapter?.itemCount?.toLong() ?: 0)
    }

    private fun locateBarragePic() {
        val items = chatListAdapter?.mDatas ?: emptyList()
        val messageId = arguments?.getLong(CHAT_MESSAGE_ID, 0) ?: 0L
        if(messageId != 0L){
            val index = items.indexOfFirst {
                it.getMessageId()?.toLong() == messageId
            }

            if(index != -1){
                LogUtil.d(TAG, "locateBarragePic::scrollToIndex==$index;items==${items.size}")
                gnet_chat_rv.smoothScrollToPosition(index)
                initUnReadMessageView(index, 4)
            }
        }
    }


    private fun onMessageListReceived(chatListResult: MeetingChatListResult) {
        // 若为刷新操作，则停止刷新
        gnet_chat_srl.isRefreshing = false
        LogUtil.d(TAG, "onMessageListReceived::LOAD_INIT==${chatListResult.loadType == 1};chatListResult.chatList==${chatListResult.chatList.size}")
        // load type 1: initial load
        if (chatListResult.loadType == 1) {
            chatListAdapter?.initData(chatListResult.chatList)

            locateBarragePic()
        } else {
            chatListAdapter?.loadMore(chatListResult.chatList)
        }
    }
    /**
     * 会议角色变化
     */
    private fun onUserRoleChanged(selfRoleChangeCommonResult: Boolean) {
        LogUtil.d(TAG, "onUserRoleChanged::selfRoleChangeCommonResult==$selfRoleChangeCommonResult")
        setAllowChatStatus(!selfRoleChangeCommonResult, false, 4)
    }


    /**
     * 设置是否可以允许发言的状态
     */
    private fun setAllowChatStatus(allowChat: Boolean, isMax: Boolean = false, pos: Int) {
        LogUtil.d(TAG, "setAllowChatStatus::pos==$pos;allowChat==$allowChat;isMax==$isMax")
        val hint = getString(R.string.gnet_send_barrage_chat)
        gnet_chat_action_bar.setChatEnabled(allowChat, hint, chatViewModel.checkChatOnlyWithHostOrCoHost())
    }


    private fun performDragAnimation(endMargin: Int, isZoomVisible: Boolean) {
        activity?.let {
            if (!it.isPortrait()) return
            val layoutParams = gnet_chat_bar.layoutParams as? ConstraintLayout.LayoutParams
            ValueAnimator.ofInt(layoutParams?.topMargin ?: 0, endMargin).apply {
                duration = 200L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { vl ->
                    val curTopMargin = vl.animatedValue as Int
                    gnet_chat_bar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = curTopMargin
                        setZoomVisible(isZoomVisible, if(isZoomVisible) 4 else 5)
                    }
                }
            }.start()
        }
    }

    private fun updateLayout(position: Int, marginTop: Int = topMarginView) {
        LogUtil.d(TAG, "updateLayoutHeight::pos==$position")
        gnet_chat_space.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = if (activity?.let { it.isPortrait() } == true) 1 else layoutWidth
        }

        gnet_chat_bar.updateLayoutParams<ConstraintLayout.LayoutParams> {

            topMargin = if (activity?.let { it.isPortrait() } == true) {
                if (topMarginView == marginTop)
                    setZoomVisible(true, 1)
                marginTop
            } else {
                setZoomVisible(false, 2)
                0
            }

        }
    }


    private fun setZoomVisible(isShow: Boolean, pos: Int) {
        LogUtil.d(TAG, "setZoomVisible:pos==$pos;isShow==$isShow")
        gnet_chat_bar_zoom.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    private fun updateMarketContent(marketMessage: MarketMessage) {
        gnet_chat_market_tip.run {
            this.show()
            chatViewModel.loadMarketIcon(marketIcon, marketMessage.content?.imgUrl)
            this.setMarketContent(marketMessage.content?.words)
        }
    }


    private fun updateSticky(position: Int) {
        chatListAdapter?.getItem(position)?.let {
            gnet_chat_date.text = it.getMsgDate()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setConfiguredChangeUI()
    }

    private fun setConfiguredChangeUI() {
        updateLayout(2)
    }

    private fun getBehavior(): SheetBehavior<View> {
        val behavior = SheetBehavior.from<View>(behaviorView)
        behavior?.let {
            it.setSheetCallback(object : SheetBehavior.SheetCallback() {
                override fun onSlide(sheet: View, slideOffset: Float) {
                    sheet.alpha = abs(slideOffset)
                    mSlideOffset = slideOffset
                    LogUtil.i(TAG, "onSlide::slideOffset==$slideOffset")
                    stateChangeListener?.onSlideChanged(slideOffset)
                }

                override fun onStateChanged(sheet: View, newState: Int) {
                    if (it.slideModel == 1 || it.slideModel == 2) {
                        currentState = newState
                        LogUtil.i(TAG, "new state: $newState")
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                sheet.alpha = 1f
                                stateChangeListener?.onStateChanged(true)
                            }
                            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                                hideKeyboardAndEmoji(2)
                                stateChangeListener?.onStateChanged(false)
                            }
                            else -> {
                            }
                        }
                    }
                }
            })
        }
        behavior.isHideable = true
        return behavior
    }

    fun isChatDialogShowing(): Boolean {
        return currentState != BottomSheetBehavior.STATE_HIDDEN
    }

    fun onBackPressed(): Boolean {
        return close(1)
    }

    fun close(pos: Int): Boolean {
        LogUtil.d(TAG,"close::Position==$pos")
        isShow = false
        // 关闭聊天界面时，隐藏键盘和表情面板
        hideKeyboardAndEmoji(4)
        try {
            val behavior = getBehavior()
            if (behavior != null) {
                val state = behavior.state
                LogUtil.i(TAG, "sheet state: $state")
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.hidden()
                    return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    private fun hideKeyboardAndEmoji(pos: Int, isShowKeyboard: Boolean = false) {
        LogUtil.d(TAG,"hideKeyboardAndEmoji::pos==$pos;isShowKeyboard==$isShowKeyboard")
        val actionBar = gnet_chat_action_bar ?: return
        if(!actionBar.isAttachedToWindow)
            return
        actionBar.hideEmpjiPanel()

        if (!isShowKeyboard){
            actionBar.hideInputMethodPanel()
        } else{
            actionBar.showInputMethodPanel()
        }
    }

    private fun sendMessage(msgContent: String) {
        chatViewModel.sendMessage(msgContent).apply {
            if (this){
                scrollEnd(2)
                gnet_chat_action_bar.setMessage("")
            }
        }
    }

    // After the next layout, marks the messages up to the given position and the visible ones as read
    // and shows the unread counter for the rest.
    private fun initUnReadMessageView(locateBarragePicPos: Int, pos: Int){
        gnet_chat_rv.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    gnet_chat_rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutManager = (gnet_chat_rv.layoutManager as LinearLayoutManager)
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    val items = chatListAdapter?.mDatas ?: emptyList()

                    LogUtil.d(
                        TAG,
                        "initUnReadMessageView::pos==$pos;locateBarragePicPos==$locateBarragePicPos;firstVisiblePosition==$firstVisiblePosition;lastVisiblePosition==$lastVisiblePosition;items.size - 2==${items.size - 2}"
                    )
                    if(items.size - 2 == lastVisiblePosition){
                        scrollEnd(5)
                        return
                    }

                    if(items.isNotEmpty() && items.last().isSend){
                        shade_gnet_chat_unread_message.visibility = View.GONE
                        return
                    }

                    if (locateBarragePicPos >= 0){
                        for(index in 0..locateBarragePicPos){
                            if (index in items.indices && !items[index].isRead){
                                items[index].isRead = true
                            }
                        }
                    }

                    if (lastVisiblePosition >= locateBarragePicPos + 1){
                        for(index in locateBarragePicPos + 1..lastVisiblePosition){
                            if (index in items.indices && !items[index].isRead){
                                items[index].isRead = true
                            }
                        }
                    }

                    val totalNoRead = items.count {
                        !it.isRead
                    }
                    LogUtil.d(TAG, "initUnReadMessageView::count==$totalNoRead;items==${items.size}")
                    if(totalNoRead > 99){
                        tv_unread_message_counts.text = MessageFormat.format(getString(R.string.gnet_have_99_message_upper), 99)
                    } else{
                        tv_unread_message_counts.text = MessageFormat.format(getString(R.string.gnet_have_message_upper), totalNoRead)
                    }
                    shade_gnet_chat_unread_message.visibility = if (totalNoRead > 0) View.VISIBLE else View.GONE
                }
            })
    }

    private fun scrollEnd(pos: Int) {
        LogUtil.d(TAG,"scrollEnd::pos==$pos")
        chatListAdapter?.scrollToEnd(pos)
        if (isShow)
            chatViewModel.clearUnread(6)
    }

    private fun goRegister() {
        SystemUtils.goBrowser(context, chatViewModel.getRegisterUrl())
    }

    private fun setupWindowInsetsListener() {
        activity?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it.window.decorView, viewCompatCallback)
            it.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun removeWindowInsetsListener() {
        activity?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it.window.decorView, null)
            it.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun handleKeyboardVisibility(windowInsets: WindowInsetsCompat, pos: Int) {
        val insetsIme = windowInsets.getInsets(ime()).bottom
        val insetsNav = windowInsets.getInsets(navigationBars()).bottom.run {
            val navHeight = KeyboardHelper.getNavigationBarHeightRoom(requireContext())
            if(insetsIme > 0 && insetsIme == this) navHeight else this
        }
        val isNavVisible = windowInsets.isVisible(navigationBars()) // 获取 Navigation Bar 的可见性

        // the margin is set on every layout: only a changed margin asks for a new layout (else one layout follows another)
        val lastBottomMargin = (chatLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        (chatLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (insetsIme > 0) {
                gnet_chat_action_bar.hideEmpjiPanel()   // 当软键盘弹起时隐藏独立的表情面板控件
                scrollEnd(0)
                if (isNavVisible) {  // 导航栏可见时竖屏需要减去导航栏高度
                    val adjustedInset = when (context?.resources?.configuration?.orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> insetsIme - insetsNav
                        else -> insetsIme
                    }
                    bottomMargin = adjustedInset
                } else {
                    bottomMargin = insetsIme
                }
            } else {
                bottomMargin = 0
            }
        }
        if (lastBottomMargin != (chatLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) chatLayout.requestLayout()
    }


    override fun onResume() {
        super.onResume()
        checkRegisterTip()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeWindowInsetsListener()
    }

    fun release() {
        if (::chatViewModel.isInitialized) {

            chatViewModel.chatUserResult.removeObservers(this)

            chatViewModel.marketResult.removeObservers(this)

            chatViewModel.chatMessageResult.removeObservers(this)

            chatViewModel.chatMessageListResult.removeObservers(this)

            chatViewModel.quitResult.removeObservers(this)

            chatViewModel.confMaxResult.removeObservers(this)

            chatViewModel.inWaitingRoomResult.removeObservers(this)

            chatViewModel.updateChatMediaResult.removeObservers(this)

            chatViewModel.selfRoleChangeCommonResult.removeObservers(this)

            MediaHelper.clearMemoryCache()
        }

        activityResultViewModel.activityResultEvent.removeObservers(this)

        meetingBroadcastViewModel.broadcastLiveData.removeObservers(this)

        meetingBroadcastViewModel.broadcastMessagesAllReadLiveData.removeObservers(this)

        meetingBroadcastViewModel.broadcastEnable.removeObservers(this)

        meetingBroadcastViewModel.messageLoadedEvent.removeObservers(this)
    }

    private fun checkRegisterTip() {
        val isShow = chatViewModel.shouldShowRegister()
        gnet_chat_register_group.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    @JvmName("setStateChangeListenerFun")
    fun setStateChangeListener(stateChangeListener: UserListFragment.StateChangeListener) {
        this.stateChangeListener = stateChangeListener
    }

    // Dragging the chat bar up or down resizes the dialog
    private fun setupChatBarTouchListener() {
        gnet_chat_bar.setOnTouchListener {view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartY = motionEvent.rawY
                    isTouchMoving = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaY = motionEvent.rawY - touchStartY
                    if (abs(deltaY) > (TOUCH_SLOP ?: 0)) {
                        isTouchMoving = true
                        if (deltaY < 0) {
                            handleDragUp()
                            return@setOnTouchListener true
                        } else {
                            handleDragDown()
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!isTouchMoving) {
                        view.performClick()
                    }
                    isTouchMoving = false
                }
            }
            true
        }
    }
}
