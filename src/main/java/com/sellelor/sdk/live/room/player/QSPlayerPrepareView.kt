/*
 * Overlay shown around playback that switches among three children: a countdown card, a rotating
 * loading label and a play label. onPlayStateChanged sets isLoading and the overlay's visibility
 * from the player's raw codes, and setLiveStatus records the room status. Both then call
 * showWaitOrLoadingOrPlay, which picks the child from isLoading first and liveStatus second.
 * updateCountDownNum fills the countdown fields, and tapping play either replays a video or shows
 * a status toast.
 */
package com.sellelor.sdk.live.room.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.live.service.room.QSLiveStatus
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.anim.ViewAnimator
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.yc.video.bridge.ControlWrapper
import com.yc.video.ui.view.InterControlView

class QSPlayerPrepareView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), InterControlView {

  /**
   * Set by attach and read when play is tapped in video mode, so attach must run before that tap
   * or the lateinit read throws.
   */
  private lateinit var controlWrapper: ControlWrapper
  private lateinit var cvCountDown: CardView
  private lateinit var tvLoading: TextView
  private lateinit var tvPlay: TextView
  private lateinit var tvDay: TextView
  private lateinit var tvHour: TextView
  private lateinit var tvMinute: TextView
  private lateinit var tvSec: TextView

  /**
   * True only from play state 1 or 6 until the next handled code that clears it.
   */
  private var isLoading: Boolean = false
  private var liveStatus: QSLiveStatus = QSLiveStatus.IDLE
  private var loadingAnimator: ViewAnimator? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.qs_player_prepare, this, true)

    initView()
    initListener()
    // Started at construction and repeats forever (repeatCount -1), so the spinner is already
    // turning whenever tvLoading becomes visible. It stops while the view is detached.
    startLoadingAnim()
  }

  private fun initListener() {
    tvPlay.setOnClickListener {
      if(QSPlayerConfig.isVideo()) controlWrapper.replay(true)
      else{
        // In live mode the tap never starts playback; it only shows a toast matching liveStatus,
        // and every status other than END and END_RECORDING gets the idle text.
        when(liveStatus){
          QSLiveStatus.END ->{
            val endTip = context.getString(R.string.qs_live_ended)
            QsLiveToast.show(context, endTip)
          }
          QSLiveStatus.END_RECORDING ->{
            val endTip = context.getString(R.string.qs_live_ended_recording)
            QsLiveToast.show(context, endTip)
          }
          else -> {
            val idleTip = context.getString(R.string.qs_live_idle)
            QsLiveToast.show(context, idleTip)
          }
        }
      }
    }
  }

  private fun initView(){
    tvLoading = findViewById(R.id.tv_loading)
    tvPlay = findViewById(R.id.tv_play)

    tvDay = findViewById(R.id.tv_day)
    tvHour = findViewById(R.id.tv_hour)
    tvMinute = findViewById(R.id.tv_minute)
    tvSec = findViewById(R.id.tv_sec)

    cvCountDown = findViewById(R.id.cv_count_down)
  }

  /**
   * Splits a total of seconds into uncapped days plus hours, minutes and seconds, each padded to
   * at least two digits; 90061 gives 01, 01, 01, 01 and 200000 gives 02, 07, 33, 20.
   */
  fun updateCountDownNum(second: Long) {
    val day = second / 24 / 3600
    val dayStr = if (day < 10) "0$day" else day.toString()

    val hour = second / 3600 % 24
    val hourStr = if (hour < 10) "0$hour" else hour.toString()

    val min = second % 3600 / 60
    val minuteStr = if (min < 10) "0$min" else min.toString()

    val s = second % 60
    val secStr = if (s < 10) "0$s" else s.toString()

    tvDay.text = dayStr
    tvHour.text = hourStr
    tvMinute.text = minuteStr
    tvSec.text = secStr
  }

  /**
   * Records the status and refreshes the children only; the overlay's own visibility is left to
   * onPlayStateChanged.
   */
  fun setLiveStatus(liveStatus: QSLiveStatus){
    this.liveStatus = liveStatus
    showWaitOrLoadingOrPlay()
  }

  /**
   * Loading wins: with isLoading true only tvLoading shows whatever the status is; otherwise WAIT
   * shows the countdown and any other status the play label.
   */
  private fun showWaitOrLoadingOrPlay(){
    if(isLoading) {
      cvCountDown.visibility = View.GONE
      tvLoading.visibility = View.VISIBLE
      tvPlay.visibility = View.GONE
    } else {
      when(liveStatus){
        QSLiveStatus.WAIT -> {
          cvCountDown.visibility = View.VISIBLE
          tvLoading.visibility = View.GONE
          tvPlay.visibility = View.GONE
        }
        else -> {
          cvCountDown.visibility = View.GONE
          tvLoading.visibility = View.GONE
          tvPlay.visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * Rotates tvLoading through 0, 180 and 360 degrees once a second; the started animator is kept
   * so attach and detach can restart and cancel it.
   */
  private fun startLoadingAnim() {
    val animator = ViewAnimator.animate(tvLoading)
      .rotation(0f, 180f, 360f)
      .duration(1000)
      .repeatCount(-1)
    loadingAnimator = animator.start()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    loadingAnimator?.start()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    loadingAnimator?.cancel()
  }

  override fun attach(controlWrapper: ControlWrapper) {
    this.controlWrapper = controlWrapper
  }

  override fun getView(): View {
    return this
  }

  override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

  }

  override fun onLockStateChanged(isLocked: Boolean) {
    onVisibilityChanged(!isLocked, null)
  }

  override fun onPlayStateChanged(playState: Int) {
    // raw play-state codes reported by the player; other codes are ignored
    when (playState) {
      // Call mode keeps the overlay hidden on state 0; otherwise it shows the countdown or play
      // label according to liveStatus.
      0 -> {
        visibility = when {
          QSPlayerConfig.isCall() -> View.GONE
          else -> View.VISIBLE
        }
        isLoading = false
        showWaitOrLoadingOrPlay()
      }

      1, 6 -> {
        visibility = View.VISIBLE
        isLoading = true
        showWaitOrLoadingOrPlay()
      }

      -1, 3, 4, 5, 7, 9 -> {
        // These codes hide the overlay and clear isLoading so a later setLiveStatus picks the
        // countdown or play label instead of the spinner.
        visibility = View.GONE
        isLoading = false
        showWaitOrLoadingOrPlay()
      }
    }
  }

  override fun onPlayerStateChanged(playerState: Int) {

  }

  override fun setProgress(duration: Int, position: Int) {

  }

}
