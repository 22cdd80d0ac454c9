/*
 * Watermark overlay that inflates qs_player_watermark and starts hidden, with its inner text view
 * hidden too. It becomes visible only on play state 3, when it also asks the attached
 * ControlWrapper to start progress updates. Codes -1, 0, 1, 2, 5, 8 and 9 hide it again, and any
 * other code leaves its visibility as it is.
 */
package com.sellelor.sdk.live.room.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.sellelor.sdk.live.R
import com.yc.video.bridge.ControlWrapper
import com.yc.video.ui.view.InterControlView

class QSPlayerWatermarkView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs), InterControlView {

  /**
   * Assigned in attach and read on play state 3; reaching code 3 before attach throws an
   * uninitialized-property error.
   */
  private lateinit var controlWrapper: ControlWrapper
  private lateinit var tvWatermark: TextView

  init {
    LayoutInflater.from(context).inflate(R.layout.qs_player_watermark, this, true)

    initView()
    initListener()
  }

  private fun initListener() {

  }

  private fun initView(){
    visibility = View.GONE
    tvWatermark = findViewById(R.id.tv_watermark)
    tvWatermark.visibility = View.GONE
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
      -1, 0, 1, 2 -> {
        visibility = View.GONE
      }

      3 -> {
        visibility = View.VISIBLE
        controlWrapper.startProgress()
      }

      5 -> {
        visibility = View.GONE
      }

      8, 9 -> {
        visibility = View.GONE
      }
    }
  }

  override fun onPlayerStateChanged(playerState: Int) {

  }

  override fun setProgress(duration: Int, position: Int) {

  }

}
