/*
 * Binds a basic text setting row with a name, content, an optional hint and a divider; a tap
 * anywhere on the row is reported as an item click.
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
 * 基本设置组件
 */
open class TextItemHolder(parent: ViewGroup, @LayoutRes resId: Int) : SettingItemViewHolder(parent, resId), View.OnClickListener {

    private val nameView: TextView = itemView.findViewById(R.id.gnet_conf_setting_name)
    private val contentView: TextView = itemView.findViewById(R.id.gnet_conf_setting_content)
    private val dividerView: View = itemView.findViewById(R.id.gnet_conf_setting_divider)
    private val hintView: TextView = itemView.findViewById(R.id.gnet_conf_setting_hint)

    override fun bind(item: ISettingItem?) {
        super.bind(item)
        item as SettingItem
        nameView.text = item.name
        contentView.text = item.content
        hintView.text = item.hint
        dividerView.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        hintView.visibility = if (item.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.setOnClickListener(this)
        // A disabled or disableClick item only dims its name and content. onClick does not check
        // these flags, so the listener receives the tap either way.
        nameView.isEnabled = item.enabled && !item.disableClick
        contentView.isEnabled = item.enabled && !item.disableClick
    }

    /**
     * layoutPosition is read at tap time, so the reported position is the row's current place in
     * the layout, not its place at bind time.
     */
    override fun onClick(v: View?) {
        clickListener?.onItemClick(layoutPosition)
    }
}
