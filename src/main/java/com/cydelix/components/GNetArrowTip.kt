/*
 * A tap-to-dismiss tip bubble that inflates its own layout and shows one of two arrow views, above
 * or below the text. Callers take ConstraintLayout params from one of the provide methods:
 * screen-wide and bottom-anchored, or text-sized and top-left-anchored. They then set the text,
 * and call setTipGravity before updateArrowAnchor, which picks the arrow and moves it to a point's
 * x. Screen size is cached at construction and refreshed on configuration changes. A tap on the
 * bubble or on its text sets it to GONE.
 */
package com.cydelix.components

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Point
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.tangmeeting.R

class GNetArrowTip (context: Context) : LinearLayout(context) {

    /**
     * Resolved on first use, which comes after init has inflated the layout into this view, so the
     * child can be found.
     */
    private val mTipTextView: TextView by lazy {
        findViewById<TextView>(R.id.gnet_arrow_tip_txt)
    }

    private val mTopTipArrow: View by lazy {
        findViewById<View>(R.id.gnet_top_tip_arrow)
    }

    private val mBottomTipArrow: View by lazy {
        findViewById<View>(R.id.gnet_tip_arrow)
    }

    var type = 0

    /**
     * Gravity.TOP by default, so the bottom arrow is shown and the tip sits above its anchor.
     */
    private var tipGravity = Gravity.TOP

    /**
     * The cached size is read by provideLayoutParam and onConfigurationChanged rather than queried
     * again.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * A 20dp inset, subtracted once per side from the width.
     */
    private var margin = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_arrow_tip, this)
        screenWidth = DisplayHelper.getScreenWidth(context)
        screenHeight = DisplayHelper.getScreenHeight(context)
        margin = DensityUtils.dp2px(context, 20f)

        //点击关闭
        setOnClickListener {
            visibility = View.GONE
        }
    }


    /**
     * The cast requires this view to already sit in a ConstraintLayout with params set. The width
     * is changed in place on the existing params object, and landscape takes its width from
     * screenHeight.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        screenWidth = DisplayHelper.getScreenWidth(context)
        screenHeight = DisplayHelper.getScreenHeight(context)
        val params = layoutParams as ConstraintLayout.LayoutParams
        if(newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT){
            // Example: screenWidth 1080 at density 3 gives a margin of 60px, so the width is 1080
            // - 120 = 960px.
            params.width = screenWidth - margin * 2

            params.bottomMargin = DensityUtils.dp2px(context, 61f)
        }else{
            params.width = screenHeight - margin * 2
            params.bottomMargin = DensityUtils.dp2px(context, 61f)
        }
    }


    /**
     * distance raises the tip further above the parent's bottom in portrait only. The landscape
     * branch keeps the fixed 61dp.
     */
    fun provideLayoutParam(distance :Int = 0): ConstraintLayout.LayoutParams {
        val params = if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            ConstraintLayout.LayoutParams(screenWidth - margin * 2,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                bottomMargin = DensityUtils.dp2px(context, 61f) + distance
            }
        }else{
            ConstraintLayout.LayoutParams(screenHeight - margin * 2,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    bottomMargin = DensityUtils.dp2px(context, 61f)
                }
        }
        // Constraining both sides to the parent centres the fixed-width tip, and the bottom
        // constraint anchors it to the parent's bottom edge.
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        return params
    }

    /**
     * Width is the single-line text width at 14sp, capped at screen width minus 60dp, plus 40dp.
     * Example: at density 3 on a 1080px screen the cap is 900px, so a 1200px text gives 900 + 120
     * = 1020px.
     */
    fun provideLiveParam(text : CharSequence): ConstraintLayout.LayoutParams {
        val paint = Paint()
        paint.textSize = DensityUtils.sp2px(context, 14f).toFloat()
        val textWidth = paint.measureText(text.toString()).toInt()
        val maxTextWidth = DisplayHelper.getScreenWidth(context) - DensityUtils.dp2px(context, 60f)

        val pW = if(textWidth > maxTextWidth){
            maxTextWidth
        }else{
            textWidth
        }
        val params = ConstraintLayout.LayoutParams(
            pW + DensityUtils.dp2px(context, 40f),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
            .apply {
                leftMargin = DensityUtils.dp2px(context, 10f)
                topMargin = DensityUtils.dp2px(context, 63f)
            }
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        return params
    }

    /**
     * Sized like provideLiveParam, but with no cap on the measured text width, so long text can
     * produce a width beyond the screen.
     */
    fun provideRecordParam(text : CharSequence): ConstraintLayout.LayoutParams {
        val paint = Paint()
        paint.textSize = DensityUtils.sp2px(context, 14f).toFloat()
        val textWidth = paint.measureText(text.toString()).toInt()
        val params = ConstraintLayout.LayoutParams(
            textWidth + DensityUtils.dp2px(context, 40f),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
            .apply {
                leftMargin = DensityUtils.dp2px(context, 10f)
                topMargin = DensityUtils.dp2px(context, 63f)
            }
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        return params
    }


    /**
     * The new gravity is only applied on the next updateArrowAnchor. Any value other than
     * Gravity.TOP selects the top arrow.
     */
    fun setTipGravity(gravity : Int){
        tipGravity = gravity
    }


    /**
     * LinkMovementMethod makes link spans in txt respond to taps. The text view gets its own hide
     * listener because, once clickable, it consumes taps that would otherwise reach this layout's
     * listener.
     */
    fun setTipText(txt : CharSequence){
        mTipTextView.text = txt
        mTipTextView.movementMethod = LinkMovementMethod.getInstance()
        mTipTextView.setOnClickListener {
            visibility = View.GONE
        }
    }


    /**
     * The arrow's left margin becomes point.x minus 22dp, so point.x is read in this layout's
     * horizontal coordinates. Example: x = 300 at density 3 gives 300 - 66 = 234px. Reassigning
     * layoutParams makes the new margin take effect.
     */
    fun updateArrowAnchor(point: Point){
         if (tipGravity == Gravity.TOP) {
             mTopTipArrow.visibility = View.GONE
             mBottomTipArrow.visibility = View.VISIBLE
             (mBottomTipArrow.layoutParams as LinearLayout.LayoutParams).apply {
                 leftMargin =
                     point.x - DensityUtils.dp2px(context, 22f)
                 mBottomTipArrow.layoutParams = this
             }
         } else {
             mTopTipArrow.visibility = View.VISIBLE
             mBottomTipArrow.visibility = View.GONE
             (mTopTipArrow.layoutParams as LinearLayout.LayoutParams).apply {
                 leftMargin = point.x - DensityUtils.dp2px(context, 22f)
                 mTopTipArrow.layoutParams = this
             }
         }
    }
}
