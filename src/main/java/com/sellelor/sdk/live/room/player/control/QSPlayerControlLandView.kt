/*
 * Player control overlay: it inflates its layout, binds its views, implements the player's
 * control-view callbacks, and exposes the room's top bar, tool bar, praise, shopping and barrage
 * views through the helper interface. Play states arrive through onPlayStateChanged and player
 * modes through onPlayerStateChanged. Both end in notifyStateChanged, which sets the play button,
 * the bottom bar and the enableClearScreen flag from the stored state, the QSPlayerConfig mode and
 * whether the player is full screen. Outside full screen, the bottom bar hides itself through
 * hideRunnable, posted on a main-thread Handler, and several touches restart that timer. Until
 * attach supplies the ControlWrapper, every wrapper call is skipped by the safe-call operator. The
 * speed panel is a RecyclerView whose inner adapter reads and writes the wrapper's speed.
 */
package com.sellelor.sdk.live.room.player.control

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.anim.ViewAnimator
import com.sellelor.sdk.live.room.component.LiveRightBar
import com.sellelor.sdk.live.room.component.RoomToolBar
import com.sellelor.sdk.live.room.component.praise.QSPraiseLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsPushingLayout
import com.sellelor.sdk.live.room.component.topbar.LiveTopBar
import com.sellelor.sdk.live.room.player.QSPlayerConfig
import com.sellelor.sdk.live.util.Util
import com.yc.video.bridge.ControlWrapper
import com.yc.video.tool.PlayerUtils
import com.yc.video.ui.view.InterControlView
import app.live2.Logger2

/**
 * 播放器控制层View
 */
