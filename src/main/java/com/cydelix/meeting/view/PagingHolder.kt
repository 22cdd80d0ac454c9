/*
 * A RelativeLayout that shows one of three paging states. EMPTY shows an orientation-specific
 * empty layout, ONE_PAGE shows nothing, and MORE_PAGE shows a "has more" tip. update stores the
 * state and rebuilds the children. onMeasure replays the stored state on every measure pass, so
 * the empty layout follows the current orientation. A persisted flag and a touch listener keep the
 * tip from showing again once it has been seen or the user has touched the view.
 */
package com.cydelix.meeting.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.sellelor.common.mmkv.factory.PersistUtil
import com.cydelix.tangmeeting.R

class PagingHolder : RelativeLayout {
    private var pageTip: View? = null
    private var showHasMore = true
    private var state: State? = null

    enum class State {
        EMPTY, ONE_PAGE, MORE_PAGE
    }

    constructor(context: Context) : super(context) {
        // Starts false if the tip was already recorded as shown, in this or an earlier instance.
        showHasMore = !PersistUtil.getInstance().getBoolean("hasShowOnStagePageTip")
        setOnTouchListener { _, _ ->
            showHasMore = false
            pageTip?.visibility = View.GONE
            // Returning false leaves the touch unconsumed, so the touch still reaches normal
            // handling after the tip is dismissed.
            false
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        showHasMore = !PersistUtil.getInstance().getBoolean("hasShowOnStagePageTip")
        setOnTouchListener { _, _ ->
            showHasMore = false
            pageTip?.visibility = View.GONE
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Rebuilds the children before measuring, so a layout chosen for an older orientation is
        // replaced.
        update(state)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun update(state: State?) {
        this.state = state
        // Every call starts from an empty view; a null state or ONE_PAGE therefore leaves nothing
        // shown.
        removeAllViews()
        if (state == State.EMPTY) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                inflater.inflate(R.layout.gnet_layout_pool_list_4_paging_empty_landscape, null)
            } else {
                inflater.inflate(R.layout.gnet_layout_pool_list_4_paging_empty, null)
            }

            addView(view, LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else if (state == State.ONE_PAGE) {
        } else if (state == State.MORE_PAGE) {
            if (showHasMore) {
                // Records the flag as soon as the tip is added, so new instances start with
                // showHasMore false. This instance keeps re-adding the tip until a touch clears
                // showHasMore.
                PersistUtil.getInstance().putBoolean("hasShowOnStagePageTip", true)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                pageTip = inflater.inflate(R.layout.gnet_layout_pool_list_4_paging_tip, null)
                addView(pageTip, LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
    }
}
