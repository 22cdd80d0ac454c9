/*
 * Binds a selectable setting row with a name, content, an optional hint and a divider, and reports
 * a tap anywhere on the row as an item click at its layout position.
 */
package settings.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem

/**
 * 选择设置组件
 */
open class SelectItemHolder(parent: ViewGroup, @LayoutRes resId: Int) : SettingItemViewHolder(parent, resId),
    View.OnClickListener {

    private val nameView = itemView.findViewById<TextView>(R.id.gnet_conf_setting_select_name)
    private val contentView: TextView = itemView.findViewById(R.id.gnet_conf_setting_select_content)
    private val dividerView: View = itemView.findViewById(R.id.gnet_conf_setting_select_item_divider)
    private val hintView: TextView = itemView.findViewById(R.id.gnet_conf_setting_select_hint)
    private val arrowView: View = itemView.findViewById(R.id.gnet_conf_setting_select_arrow)

    override fun bind(item: ISettingItem?) {
        super.bind(item)
        item as SettingItem
        nameView.text = item.name
        contentView.text = item.content
        hintView.text = item.hint
        dividerView.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        // The hint line is hidden when the hint is null or empty, so rows without a hint take no
        // space.
        hintView.visibility = if (item.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.setOnClickListener(this)
        // Name and content look disabled when the item is disabled or marked disableClick, yet
        // onClick still reports the tap and leaves the decision to the listener.
        nameView.isEnabled = item.enabled && !item.disableClick
        contentView.isEnabled = item.enabled && !item.disableClick
    }

    override fun onClick(v: View?) {
        clickListener?.onItemClick(layoutPosition)
    }
}
