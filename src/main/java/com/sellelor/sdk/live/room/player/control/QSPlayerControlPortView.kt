/*
 * Portrait overlay for a video player that inflates its own layout, wires play, speed and seek
 * controls to a ControlWrapper, and hands out the room's child widgets through the helper
 * interface. The wrapper arrives through attach after construction, so every call on it is
 * null-safe and does nothing before then. The player drives the view through onPlayStateChanged,
 * onPlayerStateChanged and setProgress, which set local flags (isPlaying, mIsDragging) that the
 * seek listener and updateVideoState read. Playback speed is picked from a slide-in RecyclerView
 * panel whose inner adapter reads the wrapper's current speed on every bind and calls back into
 * hideSpeed and initSpeed.
 */
package com.sellelor.sdk.live.room.player.control

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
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
import app.live2.Logger2 as Logger

class QSPlayerControlPortView(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), InterControlView, QSPlayerCustomViewHelper {

    companion object {
        private const val TAG = "QSPlayerControlView"
    }

    //底部控制
    private lateinit var clControlContainer: ConstraintLayout
    private lateinit var clClearContainer: ConstraintLayout
    private lateinit var clBottomContainer: ConstraintLayout
    private lateinit var clCustomContainer: ConstraintLayout
    private lateinit var clSpeedContainer: ConstraintLayout
    private lateinit var seekBar: SeekBar
    private lateinit var tvCurrTime: TextView
    private lateinit var tvTotalTime: TextView
    private lateinit var rlPlay: RelativeLayout
    private lateinit var tvPlay: TextView
    private lateinit var rlSpeed: RelativeLayout
    private lateinit var tvSpeed: TextView
    private lateinit var recyclerSpeed: RecyclerView

    //外部控制器
    private var controlWrapper: ControlWrapper? = null

    /**
     * Set true by play state 3 and false by state 4; updateVideoState uses it to decide whether
     * the play button is hidden.
     */
    private var isPlaying = false
    /**
     * True while the user holds the seek thumb, so setProgress stops overwriting the thumb
     * position with player updates.
     */
    private var mIsDragging = false

    init {
        //根据布局文件初始化布局
        LayoutInflater.from(context).inflate(R.layout.qs_player_control_port, this, true)
        initView()
        initSpeedChoose()
        updateVideoState()
        initListener()
    }

    private fun changeBarVisibility() {
        // Toggles only the clear container; GONE and INVISIBLE both count as not visible, so
        // either one turns into VISIBLE.
        clClearContainer.visibility = if (clClearContainer.visibility == VISIBLE) {
            GONE
        } else {
            VISIBLE
        }
    }

    private fun hideSpeed() {
        // Slides the panel right by its own width, from 0 to width, and only sets it GONE once the
        // animation stops, so it stays drawn while moving out.
        ViewAnimator.animate(clSpeedContainer)
            .onStop {
                clSpeedContainer.visibility = GONE
            }.translationX(
                0f, clSpeedContainer.width.toFloat()
            )
            .duration(300L)
            .start()
    }

