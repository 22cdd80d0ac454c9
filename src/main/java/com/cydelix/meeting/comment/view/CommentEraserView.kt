/*
 * Shows a popup with a SeekBar for eraser size, attached to a target view, and reports the chosen
 * size when the user releases the thumb. Progress and size are linked by size = progress * 10 +
 * 60, starting from the eraserSize passed in. As with the color popup, the listener and
 * setRelativePosition must be set before showing. The view stays invisible until onShow has
 * oriented the arrow.
 */
package com.cydelix.meeting.comment.view

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.tangmeeting.R

class CommentEraserView(context: Context, val eraserSize: Int) : AttachPopupView(context) {

    private var relativePosition = 0f
    private var toolCallBack: OnCommentSelectCallBack? = null

    /**
     * 获取当前弹窗的布局id
     *
     * @return 布局id
     */
    override fun getImplLayoutId(): Int {
        // 显示在视图上的内容
        return R.layout.gnet_layout_comment_eraser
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
        findViewById<SeekBar>(R.id.gnet_eraser_seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Fires only when a drag ends, not on each step. Progress 3 gives 3 * 10 + 60 =
                // 90, and a null seekBar reports 60.
                toolCallBack?.onEraserSizeChange((seekBar?.progress ?: 0) * 10 + 60)
            }

        })
        // This is the inverse of the mapping above, using integer division. eraserSize 95 gives
        // progress 3, which would be reported back as 90. It is set after the listener is
        // attached, but setting progress in code does not call onStopTrackingTouch, so no size is
        // reported at startup.
        findViewById<SeekBar>(R.id.gnet_eraser_seekbar).progress = (eraserSize - 60) / 10
    }

    /**
     * 初始化完成,显示之前回调
     */
    override fun onShow() {
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setRelativePosition(relativePosition)
        if (isShowUpToTarget()) {
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setArrowDirection(SharpView.ArrowDirection.BOTTOM)
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).setPadding(0, 0, 0, DensityUtils.dp2px(context, 8f))
        } else {
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
            findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).setPadding(0, DensityUtils.dp2px(context, 8f), 0, 0)
        }
        super.onShow()
        visibility = View.VISIBLE
    }

    /**
     * 设置橡皮擦大小回调
     */
    fun setOnCommentSelectListener(toolClickListener: OnCommentSelectCallBack) {
        toolCallBack = toolClickListener
    }

    /**
     * 设置小箭头相对中心位置
     */
    fun setRelativePosition(isLeftTarget: Boolean, isShare: Boolean) {
        // isShare takes priority. Otherwise the arrow offset depends on the side the target sits
        // on, and onShow applies the value.
        relativePosition = if (isShare) {
            0.6f
        } else if (isLeftTarget) {
            0.44f
        } else {
            0.56f
        }
    }

    interface OnCommentSelectCallBack {
        fun onEraserSizeChange(size: Int)
    }

}
