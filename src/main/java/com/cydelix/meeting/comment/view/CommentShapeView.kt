/*
 * Shows an attached popup with a five-column grid of annotation shapes, highlights the entry whose
 * type equals toolType, and reports taps through OnCommentSelectCallBack. onCreate sets the
 * selection flags, binds the adapter and sets an arrow position from isPageExist. onShow then
 * replaces that position with the value stored by setRelativePosition, so that method should be
 * called before showing, or the arrow position is 0. The view stays invisible until onShow has set
 * the arrow side and padding.
 */
package com.cydelix.meeting.comment.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.meeting.comment.bean.CommentToolShape
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder as RecyclerViewHolder

class CommentShapeView(context: Context, var toolType: String, var isPageExist: Boolean) : AttachPopupView(context) {
    private var toolCallBack: OnCommentSelectCallBack? = null
    private var relativePosition = 0f
    /**
     * Holds fourteen entries. The default true on the first entry does not last, because onCreate
     * recomputes every flag from toolType. A toolType that matches no entry leaves nothing
     * highlighted.
     */
    private val dataList: ArrayList<CommentShapeData> = arrayListOf(
            CommentShapeData(R.drawable.gnet_comment_shape_01_n, R.drawable.gnet_comment_shape_01_s, CommentToolShape.LINE.type, true),
            CommentShapeData(R.drawable.gnet_comment_shape_02_n, R.drawable.gnet_comment_shape_02_s, CommentToolShape.LINE_DASH.type),
            CommentShapeData(R.drawable.gnet_comment_shape_03_n, R.drawable.gnet_comment_shape_03_s, CommentToolShape.LINE_ARROW.type),
            CommentShapeData(R.drawable.gnet_comment_shape_04_n, R.drawable.gnet_comment_shape_04_s, CommentToolShape.TRIANGLE.type),//三角
            CommentShapeData(R.drawable.gnet_comment_shape_05_n, R.drawable.gnet_comment_shape_05_s, CommentToolShape.RT_TRIANGLE.type),
            CommentShapeData(R.drawable.gnet_comment_shape_06_n, R.drawable.gnet_comment_shape_06_s, CommentToolShape.ELLIPSE.type),//椭圆
            CommentShapeData(R.drawable.gnet_comment_shape_07_n, R.drawable.gnet_comment_shape_07_s, CommentToolShape.RECT.type),//矩形
            CommentShapeData(R.drawable.gnet_comment_shape_08_n, R.drawable.gnet_comment_shape_08_s, CommentToolShape.PARALLELOGRAM.type),//平行四边形
            CommentShapeData(R.drawable.gnet_comment_shape_09_n, R.drawable.gnet_comment_shape_09_s, CommentToolShape.TRAPEZOID.type),//梯形
            CommentShapeData(R.drawable.gnet_comment_shape_10_n, R.drawable.gnet_comment_shape_10_s, CommentToolShape.CAN.type),//圆柱
            CommentShapeData(R.drawable.gnet_comment_shape_11_n, R.drawable.gnet_comment_shape_11_s, CommentToolShape.CUBE.type),//立方体
            CommentShapeData(R.drawable.gnet_comment_shape_12_n, R.drawable.gnet_comment_shape_12_s, CommentToolShape.PENTAGON.type),//五边形
            CommentShapeData(R.drawable.gnet_comment_shape_14_n, R.drawable.gnet_comment_shape_14_s, CommentToolShape.HEART.type),//爱心
            CommentShapeData(R.drawable.gnet_comment_shape_15_n, R.drawable.gnet_comment_shape_15_s, CommentToolShape.SMILEY_FACE.type)
    )
    /**
     * Looked up on first access, which happens in onCreate, not when the popup is constructed.
     */
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.gnet_comment_shape_recycler) }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_layout_comment_shape
    }

    override fun initPopupContent() {
        // Keeps the popup hidden until onShow has set the arrow direction and padding, so it is
        // not seen half configured.
        setVisibility(View.INVISIBLE)
        super.initPopupContent()
    }

    protected override fun onCreate() {
        super.onCreate()
        // For example, a toolType equal to CommentToolShape.ELLIPSE.type marks only the sixth
        // entry as selected.
        dataList.forEach { it.isSelect = toolType == it.type }
        mRecyclerView.layoutManager = GridLayoutManager(context, 5)
        mRecyclerView.adapter = object : CommonAdapter<CommentShapeData>(context, R.layout.gnet_layout_comment_shape_item, dataList) {
            override fun convert(holder: RecyclerViewHolder, bean: CommentShapeData, position: Int) {
                holder.setDrawableRes(R.id.bt_img, if (bean.isSelect) bean.selectImg else bean.normalImg)
                holder.setDrawableRes(R.id.rl_bg, if (bean.isSelect) R.drawable.gnet_comment_bg_item_bg_s else R.drawable.gnet_comment_bg_item_bg_n)
                // A tap only reports the type. It does not change isSelect or refresh the grid, so
                // the highlight stays where onCreate put it.
                holder.setOnClickListener(R.id.rl_bg) {
                    toolCallBack?.onTypeChange(bean.type)
                }
            }
        }
        // Sets the arrow to 0.9 when a page exists and 0.75 otherwise. onShow overwrites this with
        // relativePosition.
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setRelativePosition(if (isPageExist)
            0.9f
        else {
            0.75f
        })
    }

    protected override fun onShow() {
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setRelativePosition(relativePosition)
        // When the popup sits above its target, the arrow points down and 8dp of bottom padding is
        // added. Otherwise the arrow points up and the padding goes on top.
        if (isShowUpToTarget) {
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy
                    .setArrowDirection(SharpView.ArrowDirection.BOTTOM)
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).setPadding(0, 0, 0, DensityUtils.dp2px(context, 8f))
        } else {
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy
                    .setArrowDirection(SharpView.ArrowDirection.TOP)
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp)
                    .setPadding(0, DensityUtils.dp2px(context, 8f), 0, 0)
        }
        super.onShow()
        setVisibility(View.VISIBLE)
    }

    fun setOnCommentSelectListener(toolClickListener: OnCommentSelectCallBack) {
        this.toolCallBack = toolClickListener
    }

    /**
     * isShare takes precedence. True gives 0.92 whatever isLeftTarget is. Otherwise a left target
     * gives 0.6 and any other gives 0.72.
     */
    fun setRelativePosition(isLeftTarget: Boolean, isShare: Boolean) {
        relativePosition = if (isShare) {
            0.92f
        } else if (isLeftTarget) {
            0.6f
        } else {
            0.72f
        }
    }

    /**
     * normalImg and selectImg are drawable ids chosen by isSelect in convert. isSelect is mutable
     * so onCreate can reset it.
     */
    data class CommentShapeData(val normalImg: Int, val selectImg: Int, val type: String, var isSelect: Boolean = false)

    /**
     * Receives the CommentToolShape type string of the tapped entry.
     */
    interface OnCommentSelectCallBack {
        fun onTypeChange(type: String)
    }
}
