/*
 * Binds a selector-style setting row whose content text comes from the hot-words group returned by
 * getHotWords, not from the bound item. The name, hint, divider and enabled state come from the
 * SettingItem. A click reports layoutPosition to the inherited clickListener.
 */
package settings.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import com.sellelor.settings.ui.HotWordsViewModel

/**
 * 选择器类型设置项ViewHolder
 */
open class SelectViewHolder(parent: ViewGroup, layoutId: Int, private val getHotWords: () -> HotWordsViewModel.HotWordsGroupEntity?) : SettingItemViewHolder(parent, layoutId),
    View.OnClickListener {
    private val nameView = itemView.findViewById<TextView>(R.id.gnet_conf_setting_select_name)
    private val contentView = itemView.findViewById<TextView>(R.id.gnet_conf_setting_select_content)
    private val dividerView = itemView.findViewById<View>(R.id.gnet_conf_setting_select_item_divider)
    private val hintView = itemView.findViewById<TextView>(R.id.gnet_conf_setting_select_hint)
    private val arrowView = itemView.findViewById<View>(R.id.gnet_conf_setting_select_arrow)

    override fun bind(item: ISettingItem?) {
        super.bind(item)

        // bind requires a non-null SettingItem; the hard cast throws for anything else.
        val settingItem = item as SettingItem

        nameView.text = settingItem.name

        //热词组名称+热词个数
        val entity = getHotWords()
        val groupName = entity?.groupName
        val count = entity?.hotWords?.size ?: 0
        // Example: group "A" with 3 hot words shows "A(3)". A null or empty group name shows the
        // empty-state string, even if words are present.
        contentView.text = if (groupName.isNullOrEmpty()) {
            itemView.context.getString(R.string.gnet_setting_hotwords_add_empty)
        } else {
            "$groupName($count)"
        }

        hintView.text = settingItem.hint
        dividerView.visibility = if (settingItem.showDivider) View.VISIBLE else View.GONE
        // The hint row is hidden when the hint is null or empty, so no blank line remains.
        hintView.visibility = if (settingItem.hint.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The listener is set even when the item is disabled; enabled and disableClick only grey
        // out the two texts below.
        itemView.setOnClickListener(this)

        // The row appears enabled only when enabled is true and disableClick is false.
        nameView.isEnabled = settingItem.enabled && !settingItem.disableClick
        contentView.isEnabled = settingItem.enabled && !settingItem.disableClick
    }

    override fun onClick(v: View?) {
        clickListener?.onItemClick(layoutPosition)
    }
}
