/*
 * Shows a popup grid of fifteen preset annotation colors, attached to a target view, and reports a
 * tapped color through OnCommentSelectCallBack. The entry equal to the color passed in is
 * highlighted. The caller sets the listener and calls setRelativePosition before showing. onCreate
 * builds the grid from colorList, and onShow uses relativePosition to place the arrow. The popup
 * stays invisible from initPopupContent until onShow has oriented the arrow.
 */
package com.cydelix.meeting.comment.view

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.meeting.comment.bean.CommentToolColor
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class CommentColorView(context: Context, val color: String) : AttachPopupView(context) {

    private var relativePosition = 0f
    private var toolCallBack: OnCommentSelectCallBack? = null
    /**
     * Each preset color string is wrapped in CommentColorData so the adapter can carry a selection
     * flag. The list order is the grid order, five per row.
     */
    private val colorList = arrayListOf(
        CommentToolColor.COLOR1.color, CommentToolColor.COLOR2.color, CommentToolColor.COLOR3.color,
        CommentToolColor.COLOR4.color, CommentToolColor.COLOR5.color, CommentToolColor.COLOR6.color,
        CommentToolColor.COLOR7.color, CommentToolColor.COLOR8.color,
        CommentToolColor.COLOR9.color, CommentToolColor.COLOR10.color, CommentToolColor.COLOR11.color,
        CommentToolColor.COLOR12.color, CommentToolColor.COLOR13.color, CommentToolColor.COLOR14.color,
        CommentToolColor.COLOR15.color
    ).map {
        CommentColorData(
            color = it
        )
    }
    /**
     * Looked up lazily, so the search first runs in onCreate, after the layout from
     * getImplLayoutId has been inflated.
     */
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.gnet_comment_color_recycler) }

    /**
     * 获取当前弹窗的布局id
     *
     * @return 布局id
     */
    override fun getImplLayoutId(): Int {
        // 显示在视图上的内容
        return R.layout.gnet_layout_comment_color
    }

    /**
     * 初始化绑定content
     */
    override fun initPopupContent() {
        // 初始化在这个方法不显示
        visibility = View.INVISIBLE
        super.initPopupContent()
    }

    override fun onCreate() {
        super.onCreate()
        // Only an entry whose string equals color exactly is marked. A color missing from the list
        // leaves all fifteen entries unmarked.
        this.colorList.forEach {
            it.isSelect = this.color == it.color
        }
        // Five columns over fifteen entries gives three full rows.
        mRecyclerView.layoutManager = GridLayoutManager(context, 5)
        mRecyclerView.adapter = object :
            CommonAdapter<CommentColorData>(context, R.layout.gnet_layout_comment_color_item, colorList) {

            override fun convert(holder: ViewHolder, bean: CommentColorData, position: Int) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
                // every preset must be in a form it accepts.
                holder.setTextColor(R.id.tv_color, Color.parseColor(bean.color))
                    .setBackgroundRes(
                        R.id.rl_bg,
                        if (bean.isSelect) R.drawable.gnet_comment_bg_color_item_bg_s else R.drawable.gnet_comment_bg_color_item_bg_n
                    )
                    .setOnClickListener(R.id.rl_bg) {
                        // Only the callback is invoked here. The highlight shown comes from the
                        // flags set in onCreate.
                        toolCallBack?.onColorChange(bean.color)
                    }
            }
        }
    }

    /**
     * 初始化完成,显示之前回调
     */
    override fun onShow() {
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setRelativePosition(relativePosition)
        // Above the target, the arrow points down and the 8dp padding goes to the bottom. Below
        // it, the arrow points up and the padding goes to the top.
        if (isShowUpToTarget()) {
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setArrowDirection(SharpView.ArrowDirection.BOTTOM)
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).setPadding(0, 0, 0, DensityUtils.dp2px(context, 8f))
        } else {
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).setPadding(0, DensityUtils.dp2px(context, 8f), 0, 0)
        }
        super.onShow()
        // Made visible only after the arrow direction and padding are set, so the popup is never
        // seen with the wrong arrow.
        visibility = View.VISIBLE
    }

    /**
     * 设置颜色选择回调
     */
    fun setOnCommentSelectListener(toolClickListener: OnCommentSelectCallBack) {
        toolCallBack = toolClickListener
    }

    /**
     * 设置小箭头相对中心位置
     */
    fun setRelativePosition(isLeftTarget: Boolean, isShare: Boolean) {
        // isShare takes priority over isLeftTarget. The chosen fraction is passed to the sharp
        // layout as the arrow's relative position in onShow, e.g. 0.3f for a left target.
        relativePosition = if (isShare) {
            0.5f
        } else if (isLeftTarget) {
            0.3f
        } else {
            0.46f
        }
    }

    interface OnCommentSelectCallBack {
        fun onColorChange(color: String)
    }

    /**
     * isSelect is mutable so onCreate can mark the entry matching the initial color.
     */
    data class CommentColorData(
        val color: String,
        var isSelect: Boolean = false
    )
}
