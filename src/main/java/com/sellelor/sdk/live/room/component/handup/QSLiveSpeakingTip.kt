/*
 * Shows a "speaking" tip that adds itself to a given ConstraintLayout on show and removes itself
 * on hide. Its position and background depend on orientation. In landscape it is pinned to the top
 * end with a 71dp top margin and a fully rounded background. In portrait it is centred vertically
 * on the end edge with a left-cornered background. currentOrientation records the layout last
 * applied, so onConfigurationChanged rebuilds the layout params only when the orientation really
 * changes.
 */
package com.sellelor.sdk.live.room.component.handup

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.util.Util

/**
 * 直播间发言中提示
 */
internal class QSLiveSpeakingTip(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private lateinit var tipContainer: ConstraintLayout

    /**
     * Starts as portrait. show sets it from its flag, and onConfigurationChanged updates it after
     * each switch, so it always matches the params and background in use.
     */
    private var currentOrientation = Configuration.ORIENTATION_PORTRAIT

    init {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_speaking_tip, this, true)
        initView()
    }

    private fun initView() {
        tipContainer = findViewById(R.id.qs_live_speaking_tip_ctn)
    }

    /**
     * Pair each show with a hide: addView throws IllegalStateException if this view still has a
     * parent.
     */
    fun show(container: ConstraintLayout, isLandScape: Boolean) {
        visibility = View.VISIBLE
        currentOrientation = if(isLandScape) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
        if(isLandScape) {
            container.addView(this, getLandscapeLayoutParam())
            tipContainer.setBackgroundResource(R.drawable.qs_bg_speaking_tip_full_corner)
        }else {
            container.addView(this, getPortraitLayoutParam())
            tipContainer.setBackgroundResource(R.drawable.qs_bg_speaking_tip_left_corner)
        }
    }

    private fun getLandscapeLayoutParam(): LayoutParams {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topToTop = LayoutParams.PARENT_ID
        // 71dp is converted to pixels for the current display density.
        layoutParams.topMargin = Util.dp2px(context, 71f)
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        return layoutParams
    }

    private fun getPortraitLayoutParam(): LayoutParams {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.topMargin = 0
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        // With both top and bottom constrained to the parent, the tip is centred vertically, and
        // endToEnd places it on the end edge.
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layoutParams.rightMargin = 0
        return layoutParams
    }

    fun hide(container: ConstraintLayout) {
        visibility = View.INVISIBLE
        container.removeView(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let {
            // Callbacks that repeat the orientation already applied leave the params alone. Any
            // orientation other than landscape, including undefined, takes the portrait branch.
            if (currentOrientation != it.orientation){
                if(it.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    this.layoutParams = getLandscapeLayoutParam()
                    tipContainer.setBackgroundResource(R.drawable.qs_bg_speaking_tip_full_corner)
                }else {
                    this.layoutParams = getPortraitLayoutParam()
                    tipContainer.setBackgroundResource(R.drawable.qs_bg_speaking_tip_left_corner)
                }
                currentOrientation = it.orientation
            }
        }
    }
}
