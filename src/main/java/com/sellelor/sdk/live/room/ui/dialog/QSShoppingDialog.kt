/*
 * Shows a dialog that lists live goods and reports which one the user taps. The static show()
 * builds the dialog from a title, a goods list and an optional listener, then shows it.
 * onViewCreated binds the views and fills in the title, and initData attaches a GoodsAdapter
 * holding the constructor's list. Later calls to updateData replace the rows in that same adapter.
 * Each row picks its layout from the goods type, and a row may hold a nested flexbox list of
 * labels. An instance recreated by the fragment system closes itself, because its data and
 * listener are gone.
 */
package com.sellelor.sdk.live.room.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellelor.live.bean.LiveGoods
import com.sellelor.sdk.live.R
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.launch

class QSShoppingDialog(
    private var goodsTitle: String?,
    private var goodsList: List<LiveGoods>,
    var onItemClick: OnShoppingClickListener?
) : QSLiveBaseDialog() {

    /**
     * Stays null until initData first runs after the view exists, so updateData called before that
     * has no effect.
     */
    private var adapter: GoodsAdapter? = null
    private lateinit var tvTitle: TextView
    private lateinit var recycler: RecyclerView

    /**
     * Used by the fragment system when it recreates the dialog. The goods and the click listener
     * are not kept across recreation, so such an instance closes itself in onCreate.
     */
    constructor() : this(null, emptyList(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no goods or listener, so it closes instead of showing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun dismissOnConfigurationChanged(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.qs_dialog_shopping
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.recycler)
        tvTitle = view.findViewById(R.id.tv_title)
        view.findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A null title falls back to the default shopping title resource.
        tvTitle.text = goodsTitle
            ?: getString(R.string.qs_shopping_title)
        initData()
    }

    /**
     * On the first run this sets the layout manager and attaches a new adapter filled from
     * goodsList. On later runs it only refills the existing adapter. The coroutine is tied to the
     * dialog's lifecycle, so it is cancelled if the dialog is destroyed.
     */
    private fun initData() {
        lifecycleScope.launch {
            if (adapter == null) {
                recycler.layoutManager = LinearLayoutManager(context)
                adapter = GoodsAdapter()
                adapter?.setItems(goodsList)
                recycler.adapter = adapter
            } else {
                adapter?.setItems(goodsList)
            }
        }
    }

    /**
     * Replaces the rows shown, but does not change the goodsList field.
     */
    fun updateData(goodsList: List<LiveGoods>) {
        adapter?.setItems(goodsList)
    }

    inner class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.LiveGoodsVH>() {

        /**
         * A private copy of the items. Later changes to the caller's list do not appear until
         * setItems is called again.
         */
        private val dataList = mutableListOf<LiveGoods>()
        @SuppressLint("NotifyDataSetChanged")
        fun setItems(dataList: List<LiveGoods>) {
            this.dataList.clear()
            this.dataList.addAll(dataList)
            // A full rebind also refreshes the footer, which has to move to the new last row
            // whenever the count changes.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun getItemViewType(position: Int): Int {
            return dataList[position].goodsType
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: LiveGoodsVH, position: Int) {
            val liveGoods = dataList[position]
            holder.tvTitle.text = liveGoods.name
            holder.tvAction.text = liveGoods.buttonText
            holder.cvAction.visibility = if (liveGoods.buttonEnable) View.VISIBLE else View.GONE
            // Bound holders are reused, so each bind has to hide the label list or give it a fresh
            // layout manager and LabelAdapter. Otherwise the labels of an earlier item would stay
            // visible.
            if (liveGoods.labels == null) {
                holder.recycler.visibility = View.GONE
            } else {
                holder.recycler.visibility = View.VISIBLE
                holder.recycler.layoutManager = FlexboxLayoutManager(this@QSShoppingDialog.context)
                holder.recycler.adapter = LabelAdapter(liveGoods.labels ?: mutableListOf())
            }
            holder.tvValue.visibility = if (liveGoods.valueEnable) View.VISIBLE else View.GONE
            holder.tvValue.text = liveGoods.getValue()
            // getValueColor has to return a string that Color.parseColor accepts, such as
            // "#FF3300". Color.parseColor throws on anything else.
            holder.tvValue.setTextColor(Color.parseColor(liveGoods.getValueColor()))
            holder.tvValueDesc.visibility = if (liveGoods.rateDescEnable) View.VISIBLE else View.GONE
            holder.tvValueDesc.text = liveGoods.rateDesc
            // The footer is only shown under the last item
            holder.foot.visibility = if (position == dataList.size - 1) View.VISIBLE else View.GONE
            Glide.with(context!!).load(liveGoods.imgUrl).circleCrop().into(holder.cover)
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now. A null onItemClick makes the tap do nothing.
            holder.container.setOnClickListener {
                onItemClick?.onShoppingClicked(liveGoods)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveGoodsVH {
            // The view type comes from goodsType. A value of 1 inflates the bank layout, and any
            // other value, such as 0 or 2, uses the default layout. Both layouts must contain
            // every id that LiveGoodsVH looks up.
            if (viewType == 1) {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.qs_item_goods_bank, parent, false)
                return LiveGoodsVH(inflate)
            }
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.qs_item_goods_default, parent, false)
            return LiveGoodsVH(inflate)
        }

        inner class LiveGoodsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val container = itemView.findViewById<ConstraintLayout>(R.id.cl_container)
            val cover = itemView.findViewById<ImageView>(R.id.img_cover)
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            val tvValue = itemView.findViewById<TextView>(R.id.tv_value)
            val tvValueDesc = itemView.findViewById<TextView>(R.id.tv_value_desc)
            val cvAction = itemView.findViewById<CardView>(R.id.cv_action)
            val tvAction = itemView.findViewById<TextView>(R.id.tv_action)
            val recycler: RecyclerView = itemView.findViewById(R.id.recycler)
            val foot: TextView = itemView.findViewById(R.id.tv_foot)
        }
    }

    /**
     * Shows one text row per label string, in list order.
     */
    class LabelAdapter(private val labels: List<String>) :
        RecyclerView.Adapter<LabelAdapter.LabelVH>() {
        override fun getItemCount() = labels.size
        override fun onBindViewHolder(holder: LabelVH, position: Int) {
            holder.tvLabel.text = labels[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelVH {
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.qs_item_goods_label, parent, false)
            return LabelVH(inflate)
        }

        inner class LabelVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvLabel = itemView.findViewById<TextView>(R.id.tv_label)
        }
    }

    /**
     * Receives the LiveGoods whose row was tapped.
     */
    interface OnShoppingClickListener {
        fun onShoppingClicked(liveGoods: LiveGoods)
    }

    companion object {
        /**
         * Returns the shown instance so that the caller can push a new list through updateData
         * later.
         */
        fun show(
            fragmentManager: FragmentManager,
            goodsTitle: String?,
            goodsList: List<LiveGoods>,
            onItemClick: OnShoppingClickListener?
        ): QSShoppingDialog {
            val dialog = QSShoppingDialog(goodsTitle, goodsList, onItemClick)
            dialog.show(fragmentManager, "qs_live_shopping")
            return dialog
        }
    }
}
