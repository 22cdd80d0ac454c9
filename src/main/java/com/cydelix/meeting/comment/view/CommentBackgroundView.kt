/*
 * Shows a panel with two four-column grids, one of solid background colours and one of shade
 * patterns, and reports a tapped choice to a CommentBackgroundClickListener. Each grid is backed
 * by a list whose entries carry an isSelect flag. selectColor and selectShade set the flag on the
 * entry that matches the given value, clear the others and redraw the whole grid. Taps call them
 * with notify true so the listener hears of the change, while selectBackground calls them with
 * notify false to show a known state silently. Only the two-argument constructor inflates the
 * layout and wires the adapters that the grids and selection methods use.
 */
package com.cydelix.meeting.comment.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.common.widget.view.sharpview.SharpView
import com.cydelix.meeting.comment.bean.CommentBackgroundColor
import com.cydelix.meeting.comment.bean.CommentBackgroundShade
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Description：注释背景
 */
class CommentBackgroundView : LinearLayout {


    /**
     * Receives the colour string or shade type string picked by a tap; it is not called when the
     * selection is set through selectBackground.
     */
    interface CommentBackgroundClickListener {
        fun onBackgroundColorSelect(color: String)
        fun onBackgroundShadeSelect(shade: String)
    }


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.gnet_layout_comment_background, this)

        // The six colours in four columns fill one row of four and a second row of two.
        colorRecyclerView.layoutManager = GridLayoutManager(context, 4)
        colorRecyclerView.adapter =
            object : CommonAdapter<CommentBackgroundColorData>(
                context,
                R.layout.gnet_layout_comment_background_item,
                colorList
            ) {
                override fun convert(holder: ViewHolder, bean: CommentBackgroundColorData, position: Int) {
                    // Colour cells hide the none label and are painted with the parsed colour;
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    holder.setVisible(R.id.tv_none, false)
                        .setBackgroundColor(R.id.tv_bg, Color.parseColor(bean.color))
                        .setBackgroundRes(
                            R.id.tv_select,
                            if (bean.isSelect) R.drawable.gnet_comment_background_bg_s else R.drawable.gnet_comment_bg_color_item_bg_n
                        )
                        .setOnClickListener(R.id.rl_bg) {
                            // Marks this colour as selected, redraws the grid and passes the
                            // colour to the listener.
                            selectColor(bean.color, true)
                        }
                }
            }


        shadeRecyclerView.layoutManager = GridLayoutManager(context, 4)
        shadeRecyclerView.adapter =
            object : CommonAdapter<CommentBackgroundShapeData>(
                context,
                R.layout.gnet_layout_comment_background_item,
                shadeList
            ) {
                override fun convert(
                    holder: ViewHolder,
                    bean: CommentBackgroundShapeData,
                    position: Int
                ) {
                    // Only the NONE shade shows the none label over its drawable.
                    holder.setVisible(R.id.tv_none, bean.type == CommentBackgroundShade.NONE.type)
                        .setBackgroundRes(R.id.tv_bg, bean.imgRes)
                        .setBackgroundRes(
                            R.id.tv_select,
                            if (bean.isSelect) R.drawable.gnet_comment_background_bg_s else R.drawable.gnet_comment_bg_color_item_bg_n
                        )
                        .setOnClickListener(R.id.rl_bg) {
                            selectShade(bean.type, true)
                        }
                }
            }

        // Points the panel's arrow upward and sets 8dp of top padding, converted to pixels for the
        // screen density.
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).renderProxy.setArrowDirection(SharpView.ArrowDirection.TOP)
        findViewById<SharpLinearLayout>(R.id.gnet_comment_sharp).setPadding(0, DensityUtils.dp2px(context, 8f), 0, 0)
    }


    data class CommentBackgroundColorData(
        val color: String,
        var isSelect: Boolean = false
    )

    data class CommentBackgroundShapeData(
        val imgRes: Int,
        val type: String,
        var isSelect: Boolean = false
    )

    /**
     * Property initializers run before the secondary constructor body, so this list already exists
     * when the constructor hands it to the adapter.
     */
    private val colorList = listOf(
        CommentBackgroundColor.COLOR1.color,
        CommentBackgroundColor.COLOR2.color,
        CommentBackgroundColor.COLOR3.color,
        CommentBackgroundColor.COLOR4.color,
        CommentBackgroundColor.COLOR5.color,
        CommentBackgroundColor.COLOR6.color,
    ).map {
        CommentBackgroundColorData(it)
    }


    /**
     * The entry order fixes the grid order: none, cell, line, dot.
     */
    private val shadeList = arrayListOf(
        CommentBackgroundShapeData(
            R.drawable.gnet_comment_background_shape_01,
            CommentBackgroundShade.NONE.type
        ),
        CommentBackgroundShapeData(
            R.drawable.gnet_comment_background_shape_02,
            CommentBackgroundShade.CELL.type
        ),
        CommentBackgroundShapeData(
            R.drawable.gnet_comment_background_shape_03,
            CommentBackgroundShade.LINE.type
        ),
        CommentBackgroundShapeData(
            R.drawable.gnet_comment_background_shape_04,
            CommentBackgroundShade.DOT.type
        )
    )

    /**
     * Looked up on first use, so the layout must already be inflated by then.
     */
    private val colorRecyclerView: RecyclerView by lazy {
        findViewById(R.id.gnet_comment_background_recycler_color)
    }

    private val shadeRecyclerView: RecyclerView by lazy {
        findViewById(R.id.gnet_comment_background_recycler_shape)
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun selectColor(color: String, notify: Boolean) {
        // Exactly one colour can be selected; a value that matches no entry leaves every colour
        // unselected.
        colorList.forEach {
            it.isSelect = color == it.color
        }
        colorRecyclerView.adapter?.notifyDataSetChanged()
        // When notify is false, the selection is only shown and the listener is not called back.
        if (notify)
            toolClickListener?.onBackgroundColorSelect(color)
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun selectShade(shade: String, notify: Boolean) {
        shadeList.forEach {
            it.isSelect = it.type == shade
        }
        shadeRecyclerView.adapter?.notifyDataSetChanged()
        if (notify)
            toolClickListener?.onBackgroundShadeSelect(shade)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }


    var toolClickListener: CommentBackgroundClickListener? = null

    /**
     * Sets both grids to match the given colour and shade without calling the listener.
     */
    fun selectBackground(color: String, shade: String) {
        selectColor(color, false)
        selectShade(shade, false)
    }

    /**
     * Replaces any earlier listener, the same as assigning toolClickListener directly.
     */
    fun setOnCommentMoreClickListener(toolClickListener: CommentBackgroundClickListener) {
        this.toolClickListener = toolClickListener
    }

}
