/*
 * A horizontal RecyclerView lists NavigationItem titles and reports taps to a listener. The host
 * calls init to attach the layout manager and bind the adapter to this view, then calls setData to
 * replace the items, which also scrolls to the end. Clicks and row styling both branch on
 * position: first, last or middle. Background resources pass through a skin helper so applySkin
 * can restyle them later.
 */
package com.sellelor.contact.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.contact.R
import skin.support.widget.SkinCompatBackgroundHelper as BackgroundTintHelper
import skin.SkinManager
import skin.SkinSupportable

/**
 * 联系人界面导航条控件
 */
class ContactNavigationBar : RecyclerView, SkinSupportable{

    private var onClickListener: OnNavigationClickListener? = null

    private val mAdapter by lazy {
        Adapter().apply {
            // Position 0 is tested before the last index, so a one-item list reports
            // onFirstItemClick, never onLastItemClick. With three items, position 2 goes to
            // onLastItemClick and position 1 to onMiddleItemClick.
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        onClickListener?.onFirstItemClick(position, adapter.data[position] as NavigationItem)
                    }
                    data.size - 1 -> {
                        onClickListener?.onLastItemClick(position, adapter.data[position] as NavigationItem)
                    }
                    else -> {
                        onClickListener?.onMiddleItemClick(position, adapter.data[position] as NavigationItem)
                    }
                }
            }
        }
    }

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    private var mBackgroundTintHelper: BackgroundTintHelper? = null

    constructor (context : Context): this(context,null)
    constructor (context : Context, attrs : AttributeSet?): this(context,attrs,0)
    constructor (context : Context, attrs : AttributeSet?,defStyle : Int): super(context,attrs,defStyle) {
        // The helper is created before the setBackgroundResource call below, so the overridden
        // method can forward that resource to it.
        mBackgroundTintHelper = BackgroundTintHelper(this)
        mBackgroundTintHelper!!.loadFromAttributes(attrs, defStyle)
        setBackgroundResource(R.color.gnet_white)
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun isSkinSupportable(): Boolean {
        return SkinManager.isSkinSupportable2(context)
    }

    override fun applySkin() {
        mBackgroundTintHelper?.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // The field is null until the constructor body assigns it, so calls made before then only
        // reach super.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper!!.onSetBackgroundResource(resId)
        }
    }

    /**
     * Items only appear once this has run, since it installs the horizontal layout manager and
     * binds the adapter to this view.
     */
    fun init(onClickListener: OnNavigationClickListener) {
        this.onClickListener = onClickListener
        layoutManager = linearLayoutManager
        mAdapter.bindToRecyclerView(this)
    }

    fun setData(data: List<NavigationItem>?) {
        mAdapter.setNewData(data)
        // A null list counts as size 0. Only lists of two or more items scroll: with 5 items,
        // position 4 is aligned at offset 0.
        if ((data?.size ?: 0) > 1) {
            linearLayoutManager.scrollToPositionWithOffset(data!!.size -1, 0)
        }
    }

    inner class Adapter : BaseQuickAdapter<NavigationItem, BaseViewHolder>(R.layout.ct_item_panel) {

        override fun convert(helper: BaseViewHolder, item: NavigationItem?) {

            item?.apply {
                helper.setText(R.id.title, item.itemTitle)

                with(helper.itemView) {
                    // The same ordering as the click handler applies: a single item takes the 20dp
                    // left padding and no right padding.
                    when(helper.adapterPosition){
                        0 -> {
                            setPadding(SizeUtils.dp2px(20f),0,0,0)
                        }
                        data.size - 1 -> {
                            setPadding(0,0, SizeUtils.dp2px(20f),0)
                        }
                        else -> {
                            setPadding(0,0,0,0)
                        }
                    }
                    // Only the last item (unless it is also the first) is highlighted and shows the arrow
                    if(helper.adapterPosition < data.size - 1 || helper.adapterPosition == 0) {
                        helper.setTextColor(R.id.title, mContext.resources.getColor(R.color.ct_panel))
                        helper.setGone(R.id.arrow, true)
                    }else{
                        helper.setTextColor(R.id.title, mContext.resources.getColor(R.color.ct_panel_sel))
                        helper.setGone(R.id.arrow, false)
                    }
                }
            }
        }

    }

    interface OnNavigationClickListener {
        /**
         * The empty default bodies let an implementer override only the callbacks it needs.
         */
        fun onFirstItemClick(position: Int, data: NavigationItem){}
        fun onMiddleItemClick(position: Int, data: NavigationItem){}
        fun onLastItemClick(position: Int, data: NavigationItem){}
    }

    class NavigationItem(
        val itemId: String = "",
        val itemTitle: String = ""
    )
}
