/*
 * Binds a group header row. It shows the item's name, with empty text for a null item or name.
 * Clicks report layoutPosition to the inherited clickListener.
 */
package settings.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem

/**
 * 分组项ViewHolder
 */
open class GroupViewHolder(parent: ViewGroup,layoutId: Int): SettingItemViewHolder(parent,layoutId),View.OnClickListener {

    private val nameView = itemView.findViewById<TextView>(R.id.gnet_conf_setting_group_name)
    private val dividerView = itemView.findViewById<View>(R.id.gnet_conf_setting_group_section)

    override fun bind(item: ISettingItem?) {

        itemView.setOnClickListener(this)

        val groupName = item?.settingName ?: ""
        nameView.text = groupName

        (item as? AbsSettingGroup)?.let {
            dividerView.visibility = if(it.showDivider()) View.VISIBLE else View.GONE
            nameView.isEnabled = it.isEnabled
        }
    }

    override fun onClick(v: View?) {
        clickListener?.onItemClick(layoutPosition)
    }
}
