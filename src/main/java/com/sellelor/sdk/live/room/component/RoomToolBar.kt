/*
 * Horizontal strip of live-room tool buttons backed by a RecyclerView. Built from XML, it inflates
 * its layout, attaches the inner adapter and loads the default tools. The update methods then find
 * one tool by key in the adapter's list, change it in place and redraw every row. Taps are passed
 * to the registered listener as the tapped tool's key.
 */
package com.sellelor.sdk.live.room.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import com.sellelor.sdk.live.R

/**
 * Descraption: 直播操作工具栏 目前有：聊天 举手 分享 更多
 */
class RoomToolBar : ConstraintLayout {

    /**
     * Main-thread scope that is cancelled on detach; a cancelled scope cannot start new work
     * afterward.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private var recyclerview: RecyclerView? = null
    private var adapter: RoomToolBarAdapter? = null
    /**
     * Receives taps; while it is null, taps are dropped.
     */
    private var listener: ToolClickListener? = null

    constructor(context: Context) : super(context)

    /**
     * 工具项列表 （顺序:聊天-举手-分享-更多）
     */
    private fun getToolData(): MutableList<QsLiveToolModel> {
        // List order is display order, first to last: chat, hand up, share, more.
        val list = mutableListOf<QsLiveToolModel>()
        list.apply {
            // 聊天
            list.add(QsLiveToolModel(QsLiveToolModel.LIVE_CHAT, R.drawable.qs_icon_tool_chat))
            // 举手
            list.add(QsLiveToolModel(QsLiveToolModel.LIVE_HAND_UP, R.drawable.qs_icon_tool_hand_up))
            // 分享
            list.add(QsLiveToolModel(QsLiveToolModel.LIVE_SHARE, R.drawable.qs_icon_tool_share))

            // 更多
            list.add(QsLiveToolModel(QsLiveToolModel.LIVE_MORE, R.drawable.qs_icon_tool_more, showRedDot = false))
        }
        return list
    }

    /**
     * Removes the tool from the list for good; the update methods cannot bring it back. An unknown
     * key changes nothing but still refreshes the list.
     */
    fun disableItem(key:String){
        adapter?.removeItem(key)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }

    fun setToolClickListener(listener: ToolClickListener) {
        this.listener = listener
    }

    /**
     * 更新举手 的选中状态
     */
    fun updateHandUpSelect(handing: Boolean) {
        adapter?.updateSelectState(QsLiveToolModel.LIVE_HAND_UP, handing)
    }

    /**
     * Hides the hand-up button but keeps its entry in the list, unlike disableItem.
     */
    fun updateHandUpVisible(visible:Boolean) {
        adapter?.updateVisible(QsLiveToolModel.LIVE_HAND_UP, visible)
    }

    fun updateMoreRedDot(showRedDot:Boolean) {
        adapter?.updateRedDot(QsLiveToolModel.LIVE_MORE, showRedDot)
    }

    /**
     * Inflates with this view as root, so the layout's children are added straight into the bar.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        (inflater as LayoutInflater).inflate(R.layout.qs_layout_tool_bar, this)

        recyclerview = findViewById(R.id.recycler_tool)
        recyclerview?.let {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerview?.layoutManager = layoutManager
        }

        adapter = RoomToolBarAdapter()
        recyclerview?.adapter = adapter

        getToolData().let {
            adapter?.setItems(it)
        }
    }

    /**
     * The empty default body lets implementers ignore taps without overriding.
     */
    interface ToolClickListener {

        fun onItemClick(key: String) {

        }
    }

    inner class RoomToolBarAdapter : RecyclerView.Adapter<RoomToolBarAdapter.RoomToolBarVH>() {

        /**
         * The backing list; lookups by key act on the first match only when keys repeat.
         */
        private var roomToolList: MutableList<QsLiveToolModel> = mutableListOf()

        override fun getItemCount(): Int {
            return roomToolList.size
        }

        private fun getItem(position: Int): QsLiveToolModel? {
            // Returns null for out-of-range positions; for example, position 4 with four items
            // gives null.
            if (itemCount == 0 || position < 0 || position > itemCount - 1) {
                return null
            }

            return roomToolList[position]
        }

        @SuppressLint("NotifyDataSetChanged")
        fun removeItem(key: String){
            roomToolList.firstOrNull { it.key == key }?.let {
                roomToolList.remove(it)
            }

            // A full refresh is needed because removal shifts the positions of later rows.
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(dataList: MutableList<QsLiveToolModel>) {
            roomToolList.clear()
            roomToolList.addAll(dataList)
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateRedDot(key: String, showRedDot: Boolean) {
            roomToolList.firstOrNull { it.key == key }?.let {
                it.showRedDot = showRedDot
            }
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateSelectState(key: String, select: Boolean) {
            roomToolList.firstOrNull { it.key == key }?.let {
                it.isSelect = select
            }
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateVisible(key: String, visible: Boolean) {
            roomToolList.firstOrNull { it.key == key }?.let {
                it.isVisible = visible
            }
            notifyDataSetChanged()
        }

        inner class RoomToolBarVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val icon: TextView = itemView.findViewById(R.id.tv_item_icon)

            val selectedBG: TextView = itemView.findViewById(R.id.tv_item_select)

            val container: CardView = itemView.findViewById(R.id.cv_item)

            val redDot: View = itemView.findViewById(R.id.qs_item_tool_more_red_dot)
        }

        override fun onBindViewHolder(holder: RoomToolBarVH, position: Int) {
            // Stores the position on the container so the click handler reads the row's position
            // at tap time. Every full refresh rebinds the rows and updates it.
            holder.container.tag = position

            val tool = getItem(position)
            tool?.apply {
                holder.icon.setBackgroundResource(tool.icon)
                holder.selectedBG.visibility = if (tool.isSelect) View.VISIBLE else View.GONE

                holder.container.setOnClickListener {
                    // If the stored position no longer fits the list, getItem returns null and the
                    // tap is ignored.
                    getItem(holder.container.tag as Int)?.let {
                        listener?.onItemClick(it.key)
                    }
                }

                // A hidden tool's container is GONE, but its row still exists in the RecyclerView.
                holder.container.visibility = if (tool.isVisible) View.VISIBLE else View.GONE

                holder.redDot.visibility = if (tool.showRedDot) View.VISIBLE else View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomToolBarVH {
            return RoomToolBarVH(
                LayoutInflater.from(parent.context).inflate(R.layout.qs_item_tool_bar, parent, false)
            )
        }
    }

}
