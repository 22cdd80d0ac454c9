/*
 * Shows a popup above a toolbar button holding one of four pickers (colour, width, mark type or
 * clear), chosen by the ACTION passed to show. show builds a fresh picker in the container and
 * measures it to size the window. It then computes the screen position and pointer offset for that
 * action, displays the popup and tells the toolbar the action started. Pickers call back an
 * on...Selected method, which writes the choice to the toolbar and dismisses, and dismiss resets
 * the toolbar's action.
 */
package com.sellelor.assist.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.`as`.rainbow.AssistType
import com.`as`.rainbow.MarkManager
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.assist.R
import com.sellelor.assist.widget.AssistToolbar
import com.sellelor.assist.widget.pop.action.ActionClean
import com.sellelor.assist.widget.pop.action.ActionColor
import com.sellelor.assist.widget.pop.action.ActionType
import com.sellelor.assist.widget.pop.action.ActionWidth
import com.sellelor.assist.widget.view.PopBackView
import com.sellelor.common.utils.LogUtil
import skin.SkinManager
import skin.SkinSupportable

class ActionPop(private val context: Context, private val toolbar: AssistToolbar)
    : PopupWindow(View.inflate(context, R.layout.assist_pop_container, null)), SkinSupportable {

    private lateinit var popBackView: PopBackView
    private lateinit var container: FrameLayout

    private var anchorView: View? = null
    private lateinit var action: ACTION

    // 垂直间隔
    private val verticalGap = SizeUtils.dp2px(12f)
    private val anchorLocation = intArrayOf(0, 0)

    /**
     * Runs whenever a content view is set, including the view passed to the PopupWindow
     * constructor, so the back view and container are found before show; outside touches dismiss
     * the popup.
     */
    override fun setContentView(contentView: View) {
        super.setContentView(contentView)

        isOutsideTouchable = true

        popBackView = contentView.findViewById<View>(R.id.popBackView) as PopBackView
        container = contentView.findViewById<View>(R.id.container) as FrameLayout

        container.setPadding(ActionPop.paddingLeft, ActionPop.paddingTop, ActionPop.paddingRight, ActionPop.paddingBottom)
    }

    // 挂载Action
    private fun attachAction() {
        LogUtil.i(logTag, "attachAction: $action")

        // Restores the default padding because the CLEAN branch below shrinks it, and that smaller
        // padding would otherwise carry over to later actions.
        container.removeAllViews()
        container.setPadding(ActionPop.paddingLeft, ActionPop.paddingTop, ActionPop.paddingRight, ActionPop.paddingBottom)

        val content = when (action) {
            ACTION.COLOR -> {
                ActionColor(context).also {
                    it.setIndex(toolbar.colorIndex)
                    it.bindActionPop(this)
                }
            }
            ACTION.WIDTH -> {
                ActionWidth(context).also {
                    it.setWidthType(toolbar.markWidth)
                    it.bindActionPop(this)
                }
            }
            ACTION.TYPE -> {
                ActionType(
                        context, if (toolbar.assitInfo.isFreezeMode()) AssistType.AR else AssistType.FREEZE)
                        .also {
                            it.setType(toolbar.markType)
                            it.bindActionPop(this)
                        }
            }
            ACTION.CLEAN -> {
                container.setPadding(0, 0, 0, SizeUtils.dp2px(12f))
                ActionClean(context).also {
                    it.bindActionPop(this)
                }
            }
        }

        container.addView(content)
    }

    fun show(archView: View, action: ACTION) {
        LogUtil.i(logTag, "show: width: $width, height: $height")

        // 摆放位置, 获取Anchor的坐标
        this.anchorView = archView
        archView.getLocationOnScreen(anchorLocation)

        this.action = action
        attachAction()

        // 限定Pop宽高
        val widthAndHeight = SizeUtils.measureView(container)
        width = widthAndHeight[0]
        height = widthAndHeight[1]

        // The popup's bottom sits verticalGap above the anchor's top; e.g. anchor top 1000px,
        // height 300px and a 36px gap give y 664.
        val yPos = anchorLocation[1] - height - verticalGap

        // 容器X坐标
        var xPos = 0
        // 三角形摆放位置
        var trianglePos = 0f

        when (action) {
            ACTION.COLOR -> {
                // The left edge follows the anchor, moved left by the toolbar padding, and the
                // pointer is offset by the same padding so it still points at the anchor's centre.
                xPos = anchorLocation[0] - toolbar.getToolbarPaddingLeft()
                trianglePos = archView.width * 0.5f + toolbar.getToolbarPaddingLeft()
            }
            ACTION.WIDTH, ACTION.TYPE -> {
                // Centres the popup over the anchor: anchor x 500, anchor width 100 and popup
                // width 400 give x 350 and a pointer at 200.
                xPos = anchorLocation[0] - (width - archView.width) / 2
                trianglePos = width * 0.5f
            }
            ACTION.CLEAN -> {
                val toolbarPos = intArrayOf(0, 0)
                toolbar.toolbarView.getLocationOnScreen(toolbarPos)

                // Aligns the right edge with the toolbar view's right edge and places the pointer
                // at the anchor's centre, measured from the popup's left edge.
                xPos = toolbarPos[0] + toolbar.toolbarView.width - width
                trianglePos = (anchorLocation[0] - xPos + archView.width * 0.5f)
            }
        }

        popBackView.setTrianglePositionX(trianglePos)

        showAtLocation(archView, Gravity.NO_GRAVITY, xPos, yPos)

        toolbar.startAction(action)
    }

    override fun dismiss() {
        super.dismiss()
        toolbar.resetAction(action)
    }

    enum class ACTION {
        COLOR, WIDTH, TYPE, CLEAN
    }

    fun onColorSelected(colorIndex: Int) {
        toolbar.colorIndex = colorIndex
        dismiss()
    }

    fun onWidthSelected(width: MarkManager.Width) {
        toolbar.markWidth = width
        dismiss()
    }

    fun onTypeSelected(type: MarkManager.Type) {
        toolbar.markType = type
        dismiss()
    }

    /**
     * Index 0 is the first ActionClean row, which hides the toolbar's own marks; any other index
     * makes them visible.
     */
    fun onCleanSelected(index: Int) {
        toolbar.setSelfMarkVisible(index != 0)
        dismiss()
    }

    override fun applySkin() {

    }

    override fun isSkinSupportable(): Boolean = SkinManager.isSkinEnabled(context)

    /**
     * setContentView and attachAction share these paddings, so every picker except CLEAN gets the
     * same inset.
     */
    companion object {
        private val logTag = "Assist_" + ActionPop::class.java.simpleName

        private val paddingTop = SizeUtils.dp2px(18f)
        private val paddingLeft = SizeUtils.dp2px(20f)
        private val paddingRight = SizeUtils.dp2px(20f)
        private val paddingBottom = SizeUtils.dp2px(28f)
    }

}
