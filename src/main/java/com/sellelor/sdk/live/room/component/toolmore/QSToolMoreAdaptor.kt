/*
 * Binds a list of tool items to grid cells that show an icon, a label and an optional red dot. The
 * owner fills the list with setModelList and changes it with updateItem or removeItemByKey, and
 * each change calls notifyDataSetChanged so the grid redraws. A cell click runs the item's own
 * listener, then asks onDismissListener to close the toolbar if the item allows it.
 */
package com.sellelor.sdk.live.room.component.toolmore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.sdk.live.R

class QSToolMoreAdaptor : BaseAdapter {

    private var mContext: Context
    private var mInflater: LayoutInflater
    private val modelList: MutableList<QSToolMoreItem> = mutableListOf()
    /**
     * Runs after an item's listener when that item's dismissOnClick is true; if this is null,
     * clicks close nothing.
     */
    var onDismissListener: OnDismissListener? = null

    constructor(mContext: Context) {
        this.mContext = mContext
        this.mInflater = this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return modelList.size
    }

    override fun getItem(position: Int): Any {
        return modelList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new cell is inflated and its views are looked up once; a reused cell gets them back from
     * its GridHolder tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = convertView
        val holder: GridHolder
        if (view == null) {
            view = mInflater.inflate(R.layout.qs_item_tool_more, parent, false)
            holder = GridHolder()
            holder.icon = view.findViewById(R.id.qs_item_tool_more_img)
            holder.txt = view.findViewById(R.id.qs_item_tool_more_txt)
            holder.redDot = view.findViewById(R.id.qs_item_tool_more_red_dot)
            view.setTag(holder)
        }
        else {
            holder = view.tag as GridHolder
        }

        val item = modelList[position]

        holder.icon?.setImageResource(item.iconResource)
        holder.txt?.text = item.text
        holder.redDot?.visibility = if (item.showRedDot == true) View.VISIBLE else View.GONE
        // Set on every bind because a recycled cell still carries the listener of the item it
        // showed before.
        view.setOnClickListener {
            item.clickListener?.onClicked(item)
            if (item.dismissOnClick == true) onDismissListener?.dismissToolBar()
        }
        return view
    }

    fun setModelList(list: List<QSToolMoreItem>) {
        this.modelList.clear()
        this.modelList.addAll(list)
        notifyDataSetChanged()
    }

    suspend fun updateItem(item: QSToolMoreItem) {
        // Matches by data class equality, so the first item whose fields all equal the given one
        // is replaced; no match changes nothing.
        val index = modelList.indexOf(item)
        if (index >= 0) {
            modelList[index] = item
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the backing list itself, so edits to its items reach the grid on the next redraw.
     */
    fun getDataList(): List<QSToolMoreItem> {
        return modelList
    }

    fun interface OnDismissListener {
        fun dismissToolBar()
    }

    class GridHolder {
        var icon: ImageView? = null
        var txt: TextView? = null
        var redDot: View? = null
    }

    fun getItemByKey(key: Int): QSToolMoreItem? {
        modelList.forEach {
            if (it.key == key)
                return it
        }
        return null
    }

    fun removeItemByKey(key: Int) {
        getItemByKey(key)?.let {
            modelList.remove(it)
            notifyDataSetChanged()
        }
    }
}