    private fun initListener() {
        // A tap on the background first closes an open speed panel and returns, so the same tap
        // does not also toggle the bar visibility.
        clControlContainer.setOnClickListener {
            if (clSpeedContainer.visibility == View.VISIBLE) {
                hideSpeed()
                return@setOnClickListener
            }
            changeBarVisibility()
        }
        rlPlay.setOnClickListener {
            controlWrapper?.togglePlay()
        }
        rlSpeed.setOnClickListener {
            showSpeed()
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only finger drags update the time label; progress set from setProgress is
                // ignored here.
                if (!fromUser) {
                    return
                }

                val duration = controlWrapper?.duration ?: 0L
                // Maps the thumb back to a playback position with Long arithmetic, e.g. duration
                // 120000, progress 250, max 1000 gives 30000. Without a wrapper the duration is 0,
                // so the position is 0.
                val newPosition = duration * progress / seekBar.max
                tvCurrTime.setText(PlayerUtils.formatTime(newPosition))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 开始拖动SeekBar
                mIsDragging = true
                controlWrapper?.stopProgress()
                controlWrapper?.stopFadeOut()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val duration = controlWrapper?.duration ?: 0L
                // Same mapping as onProgressChanged, applied once on release to seek.
                val newPosition: Long = duration * seekBar.progress / seekBar.max
                controlWrapper?.seekTo(newPosition)
                // mIsDragging is cleared before startProgress so the first progress update after
                // the seek reaches setProgress again.
                mIsDragging = false
                controlWrapper?.startProgress()
                controlWrapper?.startFadeOut()

            }
        })
    }

    private fun initSpeed() {
        // Picks the toolbar icon for the current speed; a null wrapper or a speed outside the five
        // listed values leaves the background unchanged. The adapter is refreshed afterwards in
        // every case so its selected row follows the wrapper.
        when (controlWrapper?.speed) {
            0.5f -> {
                tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_0_5x)
            }
            0.75f -> {
                tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_0_75x)
            }
            1f -> {
                tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_1x)
            }
            1.5f -> {
                tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_1_5x)
            }
            2f -> {
                tvSpeed.setBackgroundResource(R.drawable.qs_icon_control_speed_2x)
            }
        }
        (recyclerSpeed.adapter as SpeedAdapter).updateSpeed()
    }

    private fun initSpeedChoose() {
        recyclerSpeed.layoutManager = LinearLayoutManager(context)
        recyclerSpeed.adapter = SpeedAdapter().apply {
            // Offers these five speeds in this order; the adapter's else branch draws 1.0 and any
            // unlisted value with the 1x icon.
            setItems(mutableListOf(0.5f, 0.75f, 1.0f, 1.5f, 2.0f))
        }
        initSpeed()
    }

    private fun initView() {
        clControlContainer = findViewById(R.id.control_container)
        clClearContainer = findViewById(R.id.cl_clear_container)
        clBottomContainer = findViewById(R.id.cl_bottom_container)
        clCustomContainer = findViewById(R.id.cl_custom_container)
        clSpeedContainer = findViewById(R.id.cl_speed_container)
        seekBar = findViewById(R.id.seekBar)
        tvCurrTime = findViewById(R.id.tv_curr_time)
        tvTotalTime = findViewById(R.id.tv_total_time)
        tvPlay = findViewById(R.id.tv_control_play)
        tvSpeed = findViewById(R.id.tv_control_speed)
        rlPlay = findViewById(R.id.rl_control_play)
        rlSpeed = findViewById(R.id.rl_control_speed)
        recyclerSpeed = findViewById(R.id.recycler_speed)
    }

    private fun showSpeed() {
        // Sets the panel VISIBLE at animation start and slides it in from its own width to 0, the
        // reverse of hideSpeed.
        ViewAnimator.animate(clSpeedContainer)
            .onStart {
                clSpeedContainer.visibility = View.VISIBLE
            }
            .translationX(clSpeedContainer.width.toFloat(), 0f)
            .duration(300L)
            .start()
    }

    private fun updateVideoState() {
        // The bottom seek area only shows for video content. The play button is hidden only when
        // the content is not video and playback is running, e.g. isVideo false with isPlaying true
        // gives GONE, every other combination VISIBLE.
        clBottomContainer.visibility = if (QSPlayerConfig.isVideo()) VISIBLE else GONE
        rlPlay.visibility = if (!QSPlayerConfig.isVideo() && isPlaying) {
            GONE
        } else {
            VISIBLE
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /**
     * getContainer and getSpeakingTipContainer return the same custom container, so views added
     * through either share one parent.
     */
    override fun getContainer(): ConstraintLayout {
        return clCustomContainer
    }

    override fun getLiveBarrageLayout(): LiveBarrageRecyclerView? {
        // Looked up again on each call, and set to vertical orientation each time.
        return findViewById<LiveBarrageRecyclerView>(R.id.port_barrage_layout)
            .apply {
                setExpectOrientation(LinearLayoutManager.VERTICAL)
            }
    }

    override fun getPraiseLayout(): QSPraiseLayout {
        return findViewById(R.id.port_praise_layout)
    }

    override fun getRightBar(): LiveRightBar {
        return findViewById(R.id.port_right_bar)
    }

    override fun getShoppingLayout(): QSGoodsLayout {
        return findViewById(R.id.port_shopping_layout)
    }

    override fun getShoppingPushingLayout(): QSGoodsPushingLayout? {
        return findViewById(R.id.port_shopping_layout_pushing)
    }

    override fun getSpeakingTipContainer(): ConstraintLayout {
        return clCustomContainer
    }

    override fun getToolBar(): RoomToolBar {
        return findViewById(R.id.port_tool_bar)
    }

    override fun getTopBar(): LiveTopBar {
        return findViewById(R.id.port_top_bar)
    }

    override fun getView(): View {
        return this
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking is forwarded as a visibility change with no animation: locked means not visible.
        onVisibilityChanged(!isLocked, null)
    }

    override fun onPlayStateChanged(playState: Int) {
        // Every branch makes the overlay visible except 4 and 6/7, which only update flags and the
        // play button; states not listed change nothing.
        when (playState) {
            -1, 1, 2, 5, 8, 9 -> {
                this.visibility = VISIBLE
            }
            0 -> {
                updateVideoState()
                initSpeed()
                this.visibility = VISIBLE
            }
            3 -> {
                // Records playing before updateVideoState so the play button visibility reflects
                // it; the button is then marked selected and progress polling starts.
                isPlaying = true
                updateVideoState()
                initSpeed()
                tvPlay.isSelected = true
                // When the overlay reappears here, the speed panel is set INVISIBLE rather than
                // GONE, so it keeps its layout space but is not shown.
                if (this.visibility != VISIBLE) {
                    this.visibility = VISIBLE
                    clSpeedContainer.visibility = INVISIBLE
                }
                controlWrapper?.startProgress()
            }
            4 -> {
                isPlaying = false
                updateVideoState()
                tvPlay.isSelected = false
            }
            // Selection follows the wrapper's own isPlaying rather than the local flag, and is
            // false when no wrapper is attached.
            6, 7 -> tvPlay.isSelected =
                controlWrapper?.isPlaying ?: false
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

        // Each known player state sets container visibility and a horizontal margin for the
        // control container; unknown states keep visibilities and reset the margin to 0. For 1002
        // the margin is 30dp on each side and the control container is hidden while the wrapper
        // reports picture-in-picture.
        val bottomLayoutBottomDis = when (playerState) {
            1001 -> {
                clControlContainer.visibility = VISIBLE
                clCustomContainer.visibility = VISIBLE
                clClearContainer.visibility = VISIBLE
                0
            }
            1002 -> {
                clControlContainer.visibility =
                    if (controlWrapper?.isPIP == true) GONE else VISIBLE
                clCustomContainer.visibility = VISIBLE
                Util.dp2px(context, 30f)
            }
            1004 -> {
                clControlContainer.visibility = GONE
                clCustomContainer.visibility = GONE
                0
            }
            else -> {
                0
            }
        }

        // Clones the parent's current constraints so only the left and right links of the control
        // container change; the cast requires that parent to be a ConstraintLayout.
        ConstraintSet().apply {
            clone(clControlContainer.parent as ConstraintLayout)
            connect(clControlContainer.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, bottomLayoutBottomDis)
            connect(clControlContainer.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, bottomLayoutBottomDis)
        }.applyTo(clControlContainer.parent as ConstraintLayout)
        Logger.instance.log(
            TAG, "播放器模式变更 当前模式为${playerState}"
        )

        // Re-run after every player state change so the bottom container and play button match the
        // content type.
        updateVideoState()
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun registerFloatClick(onFloatClick: (() -> Unit)?) {
        // The callback is ignored.
        return
    }

    override fun setProgress(duration: Int, position: Int) {
        // While the user drags, player updates are dropped so the thumb stays under the finger.
        if (mIsDragging) {
            return
        }

        if (duration > 0) {
            seekBar.isEnabled = true
            // Uses a Double ratio to avoid Int division, e.g. position 30, duration 120, max 1000
            // gives 0.25 and progress 250. A duration of 0 or less disables the bar and leaves its
            // progress as it was.
            val pos = 1.0 * position / duration
            val progress = (pos * seekBar.max).toInt()
            seekBar.progress = progress
        } else {
            seekBar.isEnabled = false
        }

        val percent = controlWrapper?.bufferedPercentage ?: 0
        // At 95 percent or more the buffer bar is drawn full; below that the percentage is
        // multiplied by 10, e.g. 40 gives 400.
        if (percent >= 95) { //解决缓冲进度不能100%问题
            seekBar.secondaryProgress = seekBar.max
        } else {
            seekBar.secondaryProgress = percent * 10
        }

        // Times are written for any duration, including 0 when the seek bar has just been
        // disabled.
        tvTotalTime.text = PlayerUtils.formatTime(duration.toLong())
        tvCurrTime.text = PlayerUtils.formatTime(position.toLong())
    }

    override fun updateKeyboardHeight(height: Int) {
        // A non-zero keyboard height lifts the barrage list by the part of the keyboard that
        // reaches above the toolbar's top edge. The space below that edge is the screen height
        // minus the toolbar's screen y, e.g. screen 2000 with the toolbar at 1800 leaves 200, so a
        // keyboard of 800 gives a bottom margin of 600. Height 0 resets the margin.
        if (height != 0) {
            var displayVisibleArr = intArrayOf(0, 0)
            getToolBar().getLocationOnScreen(displayVisibleArr)
            val toolbarGlobalHeight = displayVisibleArr[1]
            val mGlobalVisibleHeight = Util.screenHeight(context) - toolbarGlobalHeight
            val currentBarrageLayoutBottomMargin = height - mGlobalVisibleHeight
            getLiveBarrageLayout()?.setMarginBottom(currentBarrageLayoutBottomMargin)
        } else {
            getLiveBarrageLayout()?.setMarginBottom(0)
        }
    }

    inner class SpeedAdapter : RecyclerView.Adapter<SpeedAdapter.SpeedVH>() {
        /**
         * Holds the adapter's own speed list; setItems replaces its contents, not the list
         * reference.
         */
        private val speedList = mutableListOf<Float>()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(dataList: MutableList<Float>) {
            speedList.clear()
            speedList.addAll(dataList)
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateSpeed() {
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: SpeedVH, position: Int) {
            // The position is stored on the row's container so the click handler reads the
            // position that row was last bound to.
            holder.container.tag = position
            val item = getItem(position)
            item?.let { speed ->
                val isSpeed = speed == controlWrapper?.speed
                when (speed) {
                    0.5f -> {
                        if (isSpeed) {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_0_5x_s)
                        } else {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_0_5x)
                        }
                    }
                    0.75f -> {
                        if (isSpeed) {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_0_75x_s)
                        } else {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_0_75x)
                        }
                    }
                    1.5f -> {
                        if (isSpeed) {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_1_5x_s)
                        } else {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_1_5x)
                        }
                    }
                    2f -> {
                        if (isSpeed) {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_2x_s)
                        } else {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_2x)
                        }
                    }
                    else -> {
                        if (isSpeed) {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_1x_s)
                        } else {
                            holder.icon.setBackgroundResource(R.drawable.qs_icon_control_speed_1x)
                        }
                    }
                }

                // The selection background shows only on the row that matches the current speed.
                holder.selectedBG.visibility = if (isSpeed) View.VISIBLE else View.GONE

                holder.container.setOnClickListener {
                    val clickPosition = holder.container.tag as Int
                    // An out-of-range tag makes getItem return null and the speed falls back to 1.
                    // After setting the speed, all rows are redrawn, the panel slides out and the
                    // toolbar icon is updated.
                    controlWrapper?.setSpeed(getItem(clickPosition) ?: 1f)
                    notifyItemRangeChanged(0, speedList.size)
                    hideSpeed()
                    initSpeed()
                }
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedVH {
            val layout = LayoutInflater.from(parent.context).inflate(R.layout.qs_item_speed, parent, false)
            return SpeedVH(layout)
        }

        override fun getItemCount(): Int = speedList.size

        private fun getItem(position: Int): Float? {
            // Returns null for an empty list or any position outside 0 to itemCount - 1 instead of
            // throwing.
            return if (itemCount == 0 || position < 0 || position > itemCount - 1) {
                null
            } else {
                speedList[position]
            }
        }

        inner class SpeedVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Views are looked up once per holder and reused on every bind.
             */
            val icon: TextView = itemView.findViewById(R.id.tv_item_icon)
            val selectedBG: TextView = itemView.findViewById(R.id.tv_item_select)
            val container: RelativeLayout = itemView.findViewById(R.id.rl_container)
        }
    }
}
