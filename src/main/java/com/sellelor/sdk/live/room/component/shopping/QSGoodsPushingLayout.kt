/*
 * A card for the product currently being pushed in a live room, filled entirely by updatePushing.
 * That call sets the card's own visibility from isPushing. It then fills the cover, title, action
 * button, label chips, value and rate description from the LiveGoods, with each part shown or
 * hidden by its own flag. The card starts GONE, and its close text hides it again until a later
 * pushing update. A tap on the card reports the LiveGoods from the most recent updatePushing call.
 */
package com.sellelor.sdk.live.room.component.shopping

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellelor.live.bean.LiveGoods
import com.sellelor.live.bean.PushingGoods
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.ui.dialog.QSShoppingDialog
import com.google.android.flexbox.FlexboxLayoutManager

class QSGoodsPushingLayout : ConstraintLayout {

    private var onShoppingClickListener: OnShoppingClickListener? = null

    private lateinit var qs_live_goods_push: CardView
    private lateinit var cvCover: CardView
    private lateinit var imgvCover: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvClose: TextView
    private lateinit var recycler: RecyclerView
    private lateinit var tvValue: TextView
    private lateinit var tvValueDesc: TextView

    private lateinit var cvAction: CardView
    private lateinit var tvAction: TextView


    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_live_goods_pushing, this, true)

        initView()
        initListener()
    }

    private fun initListener() {


    }

    private fun initView() {

        qs_live_goods_push = findViewById(R.id.qs_live_goods_push)
        cvCover = findViewById(R.id.cv_cover)
        imgvCover = findViewById(R.id.img_cover)
        tvTitle = findViewById(R.id.tv_title)
        tvClose = findViewById(R.id.tv_close)
        recycler = findViewById(R.id.recycler)
        tvValue = findViewById(R.id.tv_value)
        tvValueDesc = findViewById(R.id.tv_value_desc)
        cvAction = findViewById(R.id.cv_action)
        tvAction = findViewById(R.id.tv_action)

        // Hidden until a pushing update arrives.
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

    fun updatePushing(goods: PushingGoods) {

        // When isPushing is false the card is hidden, but every field below is still filled, so a
        // later show() displays this data.
        visibility = if (goods.isPushing) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The cover frame is shown only for goodsType 0, though the image is loaded into it either
        // way.
        cvCover.visibility = if (goods.liveGoods.goodsType == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        Glide.with(context!!).load(goods.liveGoods.imgUrl).centerCrop().into(imgvCover)
        tvTitle.text = goods.liveGoods.name
        tvAction.text = goods.liveGoods.buttonText
        cvAction.visibility = if (goods.liveGoods.buttonEnable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val labels = goods.liveGoods.labels
        // Only null hides the chips. An empty list still shows the RecyclerView with no items.
        if (labels == null) {
            recycler.visibility = View.GONE
        } else {

            recycler.visibility = View.VISIBLE
            // FlexboxLayoutManager wraps the chips onto extra lines as needed. The layout manager
            // and adapter are rebuilt on every update.
            recycler.layoutManager = FlexboxLayoutManager(context)

            recycler.adapter = QSShoppingDialog.LabelAdapter(labels)
        }

        tvValue.visibility = if (goods.liveGoods.valueEnable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvValue.text = goods.liveGoods.getValue()
        // Color.parseColor throws IllegalArgumentException if the string is not a colour it can
        // parse.
        tvValue.setTextColor(Color.parseColor(goods.liveGoods.getValueColor()))

        tvValueDesc.visibility = if (goods.liveGoods.rateDescEnable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvValueDesc.text = goods.liveGoods.rateDesc

        // Closing only hides the card, so the next update with isPushing true shows it again.
        tvClose.setOnClickListener { visibility = View.GONE }

        // The click listener is replaced on each update, so the listener always receives the goods
        // from the latest call.
        setOnClickListener {
            onShoppingClickListener?.onShoppingClicked(goods.liveGoods)
        }


    }

    interface OnShoppingClickListener {
        fun onShoppingClicked(liveGoods: LiveGoods)
    }

}
