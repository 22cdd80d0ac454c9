/*
 * Binds one switch-type setting row and routes the user's toggles back to the setting item. bind
 * copies the item onto the views and stores it in the switch's tag. onCheckedChanged and intercept
 * both read the item back from that tag, so bind must run before either fires. Blocked and
 * hint-disabled items are stopped in intercept. Allowed toggles update the item and are reported
 * through the base class's confSettingCallBack.
 */
package com.sellelor.onemeeting.ui.confsetting.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.components.ComSwitch
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

/**
 * 选项-switch类型对应ViewHolder
 */
class ConfSettingSwitchVH(parent: ViewGroup, layoutId: Int) : ConfSettingBaseVH(parent, layoutId), CompoundButton.OnCheckedChangeListener, ComSwitch.OnInterceptListener {
    private val switchNameTv: TextView = itemView.findViewById(R.id.gnet_conf_setting_switch_name)
    private val switchBtn: ComSwitch = itemView.findViewById(R.id.gnet_conf_setting_switch)
    private val dividerView: View = itemView.findViewById(R.id.gnet_conf_setting_switch_divider)
    private val hintTv: TextView = itemView.findViewById(R.id.gnet_conf_setting_switch_hint)

    override fun bind(item: ConfSettingItem?) {
        super.bind(item)
        item?.let {
            switchNameTv.text = it.name
            // The listener is detached first so that setting isChecked from the model on a
            // recycled row does not fire onCheckedChanged and report a change the user never made.
            switchBtn.setOnCheckedChangeListener(null)
            switchBtn.isChecked = it.isChecked
            hintTv.text = it.hint
            dividerView.visibility = if (it.showDivider) View.VISIBLE else View.GONE
            hintTv.visibility = if (it.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
            switchBtn.tag = it
            switchBtn.setInterceptListener(this)
            switchBtn.setOnCheckedChangeListener(this)

            switchNameTv.isEnabled = it.enabled && !it.disableClick
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        (buttonView?.tag as? ConfSettingItem)?.let {
            it.isChecked = isChecked
            // The item's checked state is stored even when the change is not reported.
            if (it.enabled && !it.disableClick) {
                confSettingCallBack?.onSettingChanged(it)
            }
        }
    }

    override fun intercept(view: View?): Boolean {
        (view?.tag as? ConfSettingItem)?.let {
            if (it.disableClick) { // 禁用，不处理点击事件（直接拦截）
                return true
            } else if (!it.enabled) { // 提示禁用，拦截事件后，通知外部去处理
                confSettingCallBack?.onSettingClicked(layoutPosition)
                return true
            }
        }
        return false
    }

}
