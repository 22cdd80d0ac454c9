/*
 * Lays out every adapter item in one pass, in one of two modes chosen by isPortrait. In portrait
 * mode it builds a four-column grid. The first item is measured once to get a cell width and
 * height that every item then uses, and each row is placed below the previous row's height plus
 * its gap. In the other mode it flows items of a fixed 70dp width from the left and wraps to a new
 * line when the next item would pass the right padding edge. Each line is stacked below the
 * tallest item of the line before it. Every pass fetches and adds all items, not just the ones
 * that fit on screen.
 */
package com.sellelor.interaction.ui.dialog.vote

import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginEnd
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil

/**
 * isPortrait is fixed at construction, so switching modes needs a new layout manager.
 */
class AutoLineFeedLayoutManager(private val isPortrait: Boolean = true) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Only a starting point, since onLayoutChildren overwrites width, height and margins on
        // every child.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Every pass starts empty: attached views go to scrap and the scrap is then cleared, so
        // each child below is fetched again from the recycler.
        detachAndScrapAttachedViews(recycler)
        recycler.clear()
        // The column is i % 4. Position 0 is fetched to size every cell, so nothing is laid
        // out while there are no items.
        if (itemCount == 0) return
        if (isPortrait) {

            // top starts at 0 rather than paddingTop, so vertical padding is not applied to the
            // first row.
            var left = paddingStart
            var top = 0

            //表示上一行的底线
            var toptop = 0
            //获取第一个ItemView
            val firstView = recycler.getViewForPosition(0)
            // A cell size from position 0 is used for all items, so items with different content
            // still get identical cells.
            val columnWidth = computeColumnWidth(firstView)
            val measuredHeight = getDecoratedMeasuredHeight(firstView)

            // Despite the names, rightMaigin (20dp) is the vertical gap above every row after the
            // first, and topMargin (15dp) is the horizontal gap after columns 0 to 2.
            val rightMaigin = DensityUtil.dp2px(firstView.context, 20)
            val topMargin = DensityUtil.dp2px(firstView.context, 15)

            val itemCount = itemCount
            for (i in 0 until itemCount) {
                val childView = recycler.getViewForPosition(i)
                addView(childView)
                when {
                    // Starts a new row: top moves down by toptop, the previous row's height plus
                    // its gap. With cell height 100 and a 40px gap, items 0 to 3 sit at top 0,
                    // items 4 to 7 at 100 (bottom 240), and items 8 to 11 at 240.
                    i % 4 == 0 -> {

                        //左顶点坐标
                        left = paddingStart
                        childView.layoutParams = (childView.layoutParams as RecyclerView.LayoutParams).apply {
                            width = columnWidth
                            height = measuredHeight
                            marginEnd = topMargin
                            this.topMargin = if (i == 0) {
                                0
                            } else {
                                rightMaigin
                            }
                        }

                        left += columnWidth + childView.marginEnd
                        measureChildWithMargins(childView, 0, 0)
                        //累加高度，得到childView的顶点坐标
                        top += toptop
                        // By this point left already points past the cell and its gap, so right
                        // here is the cell's start edge; the two are passed in swapped roles
                        // below.
                        val right = left - columnWidth - childView.marginEnd
                        val bottom = top + measuredHeight + ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                ?: 0)

                        // The rectangle includes the margins, and layoutDecoratedWithMargins
                        // removes them, so the visible child is exactly columnWidth wide and
                        // measuredHeight tall.
                        layoutDecoratedWithMargins(childView, right, top, left, bottom)
                        toptop = measuredHeight + ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                ?: 0)
                    }
                    // The last column has no end margin, so the row ends flush with the fourth
                    // cell.
                    i % 4 == 3 -> {
                        val width = columnWidth
                        left += width

                        childView.layoutParams = (childView.layoutParams as RecyclerView.LayoutParams).apply {
                            this.width = columnWidth
                            height = measuredHeight
                            this.topMargin = if (i < 4) {
                                0
                            } else {
                                rightMaigin
                            }
                            marginEnd = 0
                        }


                        measureChildWithMargins(childView, 0, 0)
                        val right = left - width

                        // Only rows after the first carry the extra top gap, which matches the
                        // zero topMargin that items 0 to 3 were given.
                        val bottom = top + measuredHeight + if (i >= 4) ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                ?: 0) else 0
                        layoutDecoratedWithMargins(childView, right, top, left, bottom)
                    }
                    else -> {
                        childView.layoutParams = (childView.layoutParams as RecyclerView.LayoutParams).apply {
                            this.width = columnWidth
                            height = measuredHeight
                            marginEnd = topMargin
                            this.topMargin = if (i < 4) {
                                0
                            } else {
                                rightMaigin
                            }
                        }
                        val width = columnWidth
                        left += width + childView.marginEnd
                        measureChildWithMargins(childView, 0, 0)
                        val right = left - width - childView.marginEnd

                        val bottom = top + measuredHeight + if (i >= 4) ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                ?: 0) else 0
                        layoutDecoratedWithMargins(childView, right, top, left, bottom)
                    }
                }
            }
        } else {
            //横向一行一行排列

            //一行中，最大的高度
            var lineHeightMax = 0
            // Items are wrapped against this edge, which is the inner width excluding end padding.
            val right = width - paddingEnd
            var left = paddingStart

            val itemCount = itemCount
            var top = 0
            for (i in 0 until itemCount) {
                val childView = recycler.getViewForPosition(i)
                val childParams = childView.layoutParams as RecyclerView.LayoutParams
                // Width and margins are forced on each child before measuring, so the adapter's
                // own sizes for these are ignored.
                childParams.width = DensityUtil.dp2px(childView.context, 70)
                childParams.topMargin = DensityUtil.dp2px(childView.context, 20)
                childParams.marginEnd = DensityUtil.dp2px(childView.context, 15)
                addView(childView)
                measureChildWithMargins(childView, 0, 0)
                val childWidth = getDecoratedMeasuredWidth(childView) + childView.marginEnd
                val childHeight = getDecoratedMeasuredHeight(childView) + ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0)
                // left is advanced before the fit test, so it marks where this item would end on
                // the current line.
                left += childWidth

                //进行换行的处理，进行布局
                if (left <= right) {
                    val childLeft = left - childWidth
                    val childRight = left
                    val childTop = top
                    val childBottom = top + childHeight
                    layoutDecoratedWithMargins(childView, childLeft, childTop, childRight, childBottom)
                    //计算当前行，最大的高度
                    lineHeightMax = Math.max(lineHeightMax, childHeight)

                } else {
                    //左边的距离
                    left = childWidth + paddingStart
                    // When nothing has been placed on the line yet (for example, the very first
                    // item is already too wide), the item's own height is used as the amount to
                    // move down.
                    if (lineHeightMax == 0) {
                        lineHeightMax = childHeight
                    }
                    //高度的累加
                    top += lineHeightMax

                    // A wrapped item starts the new line at the start padding, and left now points
                    // just past it for the next item.
                    val childLeft = paddingStart
                    val childRight = childWidth + paddingStart
                    val childTop = top
                    val childBottom = top + childHeight
                    layoutDecoratedWithMargins(childView, childLeft, childTop, childRight, childBottom)
                    //考虑换行的时候
                    lineHeightMax = childHeight

                }
            }
        }
    }

    /**
     * Picks the natural width of v unless four of those plus three end margins overflow the inner
     * width. With inner width 1000 and marginEnd 30, a 300px view gives (1000-90)/4 = 227, while a
     * 200px view keeps 200.
     */
    private fun computeColumnWidth(v: View): Int {
        // This local width shadows the layout manager's width and excludes horizontal padding.
        val width = width - paddingStart - paddingEnd
        measureChildWithMargins(v, 0, 0)
        val innerViewWidth = getDecoratedMeasuredWidth(v)
        return if (width - v.marginEnd * 3 < innerViewWidth * 4) {
            (width - v.marginEnd * 3) / 4
        } else {
            innerViewWidth
        }
    }
}
