/*
 * Player overlay that inflates qs_player_pool into itself and stays hidden until the player
 * reports play state 0, then hides again on any other code. A controller hands over the
 * ControlWrapper through attach, and callers reach the inflated bottom ConstraintLayout through
 * getContainer to place their own content in it.
 */
package com.sellelor.sdk.live.room.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.sdk.live.R
import com.yc.video.bridge.ControlWrapper
import com.yc.video.ui.view.InterControlView

class QSPlayerPoolView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs), InterControlView {

  private lateinit var controlWrapper: ControlWrapper
  private lateinit var clBottomContainer: ConstraintLayout

  init {
    LayoutInflater.from(context).inflate(R.layout.qs_player_pool, this, true)

    initView()
    initListener()
  }

  private fun initListener() {

  }

  private fun initView(){
    // Hidden from construction on; only onPlayStateChanged can make it visible.
    visibility = View.GONE
    // Bound during init, so getContainer returns a ready layout as soon as the view exists.
    clBottomContainer = findViewById(R.id.cl_bottom_container)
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
    // only shown while the player reports play state 0
    val play = playState == 0
    visibility = when(play){
      true -> View.VISIBLE
      false -> View.GONE
    }
  }

  override fun onPlayerStateChanged(playerState: Int) {
  }

  override fun setProgress(duration: Int, position: Int) {

  }

  fun getContainer() = clBottomContainer

}
