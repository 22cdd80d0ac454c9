/*
 * Positions the chat list and reports its scroll state through a DataScrollCallBack. The
 * RecyclerView and its layout manager are captured once, on attach. scrollTo puts a position at
 * the top of a LinearLayoutManager list, and for the last item it scrolls further so that item's
 * bottom is not cut off. An attached scroll listener reports the first visible position on every
 * scroll event and signals when the bottom is reached.
 */
package com.cydelix.chat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChatRecyclerViewHelper {
    private var recyclerView: RecyclerView? = null
    /**
     * Captured at attach time. If it is not a LinearLayoutManager, scrollTo does nothing and the
     * listener never calls back.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var dataScrollCallBack: ChatListAdapter.Companion.DataScrollCallBack?=null
    /**
     * Scrolls by the overflow plus the height of the last visible item's view. For example, a last
     * child bottom of 1100, a padded list bottom of 1000 and a last visible view of height 80 give
     * scrollBy(0, 180). It is reached only from scrollTo, after the LinearLayoutManager check.
     */
    private fun ensureLastItemFullyVisible() {
        val recyclerView = recyclerView ?: return
        recyclerView.getChildAt(recyclerView.childCount - 1)?.let { lastView ->
            val lastBottom = lastView.bottom
            val listBottom = recyclerView.height - recyclerView.paddingBottom
            val findLastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val lastVisibleItemView = recyclerView.layoutManager?.findViewByPosition(
                findLastVisibleItemPosition
            );
            val lastCompleteVisibleViewHeight = lastVisibleItemView?.height ?: 0
            if (lastBottom > listBottom) {
                val scrollBy = lastBottom - listBottom
                recyclerView.scrollBy(0, scrollBy + lastCompleteVisibleViewHeight)
            }
        }
    }

    fun onAdapterAttached(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        layoutManager = recyclerView.layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = layoutManager as LinearLayoutManager
                    val findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    dataScrollCallBack?.onDataChanged(findFirstVisibleItemPosition)
                    val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    val totalItemCount = linearLayoutManager.itemCount
                    // Counts as the bottom only when the list cannot move down and the last
                    // visible item is the final one.
                    if (!recyclerView.canScrollVertically(1) && lastVisibleItem == totalItemCount - 1) {
                        // 已经滑到底部
                        dataScrollCallBack?.onScrollEnd()
                    }
                }
            }
        })
    }

    fun scrollTo(position: Int) {
        layoutManager?.let { layoutManager ->
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, 0)
                // Only the final position gets the extra correction, because
                // scrollToPositionWithOffset aligns its top and can leave its bottom clipped.
                if (position == layoutManager.itemCount - 1) {
                    ensureLastItemFullyVisible()
                }
            }
        }
    }

    fun setDataScrollCallBack(dataScrollCallBack: ChatListAdapter.Companion.DataScrollCallBack){
        this.dataScrollCallBack = dataScrollCallBack
    }
}
