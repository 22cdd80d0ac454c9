/*
 * Shows live AI subtitle entries in two interchangeable cards: a collapsed one listing the latest
 * three entries and an expanded one listing all of them. The user can switch between the cards or
 * close the view. updateSingleData refills both backing lists from a snapshot, notifies both
 * adapters and then shows whichever card isExpand selects. The isSourceEnabled and isTargetEnabled
 * flags are read by the row delegates at bind time, so changing them takes effect only after the
 * adapters are notified, as updateSubtitleContentType does. The width follows the device
 * orientation and is reapplied on each configuration change.
 */
package com.cydelix.meeting.aisubtitle

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.sdk.live.anim.ViewAnimator
import com.cydelix.meeting.subtitle.SubtitleData
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

class AISubtitleView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    /**
     * Property initializers below, including the two lists and the close callback, run after super
     * and before this body, so initView can bind adapters to them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.gnet_layout_aisubtitle, this)
        initView()
    }

    private val mExpandBtn by lazy {
        findViewById<LinearLayout>(R.id.gnet_subtitle_btn_expand)
    }
    private val mShrinkBtn by lazy {
        findViewById<LinearLayout>(R.id.gnet_subtitle_btn_shrink)
    }
    private val mExpandContainer by lazy {
        findViewById<CardView>(R.id.gnet_subtitle_expand)
    }
    private val mShrinkContainer by lazy {
        findViewById<CardView>(R.id.gnet_subtitle_shrink)
    }
    private val mExpandCloseBtn: LinearLayout by lazy {
        findViewById(R.id.gnet_subtitle_btn_expand_close)
    }
    private val mShrinkCloseBtn: LinearLayout by lazy {
        findViewById(R.id.gnet_subtitle_btn_shrink_close)
    }
    private val mShrinkRecycler by lazy {
        findViewById<RecyclerView>(R.id.recycler_shrink)
    }
    private val mExpandRecycler by lazy {
        findViewById<RecyclerView>(R.id.recycler_expand)
    }

    /**
     * Read by both delegates on every bind and set only through enableSubtitle.
     */
    private var isTargetEnabled = false
    private var isSourceEnabled = true
    /**
     * Remembers the chosen card so that data updates and re-enabling restore it; false means the
     * collapsed card is shown first.
     */
    private var isExpand = false

    private fun initView() {
        mExpandBtn.setOnClickListener {
            startExpandState()
        }
        mShrinkBtn.setOnClickListener {
            startShrinkState()
        }
        mExpandCloseBtn.setOnClickListener {
            aiSubtitleCloseClick?.invoke()
        }
        mShrinkCloseBtn.setOnClickListener {
            aiSubtitleCloseClick?.invoke()
        }

        // The collapsed recycler is bound to shrinkList and the expanded one to expandList;
        // updates clear and refill these same list objects instead of replacing them.
        mShrinkRecycler.layoutManager = LinearLayoutManager(mShrinkRecycler.context)
        val shrinkAdapter = MultiItemTypeAdapter<SubtitleData>(mShrinkRecycler.context, shrinkList)
        shrinkAdapter.addItemViewDelegate(ExpandDelegate())
        mShrinkRecycler.adapter = shrinkAdapter

        mExpandRecycler.layoutManager = LinearLayoutManager(mExpandRecycler.context)
        val expandAdapter =
            MultiItemTypeAdapter<SubtitleData>(mExpandRecycler.context, expandList)
        expandAdapter.addItemViewDelegate(ShrinkDelegate())
        mExpandRecycler.adapter = expandAdapter

        startSingle()

        // Applies the width for the current orientation at construction, not only on later
        // changes.
        onConfigurationChanged(resources.configuration)
    }

    /**
     * Only one card is visible at a time, and the flag records the choice for later restores.
     */
    private fun startExpandState() {
        mExpandContainer.visibility = View.VISIBLE
        mShrinkContainer.visibility = View.GONE
        isExpand = true
    }

    private fun startShrinkState() {
        mExpandContainer.visibility = View.GONE
        mShrinkContainer.visibility = View.VISIBLE
        isExpand = false
    }

    private fun updateAdapterState() {
        mShrinkRecycler.adapter?.notifyDataSetChanged()
        mExpandRecycler.adapter?.notifyDataSetChanged()
    }

    fun disableSubtitle() {
        visibility = View.GONE
    }

    fun enableSubtitle(isShowSource: Boolean, isShowTarget: Boolean) {
        visibility = View.VISIBLE
        isTargetEnabled = isShowTarget
        isSourceEnabled = isShowSource
        // With both lists empty the cards keep their current visibility, so no empty card is
        // revealed until data arrives.
        if (!expandList.isNullOrEmpty() || !shrinkList.isNullOrEmpty()) {
            if (isExpand) {
                startExpandState()
            } else {
                startShrinkState()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the container takes the screen height as its width, and in portrait it
            // takes the screen width.
            findViewById<ConstraintLayout>(R.id.aisubtitle_container).layoutParams.width =
                DisplayHelper.getScreenHeight(context)
        } else {
            findViewById<ConstraintLayout>(R.id.aisubtitle_container).layoutParams.width =
                DisplayHelper.getScreenWidth(context)
        }
        requestLayout()
    }

    inner class ExpandDelegate : ItemViewDelegate<SubtitleData> {

        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_aisubtitle_history_item
        }

        override fun isForViewType(item: SubtitleData, position: Int): Boolean {
            // Every entry uses this single row layout.
            return true
        }

        override fun convert(holder: ViewHolder, data: SubtitleData, position: Int) {
            holder.setText(R.id.tv_user, "${data.nickname}:")
                .setText(R.id.tv_aisubtitle, data.message)
                .setText(R.id.tv_aisubtitle_src, data.srcMessage ?: "")
            // The source line needs both the flag and a non-null srcMessage, while the translated
            // line depends only on the flag.
            holder.getView<View>(R.id.tv_aisubtitle_src).visibility =
                if (isSourceEnabled && data.srcMessage != null) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.tv_aisubtitle).visibility =
                if (isTargetEnabled) View.VISIBLE else View.GONE
        }

    }


    inner class ShrinkDelegate : ItemViewDelegate<SubtitleData> {

        override fun getItemViewLayoutId(): Int {
            return R.layout.gnet_layout_aisubtitle_history_item
        }

        override fun isForViewType(item: SubtitleData, position: Int): Boolean {
            return true
        }


        override fun convert(holder: ViewHolder, data: SubtitleData, position: Int) {
            holder.setText(R.id.tv_user, "${data.nickname}:")
                .setText(R.id.tv_aisubtitle, data.message)
                .setText(R.id.tv_aisubtitle_src, data.srcMessage ?: "")
            holder.getView<View>(R.id.tv_aisubtitle_src).visibility =
                if (isSourceEnabled && data.srcMessage != null) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.tv_aisubtitle).visibility =
                if (isTargetEnabled) View.VISIBLE else View.GONE
        }

    }

    private var aiSubtitleCloseClick: (() -> Unit)? = null

    fun setAISubtitleCloseClick(click: () -> Unit) {
        aiSubtitleCloseClick = click
    }

    fun startDownAnim() {
        // Slides the whole view 48 dp down over 200 ms; startUpAnim runs the reverse movement.
        ViewAnimator.animate(this).translationY(0f, DensityUtils.dp2px(context, 48f).toFloat())
            .duration(200).start()
    }

    fun startSingle() {
        if (mExpandRecycler.adapter != null) {
            // Jumps without animation to the newest entry of the expanded list.
            if (mExpandRecycler.adapter!!.itemCount > 0)
                mExpandRecycler.scrollToPosition(mExpandRecycler.adapter!!.itemCount - 1)
        }
    }

    fun startUpAnim() {
        ViewAnimator.animate(this).translationY(DensityUtils.dp2px(context, 48f).toFloat(), 0f)
            .duration(200).start()
    }

    private var expandList = mutableListOf<SubtitleData>()
    private var shrinkList = mutableListOf<SubtitleData>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateSingleData(list: MutableList<SubtitleData>) {
        // An empty snapshot is ignored, leaving the previous entries on screen.
        if (list.isNullOrEmpty()) return

        expandList.clear()
        expandList.addAll(list)
        // The collapsed view shows only the last three entries
        shrinkList.clear()
        if (list.size < 3) {
            shrinkList.addAll(list)
        } else {
            // For example, a snapshot of 5 entries puts indices 2, 3 and 4 in the collapsed list.
            shrinkList.addAll(list.subList(list.size - 3, list.size))
        }

        mShrinkRecycler.adapter?.notifyDataSetChanged()
        mExpandRecycler.adapter?.notifyDataSetChanged()
        // Follow new entries only while the expanded list is scrolled near its end
        val linearLayoutManager = mExpandRecycler.layoutManager as LinearLayoutManager
        // The position is read before the new rows are laid out, so it reflects where the user was
        // scrolled.
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // With 10 entries lastIndex is 9, so the list follows only when the last visible position
        // is 7 or more.
        if (lastVisibleItemPosition > list.lastIndex - 3) {
            mExpandRecycler.smoothScrollToPosition(list.size)
        }

        // Reapplied so that a card becomes visible once data exists, matching what enableSubtitle
        // does.
        if (isExpand) {
            startExpandState()
        } else {
            startShrinkState()
        }
    }

    fun updateSubtitleContentType(isShowSource: Boolean, isShowTarget: Boolean) {
        enableSubtitle(isShowSource, isShowTarget)
        // Rebinds every row so the delegates pick up the new source and target flags.
        updateAdapterState()
    }
}
