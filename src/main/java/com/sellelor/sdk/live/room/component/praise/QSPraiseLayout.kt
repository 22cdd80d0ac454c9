/*
 * Praise control panel made of a button, a counter and a PeriscopeLayout that floats emojis. A
 * button tap picks a random key from EmojiType, animates it locally and then reports the same key
 * to the listener. addHeart animates a key chosen by the caller without notifying anyone.
 * updatePraiseNum writes the count formatted by Util.formatNumber.
 */
package com.sellelor.sdk.live.room.component.praise

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.util.Util

/**
 * 直播间点赞控制面板View
 */
class QSPraiseLayout(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs){
    private lateinit var numView: TextView
    private lateinit var priseBtn: ImageView
    private lateinit var periscopeLayout: PeriscopeLayout
    private var onPraiseClickListener: OnPraiseClickListener?=null

    init {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_praise, this, true)
        initView()
        initListener()
    }

    private fun initView() {
        priseBtn = findViewById(R.id.qs_live_praise_btn)
        numView = findViewById(R.id.qs_live_praise_num)
        periscopeLayout = findViewById(R.id.qs_live_praise_periscope)
    }

    private fun initListener() {
        priseBtn.setOnClickListener {
            val key = EmojiType.getRandomEmoji()
            // The animation starts before the callback, and the listener receives exactly the key
            // that was drawn and shown.
            periscopeLayout.addHeart(key)
            onPraiseClickListener?.onPraiseClicked(key)
        }
    }

    /**
     * 添加点赞
     */
    fun addHeart(emoji: String){
        // Unlike a button tap, this path never calls onPraiseClickListener.
        periscopeLayout.addHeart(emoji)
    }

    /**
     * 更新点赞数量
     */
    fun updatePraiseNum(num: Long){
        numView.text=Util.formatNumber(context,num, showMore = true)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        // INVISIBLE keeps the panel's space in the parent layout, while GONE in disable removes it
        // from layout entirely.
        visibility = View.INVISIBLE
    }

    fun disable() {
        visibility = View.GONE
    }

    fun setOnPraiseClickListener(onPraiseClickListener: OnPraiseClickListener){
        this.onPraiseClickListener = onPraiseClickListener
    }

    interface OnPraiseClickListener{
        fun onPraiseClicked(type: String)
    }

}
