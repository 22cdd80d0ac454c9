/*
 * Dismissible marketing banner with a title, an underlined detail link and a close icon, and one
 * onClick handles clicks on both the link and the icon. A detail click goes to forDetail. The
 * close icon first hides the banner and then calls onClosed, which has an empty default body.
 */
package com.cydelix.chat.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cydelix.tangmeeting.R

class MarketingTipLayout : FrameLayout, View.OnClickListener {
    private lateinit var marketTitleTv: TextView
    private lateinit var marketDetailTv: TextView
    private lateinit var marketCloseIv: ImageView
    /**
     * Looked up on every access and nullable, so it is null when the layout has no view with that
     * id.
     */
    val marketIcon: ImageView? get() = findViewById(R.id.market_icon)

    var marketActionCallBack: MarketActionCallBack? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.gnet_layout_marketing, this)
        initView()

    }

    private fun initView() {
        marketTitleTv = findViewById(R.id.market_title_tv)
        marketDetailTv = findViewById(R.id.market_detail_click_tv)
        marketCloseIv = findViewById(R.id.market_tip_close)
        // Assigning flags replaces every paint flag, which is why anti-aliasing is switched back
        // on in the next line.
        marketDetailTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        marketDetailTv.paint.isAntiAlias = true
        marketDetailTv.isClickable = true
        marketCloseIv.isClickable = true
        marketDetailTv.setOnClickListener(this)
        marketCloseIv.setOnClickListener(this)
    }


    fun setMarketContent(content: CharSequence?) {
        marketTitleTv.text = content
    }

    fun hide() {
        // Uses GONE, so the banner also gives up its space in the layout.
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.market_detail_click_tv -> marketActionCallBack?.forDetail()
            R.id.market_tip_close -> {
                hide()
                marketActionCallBack?.onClosed()
            }
        }
    }


    interface MarketActionCallBack {
        fun forDetail()
        fun onClosed() {}
    }

}
