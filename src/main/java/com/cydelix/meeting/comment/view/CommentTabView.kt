/*
 * A bottom toolbar of annotation tabs inflated from a layout, where each tab view carries its
 * CommentTabTypeEnum as its tag. Every tab click goes through selectTab, which gives the clicked
 * tab the selected background, resets the others and reports the tab type with its horizontal
 * center to the one registered listener. selectType marks the current tool from code without
 * firing the callback, and it stores the tool string so resetLastToolTab can bring the highlight
 * back later.
 */
package com.cydelix.meeting.comment.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.meeting.comment.bean.CommentToolType
import com.cydelix.tangmeeting.R

class CommentTabView : LinearLayout {

    enum class CommentTabTypeEnum {
        LASER,
        PEN,
        COLOR,
        ERASER,
        PAGE,
        SHAPE
    }

    interface CommentClickListener {
        fun onTabClick(type: CommentTabTypeEnum, leftMargin: Int)
        fun onLaserLost()
    }

    private var toolClickListener: CommentClickListener? = null
    private val viewList = mutableListOf<View>()  //部分tab选中背景查找view集合

    /**
     * Holds the last tool string given to selectType. It stays null until then, so
     * resetLastToolTab does nothing before the first selectType call.
     */
    private var selectToolType: String? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.gnet_layout_comment_tab, this)

        //激光笔
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_laser)).tag =
            CommentTabTypeEnum.LASER
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_laser)).setOnClickListener { v ->
            selectTab(v, true)
        }


        //画笔
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_pen)).tag =
            CommentTabTypeEnum.PEN
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_pen)).setOnClickListener { v ->
            selectTab(v, true)
        }


        //画笔颜色
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_color)).tag =
            CommentTabTypeEnum.COLOR
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_color)).setOnClickListener { v ->
            selectTab(v, true)
        }

        //橡皮
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_eraser)).tag =
            CommentTabTypeEnum.ERASER
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_eraser)).setOnClickListener { v ->
            selectTab(v, true)
        }

        //页操作
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_page)).tag =
            CommentTabTypeEnum.PAGE
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_page)).setNoDoubleClickListener {
            // The page tab is highlighted and reported, then the previous tool's highlight is
            // restored at once without a callback. If no tool was ever set, the page tab stays
            // highlighted.
            selectTab(it!!, true)
            resetLastToolTab()
        }

        //形状
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_shape)).tag =
            CommentTabTypeEnum.SHAPE
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_shape)).setOnClickListener { v ->
            selectTab(v, true)
        }

        // selectType picks tabs by index, so this order must stay fixed: 0 laser, 1 pen, 3 eraser,
        // 5 shape.
        viewList.clear()
        viewList.apply {
            add((findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_laser)))
            add((findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_pen)))
            add((findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_color)))
            add((findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_eraser)))
            add((findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_page)))
            add((findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_shape)))
        }

    }

    /**
     * Consuming every touch keeps touches on the toolbar's empty areas from reaching views
     * underneath.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * 隐藏激光笔tab，并控制页操作tab是否显示
     */
    fun enablePage(enable: Boolean) {
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_laser)).visibility = View.GONE
        (findViewById<RelativeLayout>(R.id.gnet_bt_comment_tab_page)).visibility =
            if (enable) View.VISIBLE else View.GONE
    }

    /**
     * 对页操作等没有激活状态的图标点击后 恢复上一次选中的tab状态
     */
    fun resetLastToolTab() {
        selectToolType?.let { selectType(it) }
    }

    /**
     * tab点击选中
     * @param fromUserClick true 触发点击回调，代码设置选中时不触发回调
     */
    private fun selectTab(v: View, fromUserClick: Boolean) {
        // Only the view equal to v gets the selected background. Any view not in the list leaves
        // every tab unselected.
        viewList.forEach {
            it.setBackgroundResource(
                if (it == v) R.drawable.gnet_comment_bg_bottom_tab_s
                else R.drawable.gnet_comment_bg_bottom_tab_n
            )
        }


        // This is the tab's center in this view's coordinates, assuming the tab is a direct child
        // of that container. For example, a container left of 20, a tab left of 100 and a width of
        // 60 give 150. Before layout all three are 0.
        val x = this.findViewById<LinearLayout>(R.id.gnet_ll_comment_tab).left + v.left +
                v.width / 2

        // Selections made by code skip the callback, so a listener that calls selectType does not
        // loop back into onTabClick.
        if (fromUserClick) {
            toolClickListener?.onTabClick(
                v.tag as CommentTabTypeEnum,
                x
            )
        }
    }


    /**
     * The extra white-color view is shown only when the value equals Color.WHITE exactly.
     */
    fun selectColor(colorInt: Int) {
        (findViewById<TextView>(R.id.gnet_tv_tab_color)).setBackgroundColor(colorInt)
        (findViewById<TextView>(R.id.gnet_tv_tab_color_white)).visibility =
            if (colorInt == Color.WHITE) {
                VISIBLE
            } else {
                GONE
            }
    }

    fun selectType(type: String) {
        selectToolType = type
        // The pen icon changes only for PEN or LIGHT_PEN. Other types keep whichever icon was set
        // last.
        if (type == CommentToolType.PEN.type) {
            (findViewById<ImageView>(R.id.gnet_comment_tab_pen_img)).setImageResource(R.drawable.gnet_comment_tab_pen)
        } else if (type == CommentToolType.LIGHT_PEN.type) {
            (findViewById<ImageView>(R.id.gnet_comment_tab_pen_img)).setImageResource(R.drawable.gnet_comment_tab_pen_light)
        }
        // Any other string, unknown ones included, highlights the shape tab. The color and page
        // tabs are never chosen here.
        when (type) {
            CommentToolType.LASER.type -> {
                selectTab(viewList[0], false)
            }
            CommentToolType.PEN.type, CommentToolType.LIGHT_PEN.type -> {
                selectTab(viewList[1], false)
            }
            CommentToolType.ERASER.type -> {
                selectTab(viewList[3], false)
            }
            else -> {
                selectTab(viewList[5], false)
            }
        }


    }


    /**
     * Only one listener is kept, and each call replaces the one before.
     */
    fun setOnCommentMoreClickListener(toolClickListener: CommentClickListener) {
        this.toolClickListener = toolClickListener
    }

}
