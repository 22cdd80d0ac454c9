/*
 * Lists IConfSetting groups in a RecyclerView and reports which row was tapped. The adapter itself
 * is the click listener for every row. Each bind stores the holder in itemView.tag, so onClick can
 * recover it and pass its layoutPosition to the group listener.
 */
package com.sellelor.onemeeting.ui.confsetting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.settings.IConfSetting

class ConfSettingGroupAdapter : RecyclerView.Adapter<ConfSettingGroupVH>()
    , View.OnClickListener {

    private val mData = mutableListOf<IConfSetting>()

    private var onGroupClickListener: OnGroupClickListener? = null

    fun setData(data: List<IConfSetting>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfSettingGroupVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gnet_layout_conf_setting_group_item, parent, false)
        return ConfSettingGroupVH(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ConfSettingGroupVH, position: Int) {
        // The tag must hold the holder before any click arrives, because onClick ignores views
        // whose tag is anything else.
        holder.itemView.tag = holder
        holder.bind(getItem(holder.layoutPosition))
        holder.itemView.setOnClickListener(this)
    }

    fun getItem(position: Int): IConfSetting? {
        // Same range as 0 until itemCount. Empty data gives 0..-1, so every position returns null.
        if (position in 0..(itemCount - 1)) {
            return mData[position]
        }
        return null
    }

    fun setOnGroupClickListener(onGroupClickListener: OnGroupClickListener) {
        this.onGroupClickListener = onGroupClickListener
    }

    override fun onClick(v: View?) {
        val tag = v?.tag
        if (tag is ConfSettingGroupVH) {
            // layoutPosition is read at tap time, so it reflects the row's current place rather
            // than its position at bind time.
            onGroupClickListener?.onGroupClick(tag.layoutPosition)
        }
    }

    interface OnGroupClickListener {
        /**
         * The default body makes overriding optional. Without an override, taps are dropped.
         */
        fun onGroupClick(layoutPosition: Int) {}
    }
}
