/*
 * Feeds a RecyclerView of conference setting rows and picks a switch, skin or select holder for
 * each item based on its type. setData copies the items into confSettings. Each bind hands the
 * shared callback to the holder before binding, so holders report clicks through it.
 */
package com.sellelor.onemeeting.ui.confsetting.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

class ConfSettingAdapter : RecyclerView.Adapter<ConfSettingBaseVH>() {

    private val confSettings = mutableListOf<ConfSettingItem>()

    private var confSettingCallBack: ConfSettingCallBack? = null

    fun setData(settings: List<ConfSettingItem>) {
        confSettings.clear()
        confSettings.addAll(settings)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfSettingBaseVH {
        // 18: 换肤项
        if (viewType == 18) {
            return ConfSettingSkinVH(parent, R.layout.gnet_layout_conf_setting_skin_item)
        }
        return when (viewType) {
            // Type 2 gets a switch row. Every other value, including the fallback 1, gets the
            // select row.
            2 -> ConfSettingSwitchVH(parent, R.layout.gnet_layout_conf_setting_switch_item)
            else -> ConfSettingItemVH(parent, R.layout.gnet_layout_conf_setting_select_item)
        }
    }

    override fun getItemCount(): Int {
        return confSettings.size
    }

    /**
     * The callback is set on every bind, so recycled holders pick up the current one. Binding uses
     * layoutPosition, which getItem turns into null when it is out of range.
     */
    override fun onBindViewHolder(holder: ConfSettingBaseVH, position: Int) {
        holder.confSettingCallBack = confSettingCallBack
        holder.bind(getItem(holder.layoutPosition))
    }

    /**
     * Example: type 3 with kind 18 yields 18, the skin row. Type 2 yields 2. A position with no
     * item yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        // type为3时按kind区分视图类型
        return getItem(position)?.run {
            when (type) {
                3 -> kind
                else -> type
            }
        } ?: 1
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing for positions outside 0 until
     * itemCount.
     */
    fun getItem(position: Int): ConfSettingItem? {
        if (position in 0 until itemCount) {
            return confSettings[position]
        }
        return null
    }

    fun setConfSettingCallBack(confSettingCallBack: ConfSettingCallBack) {
        this.confSettingCallBack = confSettingCallBack
    }

    interface ConfSettingCallBack {
        /**
         * Receives the tapped holder's layoutPosition from ConfSettingItemVH.
         */
        fun onSettingClicked(position: Int)

        fun onSettingChanged(confSetting: ConfSettingItem)
    }

}
