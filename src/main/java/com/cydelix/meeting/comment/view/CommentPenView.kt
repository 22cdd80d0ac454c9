/*
 * Shows a popup attached to a target view where the user picks a pen type from a horizontal list,
 * sets a pen width with a seek bar and toggles an AI switch. Each change is reported through
 * OnCommentSelectCallBack. The constructor arguments set the starting state: penType picks the
 * selected entry and decides whether the AI row shows, penWidth sets the seek bar and enable sets
 * the switch. The popup stays invisible from initPopupContent until onShow has set the arrow and
 * padding. setRelativePosition must be called before showing, because onShow reads its value.
 */
package com.cydelix.meeting.comment.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.meeting.comment.bean.CommentToolType
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter as a_2
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 描述: 批注画笔view
 */
class CommentPenView(context: Context, val penType: String, val penWidth: Int, val enable: Boolean) : AttachPopupView(context) {
    /**
     * The arrow position passed to the render proxy in onShow. It stays 0 unless
     * setRelativePosition is called.
     */
    private var relativePosition = 0f
    private var toolCallBack: OnCommentSelectCallBack? = null

    /**
     * The first entry defaults to selected, but onCreate overwrites every isSelect from penType,
     * so a penType that matches neither entry leaves none selected.
     */
    private val dataList: ArrayList<CommentPenData> = arrayListOf(
        CommentPenData(
            R.drawable.gnet_comment_pen_01_n,
            R.drawable.gnet_comment_pen_01_s,
            CommentToolType.PEN.type,
            true
        ),
        CommentPenData(
            R.drawable.gnet_comment_pen_02_n,
            R.drawable.gnet_comment_pen_02_s,
            CommentToolType.LIGHT_PEN.type
        )
    )
    /**
     * Looked up on first use, which happens in onCreate after the layout is inflated.
     */
    private val mRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.gnet_comment_pen_recycler)
    }

    /**
     * Callers pass whether the current type equals CommentToolType.PEN, so the AI row only appears
     * for the plain pen.
     */
    private fun enableSwitch(enable: Boolean) {
        if (enable) {
            findViewById<TextView>(R.id.gnet_comment_tv_ai).visibility = View.VISIBLE
            findViewById<CheckedTextView>(R.id.gnet_comment_switch).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.gnet_comment_tv_ai).visibility = View.GONE
            findViewById<CheckedTextView>(R.id.gnet_comment_switch).visibility = View.GONE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_layout_comment_pen
    }

    /**
     * Hidden before the base setup so the popup is not seen until onShow has oriented its arrow.
     */
    override fun initPopupContent() {
        visibility = View.INVISIBLE
        super.initPopupContent()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<CheckedTextView>(R.id.gnet_comment_switch).setOnClickListener {
            // The check state is flipped by hand because CheckedTextView does not toggle itself on
            // click. The new state is then reported.
            findViewById<CheckedTextView>(R.id.gnet_comment_switch).isChecked = !findViewById<CheckedTextView>(R.id.gnet_comment_switch).isChecked
            toolCallBack?.onAiChange(findViewById<CheckedTextView>(R.id.gnet_comment_switch).isChecked)
        }

        findViewById<SeekBar>(R.id.gnet_comment_pen_seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The width is reported only when a drag ends, as progress + 1. For example, progress
            // 4 sends width 5, and progress 0 sends 1.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                toolCallBack?.onPenWidthChange(seekBar.progress + 1)
            }
        })

        // Matches the selection to penType. For example, LIGHT_PEN's type selects the second entry
        // and enableSwitch then hides the AI row.
        for (data in dataList) {
            data.isSelect = penType == data.type
        }
        enableSwitch(penType == CommentToolType.PEN.type)

        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommentPenView.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = object : a_2<CommentPenData>(this@CommentPenView.context, R.layout.gnet_layout_comment_pen_item, dataList) {
                @SuppressLint("NotifyDataSetChanged")
                override fun convert(holder: ViewHolder, bean: CommentPenData, position: Int) {
                    // Both the icon and the background follow isSelect, which the click handler
                    // below changes.
                    holder.setDrawableRes(R.id.bt_img, if (bean.isSelect) bean.selectImg else bean.normalImg)
                    holder.setDrawableRes(R.id.rl_bg, if (bean.isSelect) R.drawable.gnet_comment_bg_item_bg_s else R.drawable.gnet_comment_bg_item_bg_null)

                    holder.setOnClickListener(R.id.rl_bg) {
                        // Selecting by type clears every other entry. The whole list is rebound
                        // because the item that was selected before also changes.
                        for (data in dataList) {
                            data.isSelect = bean.type == data.type
                        }
                        mRecyclerView.adapter?.notifyDataSetChanged()
                        // Fires even when the already selected type is tapped again, so listeners
                        // may receive the same type twice.
                        toolCallBack?.onTypeChange(bean.type)
                        enableSwitch(bean.type == CommentToolType.PEN.type)
                    }
                }
            }
        }
        // The reverse of the +1 in onStopTrackingTouch: penWidth 5 gives progress 4. Setting
        // progress from code does not call onStopTrackingTouch, so no width callback fires here.
        findViewById<SeekBar>(R.id.gnet_comment_pen_seekbar).progress = penWidth - 1
        // The switch state is set even when enableSwitch has hidden it, so it is already correct
        // if the user later switches to the plain pen.
        findViewById<CheckedTextView>(R.id.gnet_comment_switch).isChecked = enable
    }

    override fun onShow() {
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).apply {
            renderProxy.setRelativePosition(relativePosition)
            // When the popup sits above its target, the arrow points down and the 8dp padding
            // moves to the bottom. Otherwise the arrow points up with top padding.
            if (isShowUpToTarget) {
                renderProxy.setArrowDirection(SharpView.ArrowDirection.BOTTOM)
                setPadding(0, 0, 0, DensityUtils.dp2px(this@CommentPenView.context, 8f))
            } else {
                renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
                setPadding(0, DensityUtils.dp2px(this@CommentPenView.context, 8f), 0, 0)
            }
        }
        // The base onShow runs only after the arrow is set, and only then is the view made
        // visible.
        super.onShow()
        visibility = View.VISIBLE
    }


    fun setOnCommentSelectListener(toolClickListener: OnCommentSelectCallBack) {
        this.toolCallBack = toolClickListener
    }

    fun setRelativePosition(isLeftTarget: Boolean, isShare: Boolean) {
        // Sharing takes priority over side: isShare true gives 0.28 whatever isLeftTarget is.
        // Otherwise a left target gives 0.12 and any other gives 0.24.
        this.relativePosition = if (isShare) 0.28f else if (isLeftTarget) 0.12f else 0.24f
    }

    /**
     * isSelect is mutable and shared with the adapter, which reads it on every bind.
     */
    data class CommentPenData(
        val normalImg: Int,
        val selectImg: Int,
        val type: String,
        var isSelect: Boolean = false,
    )

    interface OnCommentSelectCallBack {
        fun onAiChange(enable: Boolean)
        fun onPenWidthChange(size: Int)
        fun onTypeChange(type: String)
    }
}
