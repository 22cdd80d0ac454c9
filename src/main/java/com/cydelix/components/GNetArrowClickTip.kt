/*
 * Inflates a tip card with a title, message, pointer arrow, close and setup buttons and a
 * do-not-remind checkbox, meant to sit at the bottom of a ConstraintLayout parent.
 * provideLayoutParam sizes it to a screen dimension minus 20dp on each side and pins it 61dp above
 * the parent's bottom, and onConfigurationChanged reapplies that sizing to the current params.
 * Close and setup both hide the card, setup first running the click callback. The checkbox reports
 * each change through the do-not-remind callback.
 */
package com.cydelix.components

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.tangmeeting.R

class GNetArrowClickTip(context: Context) : LinearLayout(context) {

    private val mTipTitleTextView: TextView by lazy {
        findViewById(R.id.gnet_arrow_tip_title_txt)
    }
    private val mTipTextView: TextView by lazy {
        findViewById(R.id.gnet_arrow_tip_txt)
    }
    private val mBottomTipArrow: View by lazy {
        findViewById(R.id.gnet_tip_arrow)
    }
    private val mCloseButton: ImageView by lazy {
        findViewById(R.id.close_button)
    }
    private val mSetupButton: TextView by lazy {
        findViewById(R.id.setup_button)
    }
    private val mDoNotRemindCheckbox: CheckBox by lazy {
        findViewById(R.id.do_not_remind_checkbox)
    }
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var margin: Int = 0

    /**
     * Inflating must come before the lazy views are first read, since each lazy runs findViewById
     * on this layout once.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.gnet_layout_arrow_click_tip, this)
        screenWidth = DisplayHelper.getScreenWidth(context)
        screenHeight = DisplayHelper.getScreenHeight(context)
        margin = DensityUtils.dp2px(context, 20f)
        mCloseButton.setOnClickListener {
            visibility = View.GONE
        }
        mSetupButton.setOnClickListener {
            aiSubtitleClick?.invoke()
            visibility = View.GONE
        }
        // The callback fields are declared below this block, so their initializers run after it;
        // here they are only captured in listeners and read on click.
        mDoNotRemindCheckbox.setOnCheckedChangeListener { _, isChecked ->
            isDoNotRemind = isChecked
            aiSubtitleDoNotRemindClick?.invoke(isDoNotRemind)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        screenWidth = DisplayHelper.getScreenWidth(context)
        screenHeight = DisplayHelper.getScreenHeight(context)
        with(layoutParams) {
            // The cast requires the card to already be attached with ConstraintLayout params. Both
            // branches reset the bottom margin to 61dp, so a distance given to provideLayoutParam
            // is not kept.
            this as ConstraintLayout.LayoutParams
            if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.width = screenWidth - margin * 2
                bottomMargin = DensityUtils.dp2px(context, 61f)
            } else {
                this.width = screenHeight - margin * 2
                bottomMargin = DensityUtils.dp2px(context, 61f)
            }
        }
    }

    fun provideLayoutParam(distance: Int = 0): ConstraintLayout.LayoutParams {
        // Portrait adds distance to the bottom margin, while landscape ignores it and uses
        // screenHeight for the width. E.g. screenWidth 1080 px and a margin of 60 px at density 3
        // give a width of 960.
        val lp = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ConstraintLayout.LayoutParams(screenWidth - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = DensityUtils.dp2px(context, 61f) + distance
            }
        } else {
            ConstraintLayout.LayoutParams(screenHeight - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = DensityUtils.dp2px(context, 61f)
            }
        }
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        return lp
    }

    fun setBtnText(txt: CharSequence) {
        mSetupButton.text = txt
    }

    fun setClickCallback(click: () -> Unit) {
        aiSubtitleClick = click
    }

    fun setDoNotRemindCallback(click: (Boolean) -> Unit) {
        aiSubtitleDoNotRemindClick = click
    }

    private var aiSubtitleClick: (() -> Unit)? = null
    private var aiSubtitleDoNotRemindClick: ((Boolean) -> Unit)? = null
    private var isDoNotRemind: Boolean = false

    fun setTipText(txt: CharSequence) {
        mTipTextView.text = txt
        // Lets clickable spans in the text respond to taps.
        mTipTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setTipTitleText(txt: CharSequence) {
        mTipTitleTextView.text = txt
        mTipTitleTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun updateArrowAnchor(point: Point) {
        mBottomTipArrow.visibility = View.VISIBLE
        with(mBottomTipArrow.layoutParams) {
            this as LinearLayout.LayoutParams
            // The arrow's left edge sits 22dp left of point.x, in its parent's coordinates; e.g. x
            // 300 at density 3 gives 300 - 66 = 234.
            leftMargin = point.x - DensityUtils.dp2px(context, 22f)
            // Setting the params back triggers a new layout pass.
            mBottomTipArrow.layoutParams = this
        }
    }
}