@SuppressLint("CunstomViewConstructor")
class QSPlayerControlLandView constructor(
    context: Context,attrs: AttributeSet? = null
):ConstraintLayout(context, attrs),InterControlView, QSPlayerCustomViewHelper {

    /**
     * Last play state from onPlayStateChanged. It starts at 0, so a notifyStateChanged before any
     * callback runs the state 0 branch.
     */
    private var currentPlayState = 0

    /**
     * Set by attach. Until then each safe call on it does nothing, and checks such as
     * isFullScreen() == true read as false.
     */
    private var controlWrapper: ControlWrapper? = null

    /**
     * Set through registerFloatClick and invoked by both rlFloat and cvFloat; while it is null,
     * those taps do nothing.
     */
    private var onFloatClick : (() -> Unit)? = null

    /**
     * Delay in milliseconds before hideRunnable hides the bottom bar; delayRunnable,
     * changeBarVisibility and the end of a seek-bar drag all use it.
     */
    private val delayHideTime = 3000L
    /**
     * Bound to the main looper so hideRunnable touches views on the UI thread; hideRunnable is the
     * only thing ever posted here.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    //控制容器 显示控制时才显示
    private lateinit var clControlContainer: ConstraintLayout
    //控制容器 清除全屏播放时的工具栏
    private lateinit var clClearContainer: ConstraintLayout
    //底部控制容器 底部工具栏
    private lateinit var clBottomContainer: ConstraintLayout
    //自定义控制器容器
    private lateinit var clCustomContainer: ConstraintLayout
    //倍速选择窗口
    private lateinit var clSpeedContainer: ConstraintLayout
    //播放进度条
    private lateinit var seekBar: SeekBar
    //视频当前时间
    private lateinit var tvCurrTime: TextView
    //视频总时间
    private lateinit var tvTotalTime: TextView
    //播放状态按钮
    private lateinit var tvPlay: TextView
    //播放倍速按钮
    private lateinit var tvSpeed: TextView
    //播放按钮
    private lateinit var rlPlay: RelativeLayout
    //播放倍速按钮
    private lateinit var rlSpeed: RelativeLayout
    //返回小窗按钮
    private lateinit var rlFloat: RelativeLayout
    //返回小窗按钮
    private lateinit var cvFloat: CardView
    //全屏按钮
    private lateinit var rlFull: RelativeLayout
    //标题返回按钮
    private lateinit var tvBack: TextView
    //拖动进度条进度时
    private var mIsDragging = false
    //允许点击清除按钮
    private var enableClearScreen = false
    //非全屏播放时延时隐藏底部工具栏
    private val hideRunnable = Runnable {
        // Skipped while the user drags the seek bar so the bar is not pulled away mid-drag;
        // onStopTrackingTouch posts it again afterwards.
        if (!mIsDragging) {
            // Comparing with false rather than using != true means a missing wrapper (null) leaves
            // the bar alone. In full screen the bar is governed by initVideoType and
            // notifyStateChanged instead.
            if (controlWrapper?.isFullScreen() == false) {
                clBottomContainer.visibility = View.GONE
            }
        }
    }
    //倍速选择列表
    private lateinit var recyclerSpeed:RecyclerView
    //顶部公共模块
    private lateinit var topBar:LiveTopBar
    //底部工具区域
    private lateinit var toolBar:RoomToolBar
    //点赞
    private lateinit var praiseLayout: QSPraiseLayout
    //购物车
    private lateinit var shoppingLayout: QSGoodsLayout
    //下方购物执行
    private lateinit var shoppingPushLayout: QSGoodsPushingLayout
    //实时互动弹幕
    private lateinit var liveBarrageLayout: LiveBarrageRecyclerView

    /**
     * Toggled by initVideoType: groupVideo for video mode, groupLive for both live and call modes.
     */
    private lateinit var groupVideo: Group
    private lateinit var groupLive: Group

    /**
     * 是否正在播放
     * 用于判断视频播放结束的UI变化
     */
    private var isPlaying = false

    /**
     * Order matters. initView binds the views that initSpeedChoose (recyclerSpeed, tvSpeed) and
     * initListener use, and initSpeedChoose must set the adapter before initSpeed casts it.
     * controlWrapper is still null here, so initSpeed leaves the speed icon unchanged.
     */
    init {
        inflate(context, R.layout.qs_player_control_land, this)
        initView()
        initSpeedChoose()
        initCustomView()
        initListener()
    }

    private fun initCustomView() {
        topBar = findViewById(R.id.top_bar)
        toolBar = findViewById(R.id.tool_bar)
        praiseLayout = findViewById(R.id.player_control_praise_layout)
        shoppingLayout = findViewById(R.id.player_control_shopping_layout)
        shoppingPushLayout = findViewById(R.id.player_control_shopping_layout_pushing)
        liveBarrageLayout = findViewById(R.id.gnet_live_barrage)
        liveBarrageLayout.setExpectOrientation(2)
    }

    /**
     * 初始化倍速选择
     */
    private fun initSpeedChoose() {
        recyclerSpeed.layoutManager = LinearLayoutManager(context)
        val adapter = SpeedAdapter()
        // A fixed list of five speeds. onBindViewHolder has an icon branch for each of these
        // values; any other value would get no icon.
        val list = listOf(0.5f,0.75f,1.0f,1.5f,2.0f)
        adapter.setItems(list)
        recyclerSpeed.adapter = adapter
        initSpeed()
    }

    private fun initSpeed(){
        // Picks the speed-button icon by exact Float match against the wrapper's speed. A null
        // wrapper, or a speed outside the five values, keeps the current background. The list is
        // then redrawn so the selected row follows.
        when(controlWrapper?.speed){
            0.5f-> tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_0_5x)
            0.75f-> tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_0_75x)
            1f-> tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_1x)
            1.5f-> tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_1_5x)
            2f-> tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_2x)
        }
        (recyclerSpeed.adapter as SpeedAdapter).updateSpeed()
    }

    private fun initListener(){
        // A tap on the control area first closes an open speed panel. It toggles bars only when
        // clearing is allowed, a flag that notifyStateChanged maintains.
        clControlContainer.setOnClickListener {
            if (clSpeedContainer.visibility == VISIBLE){
                hideSpeed()
            }
            if (!enableClearScreen) {
                return@setOnClickListener
            }
            changeBarVisibility()
        }

        // Taps on the bottom bar itself restart the auto-hide timer rather than toggling the bar.
        clBottomContainer.setOnClickListener {
            delayRunnable()
        }

        //返回按钮
        tvBack.setOnClickListener {
            // The back and full-screen buttons act the same way: both toggle full screen for the
            // Activity found by walking the context.
            val activity = PlayerUtils.scanForActivity(context)
            controlWrapper?.toggleFullScreen(activity)
        }
        //播放暂停按钮
        rlPlay.setOnClickListener {
            delayRunnable()
            controlWrapper?.togglePlay()
        }
        //播放倍速选择
        rlSpeed.setOnClickListener {
            // Hides the bottom bar at once (outside full screen and when not dragging) before the
            // speed panel slides in.
            hideRunnable.run()
            showSpeed()
        }
        //小窗播放
        rlFloat.setOnClickListener {
            onFloatClick?.invoke()
        }
        // Both float views run the same registered callback.
        cvFloat.setOnClickListener {
            onFloatClick?.invoke()
        }
        //全屏按钮
        rlFull.setOnClickListener {
            val activity = PlayerUtils.scanForActivity(context)
            controlWrapper?.toggleFullScreen(activity)
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Updates made by setProgress are ignored. Only user drags update the time label,
                // and the actual seek waits for onStopTrackingTouch.
                if (!fromUser) {
                    return
                }
                val duration = controlWrapper?.duration ?: 0L
                // Maps progress to a position: duration 120000, progress 250 and max 1000 give
                // 30000. Without a wrapper the duration falls back to 0, so the position is 0.
                val newPosition = duration * progress / seekBar.max
                tvCurrTime.text = PlayerUtils.formatTime(newPosition)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Sets the drag flag so that setProgress and hideRunnable leave the bar alone, and
                // pauses the wrapper's progress updates and fade-out.
                mIsDragging = true
                controlWrapper?.stopProgress()
                controlWrapper?.stopFadeOut()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks once on release, using the same mapping as onProgressChanged. It clears
                // the flag before restarting progress and fade-out, then schedules the bottom-bar
                // hide.
                val duration = controlWrapper?.duration ?: 0L
                val newPosition = duration * seekBar.progress / seekBar.max
                controlWrapper?.seekTo(newPosition.toLong())
                mIsDragging = false
                controlWrapper?.startProgress()
                controlWrapper?.startFadeOut()
                mHandler.postDelayed(hideRunnable, delayHideTime.toLong())
            }
        })
    }

    private fun initView(){
        //控制容器 显示控制时才显示
        clControlContainer = findViewById(R.id.control_container)
        //控制容器 清除全屏播放时的工具栏
        clClearContainer = findViewById(R.id.cl_clear_container)
        //底部控制容器 底部工具栏
        clBottomContainer = findViewById(R.id.cl_bottom_container)
        //自定义控制器容器
        clCustomContainer = findViewById(R.id.cl_custom_container)
        //倍速选择窗口
        clSpeedContainer = findViewById(R.id.cl_speed_container)
        //播放进度条
        seekBar = findViewById(R.id.seekBar)
        //视频当前时间
        tvCurrTime = findViewById(R.id.tv_curr_time)
        //视频总时间
        tvTotalTime = findViewById(R.id.tv_total_time)
        //播放状态按钮
        tvPlay = findViewById(R.id.tv_control_play)
        //播放倍速按钮
        tvSpeed = findViewById(R.id.tv_control_speed)
        //播放按钮
        rlPlay = findViewById(R.id.rl_control_play)
        //播放倍速按钮
        rlSpeed = findViewById(R.id.rl_control_speed)
        //返回小窗按钮
        rlFloat = findViewById(R.id.rl_control_float)
        //返回小窗按钮
        cvFloat = findViewById(R.id.cv_float)
        //全屏按钮
        rlFull = findViewById<RelativeLayout>(R.id.rl_control_full)
        //标题返回按钮
        tvBack = findViewById<TextView>(R.id.player_tv_back)

        groupVideo = findViewById(R.id.group_video)
        groupLive = findViewById(R.id.group_live)

        recyclerSpeed = findViewById(R.id.recycler_speed)

        //低于Android8.0版本不提供画中画功能
        rlFloat.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) VISIBLE else GONE
    }

    /**
     * Only stores the wrapper. Nothing is refreshed here, so the views update on the next state
     * callback or in onAttachedToWindow.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /**
     * 获取控制器的视图 就是本身
     */
    override fun getView(): View {
        return this
    }

    /**
     * 显示或隐藏控制器回调
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    companion object {
        /**
         * Log tag for the state and mode messages below.
         */
        private const val TAG = "QSPlayerControlView"
    }

    /**
     * 播放状态变化
     * @param playState 播放状态
     */
    override fun onPlayStateChanged(playState: Int) {
        // The state is stored first because notifyStateChanged reads the field, not the argument.
        currentPlayState = playState
        Logger2.logger.log(TAG,"onPlayStateChanged:${playState}")
        notifyStateChanged()
    }

    /**
     * 锁定状态改变回调
     * @param isLocked
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        // Forwards the call with the lock flag inverted and no animation.
        onVisibilityChanged(!isLocked, null)
    }

    override fun onPlayerStateChanged(playerState: Int) {
        //... 可在此切换不同的播放器模式下显示的内容不同
        var padding = 0
        // Sets the visibility of the control and custom containers per mode. In 1002, the control
        // container is hidden while the wrapper reports picture-in-picture, and the horizontal
        // padding becomes 30dp. 1004 leaves clClearContainer as it was. Any other value changes no
        // visibility and keeps the padding at 0.
        when(playerState){
            1004 ->{
                clControlContainer.visibility = GONE
                clCustomContainer.visibility = GONE
            }
            1001 -> {
                clControlContainer.visibility = VISIBLE
                clCustomContainer.visibility = GONE
                clClearContainer.visibility = VISIBLE
            }
            1002 -> {
                clControlContainer.visibility = if (controlWrapper?.isPIP() != true) VISIBLE else GONE
                clCustomContainer.visibility = VISIBLE
                padding = Util.dp2px(context, 30f)
            }
        }
        // Rebuilds the parent's constraints so the control container's left and right edges sit
        // padding pixels from the parent. For example, 1002 gives 30dp on each side and every
        // other mode gives 0. The cast requires the container's parent to be a ConstraintLayout.
        val cs = ConstraintSet()
        cs.clone(clControlContainer.parent as ConstraintLayout)
        cs.connect(clControlContainer.id,ConstraintSet.LEFT,ConstraintSet.PARENT_ID, ConstraintSet.LEFT,padding)
        cs.connect(clControlContainer.id, ConstraintSet.RIGHT,ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,padding)
        cs.applyTo(clControlContainer.parent as ConstraintLayout)


        Logger2.logger.log(TAG,"播放器模式变更 当前模式为${playerState}")
        // Reapplies the mode groups and the bottom bar, then the stored play state, which can
        // override the bar visibility that initVideoType just set.
        initVideoType()
        notifyStateChanged()
    }

    /**
     * 调整进度事件后回调这里
     */
    override fun setProgress(duration: Int, position: Int) {
        // While the user drags, updates are dropped so the thumb and labels stay where the user
        // holds them.
        if (mIsDragging) {
            return
        }
        if (duration > 0) {
            seekBar.isEnabled = true
            // Scales the position onto the seek-bar range: position 45000 of 180000 with max 1000
            // gives 250. A zero or negative duration disables the bar instead.
            val pos = (1.0 * position / duration * seekBar.max).toInt()
            seekBar.progress = pos
        } else {
            seekBar.isEnabled = false
        }
        val percent = controlWrapper?.bufferedPercentage ?: 0
        // The buffered percentage is multiplied by ten for the secondary progress, so 40 becomes
        // 400. At 95 or above it is set straight to max.
        if (percent >= 95) { //解决缓冲进度不能100%问题
            seekBar.secondaryProgress = seekBar.max
        } else {
            seekBar.secondaryProgress = percent * 10
        }
        // Both time labels are refreshed even when the duration is 0.
        tvTotalTime.text = PlayerUtils.formatTime(duration.toLong())
        tvCurrTime.text = PlayerUtils.formatTime(position.toLong())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplies the stored play state once the view is in a window. This covers a state that
        // arrived earlier, or the initial 0.
        notifyStateChanged()
    }

    /**
     * 屏幕横竖屏变化
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Restarts the three-second hide timer after a configuration change.
        delayRunnable()
    }

    override fun updateKeyboardHeight(height: Int) {
    }

    override fun getContainer(): ConstraintLayout {
        // Custom views go into clCustomContainer, which onPlayerStateChanged shows only in mode
        // 1002.
        return clCustomContainer
    }

    override fun getLiveBarrageLayout(): LiveBarrageRecyclerView {
        return liveBarrageLayout
    }

    override fun getPraiseLayout(): QSPraiseLayout {
        return praiseLayout
    }

    override fun getRightBar(): LiveRightBar? {
        // This layout has no right bar; callers receive null.
        return null
    }

    override fun getShoppingLayout(): QSGoodsLayout {
        return shoppingLayout
    }

    override fun getShoppingPushingLayout(): QSGoodsPushingLayout {
        return shoppingPushLayout
    }

    override fun getSpeakingTipContainer(): ConstraintLayout {
        // Returns the same container as getContainer.
        return clCustomContainer
    }

    override fun getToolBar(): RoomToolBar {
        return toolBar
    }

    override fun getTopBar(): LiveTopBar {
        return topBar
    }

    override fun registerFloatClick(onFloatClick: (() -> Unit)?) {
        this.onFloatClick = onFloatClick
    }

    /**
     * 根据当前播放状态更新ui
     */
    private fun notifyStateChanged() {
        // The states are checked by a sequence of ifs, not an exclusive when; among the later
        // branches, only state 5 returns early.
        val state = currentPlayState
        //这些状态下只更新是否允许清屏
        val notifyStart = state == -1
                || state == 1
                || state == 2
                || state == 8
                || state == 9
        // For -1, 1, 2, 8 and 9, only the clear-screen flag changes: clearing is allowed only in
        // full screen.
        if (notifyStart){
            enableClearScreen = controlWrapper?.isFullScreen() == true
            return
        }

        if (state == 0) {
            // State 0 resets the mode layout and the speed icon, then ties the bottom bar and
            // clearing to full screen. Outside full screen the bar is hidden and clearing is off;
            // in full screen the bar shows only in video mode. Call mode always allows clearing.
            initVideoType()
            initSpeed()
            //播放按钮只在video模式下显示
            tvPlay.visibility = if (QSPlayerConfig.isVideo()) VISIBLE else GONE
            if (controlWrapper?.isFullScreen() != true) {
                clBottomContainer.visibility = GONE
                enableClearScreen = false
            }else{
                clBottomContainer.visibility = if (QSPlayerConfig.isVideo()) VISIBLE else GONE
                enableClearScreen = true
            }
            //call 模式下始终允许清屏
            if (QSPlayerConfig.isCall()){
                enableClearScreen = true
            }
        }
        //播放中
        if (state == 3){
            // Playing: clearing is always allowed. If the whole control view was hidden, it is
            // shown again with the speed panel invisible and the hide timer restarted. isPlaying
            // is set before updatePlayVisible so that the play button hides outside video mode.
            initVideoType()
            initSpeed()
            enableClearScreen = true
            tvPlay.visibility = View.VISIBLE
            tvPlay.setSelected(true)
            if (visibility != View.VISIBLE){
                visibility = View.VISIBLE
                clSpeedContainer.visibility = View.INVISIBLE
                delayRunnable()
            }
            controlWrapper?.startProgress()
            isPlaying = true
            updatePlayVisible()
        }

        //暂停
        if (state == 4){
            // Paused: with isPlaying false, updatePlayVisible shows the play button in every mode.
            tvPlay.visibility = View.VISIBLE
            tvPlay.setSelected(false)
            isPlaying = false
            updatePlayVisible()
        }
        //播放结束
        if (state == 5) {
            // Ended: only non-live modes reset. The bar follows full screen as in state 0 but
            // without the video check, the progress returns to 0, and the button takes its
            // not-playing look.
            if (!QSPlayerConfig.isLive()) {
                if (controlWrapper?.isFullScreen() != true) {
                    clBottomContainer.setVisibility(View.GONE)
                    enableClearScreen = false
                } else {
                    clBottomContainer.setVisibility(View.VISIBLE)
                    enableClearScreen = true
                }
                seekBar.setProgress(0)
                tvPlay.setSelected(false)
            }
            return
        }

        //缓冲中
        if (state == 6 || state == 7) {
            // Buffering keeps the button's selected look in step with the wrapper; a null wrapper
            // counts as not playing.
            tvPlay.isSelected = controlWrapper?.isPlaying()?:false
        }
    }

    private fun changeBarVisibility(){
        // In full screen a tap toggles only the clear-screen container; otherwise it toggles the
        // bottom bar.
        val isTiny = controlWrapper?.isFullScreen() == true
        if (isTiny) {
            clClearContainer.visibility = if (clClearContainer.visibility == VISIBLE)
                GONE else VISIBLE
            return
        }

        val showing = clBottomContainer.visibility == VISIBLE
        // Any pending hide is removed first, so a stale hide from an earlier show cannot cut the
        // new three seconds short.
        mHandler.removeCallbacks(hideRunnable)
        if (showing) {
            hideRunnable.run()
        } else {
            clBottomContainer.visibility = VISIBLE
            mHandler.postDelayed(
                hideRunnable,
                delayHideTime.toLong()
            )
        }
    }

    private fun delayRunnable(){
        // Cancels and then reposts, so repeated calls extend the delay rather than stacking
        // several hides.
        mHandler.removeCallbacks(hideRunnable)
        mHandler.postDelayed(hideRunnable, delayHideTime)
    }

    private fun showSpeed(){
        // Slides the panel in from its own width to 0 over 300 ms. Visibility is set when the
        // animation starts, so the panel appears already offset.
        ViewAnimator
            .animate(clSpeedContainer)
            .onStart {
                clSpeedContainer.visibility = VISIBLE
            }
            .translationX(clSpeedContainer.width.toFloat(),0f)
            .duration(300)
            .start()
    }

    private fun hideSpeed(){
        // The reverse slide. The panel is set GONE only when the animation stops, so it stays
        // visible while it slides out.
        ViewAnimator
            .animate(clSpeedContainer)
            .onStop {
                clSpeedContainer.visibility = GONE
            }
            .translationX(0f,clSpeedContainer.width.toFloat())
            .duration(300)
            .start()
    }

    private fun updatePlayVisible(){
        val isVideo = QSPlayerConfig.isVideo()
        // The play button always shows in video mode; in other modes it shows only while not
        // playing, so live mode while playing hides it.
        val visible = isVideo || !isPlaying
        rlPlay.isVisible = visible
        Logger2.logger.log(TAG,"updatePlayVisible isVideo:${isVideo} isPlaying:${isPlaying} visible:${visible}")
    }

    private fun initVideoType(){
        updatePlayVisible()
        // Both groups are cleared first so a mode switch never leaves the old group shown. Live
        // and call modes both use groupLive.
        groupVideo.isVisible = false
        groupLive.isVisible = false
        val config = QSPlayerConfig
        if (config.isLive()) {
            groupLive.isVisible = true
        }
        if (config.isVideo()) {
            groupVideo.isVisible = true
        }
        if (config.isCall()) {
            groupLive.isVisible = true
        }

        // Full screen: video mode gets the bottom bar and hides the float card, while other modes
        // get the float card instead. Outside full screen the bar is shown and left to
        // hideRunnable or to later state handling.
        val isFullScreen = controlWrapper?.isFullScreen() == true
        if (isFullScreen) {
            if (config.isVideo()){
                clBottomContainer.visibility = VISIBLE
                cvFloat.visibility = GONE
            }else{
                clBottomContainer.visibility = GONE
                cvFloat.visibility = VISIBLE
            }
        } else {
            clBottomContainer.visibility = VISIBLE
        }
    }

    inner class SpeedAdapter : RecyclerView.Adapter<SpeedAdapter.SpeedVH>() {
        /**
         * The backing list, replaced wholesale by setItems.
         */
        private var speedList:MutableList<Float> = mutableListOf()

        private fun getItem(position: Int):Float?{
            // An out-of-range position or an empty list gives null. onBindViewHolder then skips
            // the row, and the click handler turns it into 1f.
            return if (itemCount == 0 || position < 0 || position > (itemCount - 1)) null else {
                speedList[position]
            }
        }

        override fun getItemCount(): Int {
            return speedList.size
        }
        @SuppressLint("NotifyDataSetChanged")
        fun setItems(dataList: List<Float>) {
            speedList.clear()
            speedList.addAll(dataList)
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateSpeed(){
            // Redraws every row so the selected highlight follows the wrapper's current speed.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: SpeedVH, position: Int) {
            // The position is stored in the tag at each bind, so the click handler reads the row's
            // current position at click time.
            holder.container.tag = position
            val item = getItem(position)
            // The row counts as selected by exact Float equality with the wrapper's speed; with no
            // wrapper, no row is selected.
            item?.let {f->
                val ss = f == controlWrapper?.speed
                when(f){
                    0.5f->{
                        if (ss){
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_0_5x_s)
                        }else{
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_0_5x)
                        }
                    }
                    0.75f->{
                        if (ss){
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_0_75x_s)
                        }else{
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_0_75x)
                        }
                    }
                    1f->{
                        if (ss){
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_1x_s)
                        }else{
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_1x)
                        }
                    }
                    1.5f->{
                        if (ss){
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_1_5x_s)
                        }else{
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_1_5x)
                        }
                    }
                    2f->{
                        if (ss){
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_2x_s)
                        }else{
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_2x)
                        }
                    }
                }
                // The highlight view is shown only on the selected row.
                holder.selectedBG.visibility = if (ss) VISIBLE else GONE

                holder.container.setOnClickListener {
                    // On tap: set the speed (1f if the tagged position is invalid), redraw all
                    // rows, slide the panel out and refresh the speed-button icon. Outside full
                    // screen the bottom bar is also toggled; because rlSpeed hid it, this normally
                    // brings it back with a new hide timer.
                    val realPosition = holder.container.tag as Int
                    controlWrapper?.let { p ->
                        p.speed = getItem(realPosition)?:1f
                    }
                    notifyItemRangeChanged(0,speedList.size)
                    hideSpeed()
                    initSpeed()

                    //非全屏时选择倍速后切换底部工具栏显示
                    if (controlWrapper?.isFullScreen() != true) {
                        changeBarVisibility()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedVH {
            // Inflated without attaching to the parent; RecyclerView adds the view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.qs_item_speed, parent, false)
            return SpeedVH(view)
        }

        inner class SpeedVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Views from qs_item_speed: the speed icon, the selected highlight, and the container
             * that takes clicks.
             */
            val icon = itemView.findViewById<TextView>(R.id.tv_item_icon)
            val selectedBG = itemView.findViewById<TextView>(R.id.tv_item_select)
            val container = itemView.findViewById<RelativeLayout>(R.id.rl_container)
        }
    }
}
