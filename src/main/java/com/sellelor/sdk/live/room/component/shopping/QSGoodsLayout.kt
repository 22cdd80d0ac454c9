/*
 * A shopping-entry button for a live room that inflates its own layout, shows a product icon and a
 * count, and forwards taps on its inner container to an optional listener. initView binds the
 * lateinit views and must run before initListener and any update call. The host fills in the icon
 * and count through the update methods. The host also switches the button between gone, invisible
 * and visible.
 */
package com.sellelor.sdk.live.room.component.shopping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.sellelor.sdk.live.R

class QSGoodsLayout : ConstraintLayout {

    private lateinit var container: ConstraintLayout
    private lateinit var imageView: ImageView
    private lateinit var numView: TextView

    /**
     * The count last shown, starting at 0, so the badge reads "0" right after construction.
     */
    private var num: Long = 0

    private var onShoppingClickListener: OnShoppingClickListener? = null


    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_goods, this, true)
        initView()
        initListener()
    }

    private fun initListener() {
        container.setOnClickListener {
            // The listener is read at click time, so one set after construction still applies.
            // With none set, a tap does nothing.
            onShoppingClickListener?.onShoppingClicked()
        }
    }

    private fun initView() {
        container = findViewById(R.id.qs_live_shopping_container)
        imageView = findViewById(R.id.qs_live_shopping_icon)
        numView = findViewById(R.id.qs_live_shopping_num)

        updateShoppingNum(num)

        // Starts removed from layout, so it takes no space until show() is called.
        disable()
    }

    fun disable() {
        // GONE frees the space in the parent, while hide() uses INVISIBLE and keeps it.
        visibility = View.GONE
    }

    fun hide() {
        visibility = View.INVISIBLE
    }

    fun setOnShoppingClickListener(onShoppingClickListener: OnShoppingClickListener) {
        this.onShoppingClickListener = onShoppingClickListener
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun updateShoppingIcon(url: String?) {
        // A null or empty url falls back to the bundled shopping drawable.
        if (url.isNullOrEmpty()) {
            Glide.with(this).load(R.drawable.qs_ic_shopping).into(imageView)
        } else {
            Glide.with(this).load(url).into(imageView)
        }
    }

    fun updateShoppingNum(num: Long) {
        this.num = num
        numView.text = num.toString()
    }

    interface OnShoppingClickListener {
        fun onShoppingClicked()
    }

}
