/*
 * Binds a row with one switch whose checked state mirrors the item's isChecked. The item is also
 * stored as the switch's tag, so both listeners can reach it from the view they receive.
 */
package settings.holder

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import com.sellelor.settings.ui.ComSwitch

/**
 * 开关设置组件
 */
class SwitchItemHolder(parent: ViewGroup, @LayoutRes resId: Int) : SettingItemViewHolder(parent, resId),
    CompoundButton.OnCheckedChangeListener, ComSwitch.InterceptListener {

    private val nameView: TextView = itemView.findViewById(R.id.gnet_conf_setting_switch_name)
    private val switchView: ComSwitch = itemView.findViewById(R.id.gnet_conf_setting_switch)
    private val dividerView: View = itemView.findViewById(R.id.gnet_conf_setting_switch_divider)
    private val hintView: TextView = itemView.findViewById(R.id.gnet_conf_setting_switch_hint)

    /**
     * Returns true after reporting an item click when the item is disabled or marked disableClick.
     * Returns false when the item is usable or the view's tag is not a SettingItem.
     */
    override fun intercept(view: View?): Boolean {
        view?.tag?.let {
            if (it is SettingItem) {
                if (!it.enabled || it.disableClick) {
                    clickListener?.onItemClick(layoutPosition)
                    return true
                }
            }
        }

        return false
    }

    override fun bind(item: ISettingItem?) {
        super.bind(item)
        item as SettingItem
        nameView.text = item.name
        // Detaching the listener first keeps the restore of isChecked from writing to the model
        // and sending a change report.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = item.isChecked
        hintView.text = item.hint
        dividerView.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        hintView.visibility = if (item.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        switchView.tag = item
        switchView.interceptListener = this
        switchView.setOnCheckedChangeListener(this)
        nameView.isEnabled = item.enabled && !item.disableClick
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The model's isChecked follows the switch even for a disabled item, but only enabled,
        // clickable items are reported as changed.
        buttonView?.tag?.let {
            if (it is SettingItem) {
                // 更新数据模型
                it.isChecked = isChecked
                if (it.enabled && !it.disableClick) {
                    // 通知监听者，有值修改
                    clickListener?.onSettingChanged(it)
                }
            }
        }
    }
}
