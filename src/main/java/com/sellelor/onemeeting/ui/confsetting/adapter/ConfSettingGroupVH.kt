/*
 * Binds one group row: it sets the name text, shows the section view only when showDivider() is
 * true, and enables the name from isEnabled. A null item leaves the recycled views showing
 * whatever they held before.
 */
package com.sellelor.onemeeting.ui.confsetting.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.settings.IConfSetting

class ConfSettingGroupVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nameTv = itemView.findViewById<TextView>(R.id.gnet_conf_setting_group_name)
    private val sectionView = itemView.findViewById<View>(R.id.gnet_conf_setting_group_section)

    fun bind(item: IConfSetting?) {
        if (item != null) {
            nameTv.text = item.name
            sectionView.visibility = if (item.showDivider()) View.VISIBLE else View.GONE
            nameTv.isEnabled = item.isEnabled
        }
    }
}
