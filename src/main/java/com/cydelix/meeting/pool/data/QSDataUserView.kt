/*
 * Shows a participant tile that scales itself by its parent's width relative to the device screen.
 * Attaching records base paddings and calls updateConfig, which posts updateScaleRatio so that the
 * parent's size is read after layout. The stored ratio then drives resizeView, which scales both
 * the view and its padding. Voice inspiration toggles two circle tips.
 */
package com.cydelix.meeting.pool.data

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.PlaceHolderView
import com.cydelix.meeting.pool.tip.CircleView
import com.cydelix.tangmeeting.R

import kotlin.math.max

open class QSDataUserView : PlaceHolderView {
    private var originPaddingLeft: Int = 0
    private var originPaddingTop: Int = 0
    private var originPaddingRight: Int = 0
    private var originPaddingBottom: Int = 0

    protected var scaleRatio = 1f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Base padding is 50dp left and right and 24dp top and bottom. It is set before
        // updateConfig so that resizeView scales real values.
        originPaddingLeft = DensityUtils.dp2px(context, 50f)
        originPaddingRight = originPaddingLeft
        originPaddingBottom = DensityUtils.dp2px(context, 24f)
        originPaddingTop = originPaddingBottom
        updateConfig()
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_qs_data_user
    }

    open fun resizeView() {
        scaleX = scaleRatio
        scaleY = scaleRatio
        // Below 1 the padding is dropped entirely rather than shrunk. At 1 or more, each side is
        // its base padding times the ratio.
        if (scaleRatio < 1) {
            setPadding(0, 0, 0, 0)
        } else {
            setPadding(
                (originPaddingLeft * scaleRatio).toInt(),
                (originPaddingTop * scaleRatio).toInt(),
                (originPaddingRight * scaleRatio).toInt(),
                (originPaddingBottom * scaleRatio).toInt()
            )
        }
    }

    override fun updateConfig() {
        super.updateConfig()

        // Posting defers the measurement until after the current layout pass, when the parent's
        // width is known.
        post { updateScaleRatio(::resizeView) }
    }

    open fun updateScaleRatio(block: () -> Unit) {
        // With no parent, the ratio keeps its last value and block is not called.
        parent ?: return
        val parentView = parent as ViewGroup
        val pWidth = parentView.width
        val pHeight = parentView.height
        val sWidth = context.applicationContext.resources.displayMetrics.widthPixels
        val sHeight = context.applicationContext.resources.displayMetrics.heightPixels

        // The parent width is divided by the longer screen side in either orientation. For
        // example, a 540px-wide parent on a 1080x2340 screen gives about 0.23. The parent's height
        // is only logged.
        scaleRatio = pWidth * 1f / max(sWidth, sHeight)

        LogUtil.i(
            "DataView",
            "pWidth: $pWidth, pHeight: $pHeight, sWidth: $sWidth, sHeight: $sHeight, scaleRatio: $scaleRatio"
        )

        block()
    }

    override fun voiceInspire(inspire: Boolean) {
        super.voiceInspire(inspire)
        if (visibility == View.GONE) return
        findViewById<CircleView>(R.id.gnet_voice_tip_1)?.visibility =
            if (inspire) View.VISIBLE else View.INVISIBLE
        findViewById<CircleView>(R.id.gnet_voice_tip_2)?.visibility =
            if (inspire) View.VISIBLE else View.INVISIBLE
    }
}
