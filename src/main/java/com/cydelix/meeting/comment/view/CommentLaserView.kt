/*
 * Horizontal strip offering two pointer tools, a laser and an arrow; tapping one highlights it and
 * clears the other. Selection lives in the isSelect flags of dataList. A click rewrites all flags
 * and then rebinds the whole list, so convert draws each image and background from the flags.
 * Inflation and adapter setup happen in the two-argument constructor, the one used when the view
 * is inflated from XML.
 */
package com.cydelix.meeting.comment.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.meeting.comment.bean.CommentToolType
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class CommentLaserView : LinearLayout {

    /**
     * Neither entry starts selected, so both show their normal image until one is tapped.
     */
    private val dataList = arrayListOf(
        CommentLaserData(
            R.drawable.gnet_comment_laser_01_n,
            R.drawable.gnet_comment_laser_01_s,
            "激光笔",
            CommentToolType.LASER.type
        ),
        CommentLaserData(
            R.drawable.gnet_comment_laser_02_n,
            R.drawable.gnet_comment_laser_02_s,
            "箭头",
            CommentToolType.ARROW.type
        )
    )
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.gnet_comment_laser_recycler) }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.gnet_layout_comment_laser, this)

        mRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mRecyclerView.adapter = object :
            CommonAdapter<CommentLaserData>(context, R.layout.gnet_layout_comment_laser_item, dataList) {

            @SuppressLint("NotifyDataSetChanged")
            override fun convert(holder: ViewHolder, bean: CommentLaserData, position: Int) {
                holder.setText(R.id.tv_title, bean.title)
                    .setBackgroundRes(
                        R.id.bt_img,
                        if (bean.isSelect) bean.selectImg else bean.normalImg
                    )
                    .setBackgroundRes(
                        R.id.rl_bg,
                        if (bean.isSelect) R.drawable.gnet_comment_bg_item_bg_s else R.drawable.gnet_comment_bg_item_bg_n
                    )
                    .setOnClickListener(R.id.rl_bg) {
                        // Selection is matched by type string, so exactly one entry ends up
                        // selected as long as the types differ.
                        dataList.forEach {
                            it.isSelect = bean.type == it.type
                        }
                        // Every row must be rebound because the previously selected row has to
                        // switch back to its normal drawables.
                        mRecyclerView.adapter?.notifyDataSetChanged()
                    }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true keeps touches that land on the strip itself, rather than on a child, from
        // reaching views behind it.
        return true
    }

    data class CommentLaserData(
        val normalImg: Int,
        val selectImg: Int,
        val title: String,
        val type: String,
        var isSelect: Boolean = false
    )

}
