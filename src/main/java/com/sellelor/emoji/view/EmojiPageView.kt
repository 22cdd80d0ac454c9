/*
 * Shows one page of emojis as a grid and turns taps into listener callbacks. setPageInfo sets the
 * column count and hands the page to the inner adapter. The adapter sizes the grid and passes item
 * offsets, item layout and cell drawing to the EmojiPanel2 set through setEmojiPackgeLoader. A
 * click helper attached in the constructor reports taps and long taps to TouchCallback, which maps
 * the position back to an emoji or to the trailing more cell and forwards to the
 * EmojiTouchListener. Holders created while no loader is set are bare TextViews that never get an
 * item layout.
 */
package com.sellelor.emoji.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.emoji.R
import com.sellelor.emoji.model.EmojiIcon
import gesture.GridItemDecoration
import gesture.RecyclerItemClickHelper
import emoji2.EmojiPage
import emoji.panel.EmojiPanel2

class EmojiPageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val recyclerView = RecyclerView(context)
    /**
     * Created once, so setEmojiPackgeLoader can remove and re-add the same instance. Offsets come
     * from whichever loader is current, or an empty Rect when none is set.
     */
    private val itemDecoration: GridItemDecoration by lazy {
        object : GridItemDecoration() {
            override fun getItemOffsets(view: View, spanCount: Int, position: Int): Rect {
                return emojiPackageLoader?.getItemOffsets(view, spanCount, position) ?: Rect()
            }
        }
    }
    /**
     * Starts at four columns, and setPageInfo replaces the span count with the page's column
     * value.
     */
    private val layoutManager = GridLayoutManager(context, 4)
    private val emojiPageAdapter = PageAdapter()

    internal var emojiPackageLoader: EmojiPanel2? = null

    interface EmojiTouchListener {
        fun onEmojiClick(data: EmojiIcon, position: Int)
        fun onEmojiLongClick(itemView: View, data: EmojiIcon, position: Int, spanCount: Int)
        fun onMoreClick()
        fun onCancel()
    }

    private var emojiTouchListener: EmojiTouchListener? = null

    init {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
        addView(recyclerView, layoutParams)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = emojiPageAdapter

        val touchHelper = RecyclerItemClickHelper(TouchCallback())
        touchHelper.attachTo(recyclerView)
    }

    /**
     * Removing before adding keeps at most one copy of the decoration on the list. This matters
     * because EmojiPanel calls this again on every rebind of the same view.
     */
    fun setEmojiPackgeLoader(emojiPackageLoader: EmojiPanel2) {
        this.emojiPackageLoader = emojiPackageLoader
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }

    fun setEmojiTouchListener(emojiTouchListener: EmojiTouchListener?) {
        this.emojiTouchListener = emojiTouchListener
    }

    fun setPageInfo(emojiPage: EmojiPage) {
        layoutManager.spanCount = emojiPage.column
        emojiPageAdapter.setPage(emojiPage)
    }

    inner class PageAdapter : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {
        inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Holders are recycled, so this flag stops a second item layout being added to the
             * container on rebind.
             */
            private var itemLayoutInflated = false

            fun inflateItemLayout() {
                if (itemLayoutInflated) return
                val layoutId = emojiPackageLoader?.getEmojiItemLayoutId() ?: 0
                // A holder made without a loader is a bare TextView with no container, so it
                // returns here and the flag stays false.
                val container = itemView.findViewById<ViewGroup?>(R.id.emoji_item_container) ?: return
                container.addView(
                    LayoutInflater.from(itemView.context).inflate(layoutId, container, false)
                )
                itemLayoutInflated = true
            }
        }

        private var currentPage: EmojiPage? = null
        private val emojis = mutableListOf<EmojiIcon>()

        /**
         * A page with showDel fills its whole grid: 3 rows by 8 columns gives 24 cells even when
         * it holds only 20 emojis. Otherwise the count equals the number of emojis.
         */
        override fun getItemCount() = when {
            currentPage != null -> {
                currentPage?.let {
                    if (it.showDel) {
                        it.row * it.column
                    } else {
                        emojis.size
                    }
                } ?: emojis.size
            }
            else -> {
                emojis.size
            }
        }

        /**
         * Cells past the emoji list, such as the padding cells of a showDel page, map to null.
         */
        fun getEmojiAt(index: Int): EmojiIcon? {
            return if (index < emojis.size) {
                emojis[index]
            } else {
                null
            }
        }

        // True for the trailing cell of a page that shows the delete button
        fun isLoadingItem(index: Int): Boolean {
            val page = currentPage ?: return false
            return page.showDel && index == itemCount - 1
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            holder.inflateItemLayout()
            val emoji = getEmojiAt(position)
            // Padding cells are still passed to the loader, with a null emoji.
            emojiPackageLoader?.updateEmoji(holder.itemView, emoji, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            if (emojiPackageLoader == null) {
                return PageViewHolder(
                    TextView(parent.context)
                )
            }
            return PageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.gnet_emoji_item_container, parent, false
                )
            )
        }

        /**
         * The page's emojis are copied into the adapter's own list, and the full refresh rebinds
         * every cell.
         */
        fun setPage(emojiPage: EmojiPage) {
            this.currentPage = emojiPage
            emojis.clear()
            emojis.addAll(emojiPage.emojis)
            notifyDataSetChanged()
        }
    }

    inner class TouchCallback : RecyclerItemClickHelper.ItemClickCallback {
        override fun onItemClick(itemView: View, adapterPosition: Int) {
            // The last cell of a showDel page always goes to onMoreClick, even when an emoji sits
            // at that index, as on a page with exactly row times column emojis.
            if (emojiPageAdapter.isLoadingItem(adapterPosition)) {
                emojiTouchListener?.onMoreClick()
                return
            }
            // Padding cells have no emoji, so taps on them are dropped.
            emojiPageAdapter.getEmojiAt(adapterPosition)?.apply {
                emojiTouchListener?.onEmojiClick(this, adapterPosition)
            }
        }

        override fun onItemLongClick(itemView: View, adapterPosition: Int) {
            // Padding cells are ignored here too, and the listener also receives the current span
            // count.
            val emoji = emojiPageAdapter.getEmojiAt(adapterPosition) ?: return
            emojiTouchListener?.onEmojiLongClick(itemView, emoji, adapterPosition, layoutManager.spanCount)
        }

        override fun onCancel() {
            emojiTouchListener?.onCancel()
        }
    }

}
