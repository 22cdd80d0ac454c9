/*
 * Select-style setting row that shows a name, content, an optional hint and a divider, and reports
 * taps through the adapter's callback with the holder's layoutPosition. It is open so the skin row
 * can reuse its binding and click handling.
 */
package com.sellelor.onemeeting.ui.confsetting.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

open class ConfSettingItemVH(parent: ViewGroup, layoutId: Int) : ConfSettingBaseVH(parent, layoutId), View.OnClickListener {
    private val selectNameTv = itemView.findViewById<TextView>(R.id.gnet_conf_setting_select_name)
    private val contentTv = itemView.findViewById<TextView>(R.id.gnet_conf_setting_select_content)
    private val dividerView = itemView.findViewById<View>(R.id.gnet_conf_setting_select_item_divider)
    private val hintTv = itemView.findViewById<TextView>(R.id.gnet_conf_setting_select_hint)
    private val arrowView = itemView.findViewById<View>(R.id.gnet_conf_setting_select_arrow)

    override fun bind(item: ConfSettingItem?) {
        super.bind(item)
        if (item != null) {
            selectNameTv.text = item.name
            contentTv.text = item.content
            hintTv.text = item.hint
            dividerView.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            // The hint is hidden for null or empty text, so a hint of "" leaves the row without a
            // hint line.
            hintTv.visibility = if (item.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemView.setOnClickListener(this)

            // Example: enabled=true with disableClick=true disables the name, the content and the
            // row. The arrow becomes INVISIBLE, which keeps its space in the layout.
            selectNameTv.isEnabled = item.enabled && !item.disableClick
            contentTv.isEnabled = item.enabled && !item.disableClick
            // Row enablement depends only on disableClick, so an item with enabled=false can still
            // be tapped while its text shows as disabled.
            itemView.isEnabled = !item.disableClick
            arrowView.visibility = if (selectNameTv.isEnabled) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        confSettingCallBack?.onSettingClicked(layoutPosition)
    }

}
