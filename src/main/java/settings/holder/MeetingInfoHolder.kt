/*
 * Shows one settings row with five switches whose checked states are kept together in the bound
 * SettingItem's value2, as a comma-separated list of the digits 1 to 5. bind restores the switches
 * from value2 with their listeners detached, shows or hides each info row from the configuration
 * that getConfig returns, and then attaches this holder as the checked-change and intercept
 * listener. A later toggle runs saveSelection, which rebuilds value2 and reports the item through
 * clickListener. saveSelection finds the item through itemView.tag, so bind must run before any
 * toggle.
 */
package settings.holder

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.ConfigData
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import com.sellelor.settings.ui.ComSwitch

/**
 * 入会信息设置
 */
class MeetingInfoHolder(parent: ViewGroup, @LayoutRes resId: Int, private val getConfig: () -> ConfigData?) :
    SettingItemViewHolder(parent, resId), CompoundButton.OnCheckedChangeListener, ComSwitch.InterceptListener {

    private val divider = itemView.findViewById<View>(R.id.gnet_conf_setting_select_item_divider)
    private val arrowView = itemView.findViewById<View>(R.id.gnet_conf_setting_select_arrow)
    private val nameView = itemView.findViewById<TextView>(R.id.gnet_conf_setting_select_name)
    private val passwordSwitch: ComSwitch = itemView.findViewById(R.id.meeting_info_password_switch)
    private val boxSwitch: ComSwitch = itemView.findViewById(R.id.meeting_info_box_switch)
    private val h323Switch: ComSwitch = itemView.findViewById(R.id.meeting_info_h323_switch)
    private val phoneSwitch: ComSwitch = itemView.findViewById(R.id.meeting_info_phone_switch)
    private val webSwitch: ComSwitch = itemView.findViewById(R.id.meeting_info_web_switch)

    private val infoLayout1: ConstraintLayout = itemView.findViewById(R.id.meeting_info1)
    private val infoLayout2: ConstraintLayout = itemView.findViewById(R.id.meeting_info2)
    private val infoLayout3: ConstraintLayout = itemView.findViewById(R.id.meeting_info3)
    private val infoLayout4: ConstraintLayout = itemView.findViewById(R.id.meeting_info4)
    private val infoLayout5: ConstraintLayout = itemView.findViewById(R.id.meeting_info5)

    // 保存选择结果
    // value2 为以","分隔的选中项，均未选中时为"0"
    private fun saveSelection(): Boolean {
        // Builds value2 from the switches in the fixed order 1, 2, 3, 4, 5, separated by commas. For
        // example, password and web checked gives "1,5".
        val valueBuilder = StringBuffer()
        if (passwordSwitch.isChecked) {
            valueBuilder.append("1")
        }
        if (boxSwitch.isChecked) {
            valueBuilder.append(if (valueBuilder.isEmpty()) "2" else ",2")
        }
        if (h323Switch.isChecked) {
            valueBuilder.append(if (valueBuilder.isEmpty()) "3" else ",3")
        }
        if (phoneSwitch.isChecked) {
            valueBuilder.append(
                if (valueBuilder.isEmpty()) "4" else ",4"
            )
        }
        if (webSwitch.isChecked) {
            valueBuilder.append(if (valueBuilder.isEmpty()) "5" else ",5")
        }
        // When no switch is checked, value2 becomes "0". bind maps this back to all switches off,
        // because "0" contains none of the digits 1 to 5.
        if (valueBuilder.isEmpty()) {
            valueBuilder.append("0")
        }

        // value2 is written even for a disabled or unclickable item, but only an enabled,
        // clickable item is reported. The result is true only when onSettingChanged was called; it
        // is false when the tag is missing or is not a SettingItem.
        itemView.tag?.let {
            if (it is SettingItem) {
                it.value2 = valueBuilder.toString()
                if (it.enabled && !it.disableClick) {
                    // 通知监听者，有值修改
                    clickListener?.onSettingChanged(it)
                    return true
                }
            }
        }

        return false
    }

    /**
     * Reads the SettingItem from the tag of the view passed in. If that item is disabled or marked
     * disableClick, it reports a plain item click for this row's position and returns true;
     * otherwise it returns false.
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

        // Stored on the row so saveSelection can find the item later. The cast below requires the
        // bound item to be a non-null SettingItem.
        itemView.tag = item
        item as SettingItem
        divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        arrowView.visibility = View.GONE
        nameView.text = item.name

        // Listeners are detached before the checked states are restored, so setting isChecked here
        // does not run saveSelection and report a change the user never made.
        passwordSwitch.setOnCheckedChangeListener(null)
        boxSwitch.setOnCheckedChangeListener(null)
        h323Switch.setOnCheckedChangeListener(null)
        phoneSwitch.setOnCheckedChangeListener(null)
        webSwitch.setOnCheckedChangeListener(null)
        // Each switch is on when value2 contains its digit. For example, "2,4" checks the box and
        // phone switches and leaves the other three off.
        passwordSwitch.isChecked = item.value2.contains("1")
        boxSwitch.isChecked = item.value2.contains("2")
        h323Switch.isChecked = item.value2.contains("3")
        phoneSwitch.isChecked = item.value2.contains("4")
        webSwitch.isChecked = item.value2.contains("5")

        // Only disableClick makes the switches unclickable and half transparent; a switch whose
        // item is merely not enabled stays clickable and fully opaque.
        passwordSwitch.isClickable = !item.disableClick
        passwordSwitch.alpha = if (item.disableClick) 0.5f else 1f
        boxSwitch.isClickable = !item.disableClick
        boxSwitch.alpha = if (item.disableClick) 0.5f else 1f
        h323Switch.isClickable = !item.disableClick
        h323Switch.alpha = if (item.disableClick) 0.5f else 1f
        phoneSwitch.isClickable = !item.disableClick
        phoneSwitch.alpha = if (item.disableClick) 0.5f else 1f
        webSwitch.isClickable = !item.disableClick
        webSwitch.alpha = if (item.disableClick) 0.5f else 1f

        val configData = getConfig.invoke()

        // This is null when getConfig returns null or any nested field is missing. Each contains
        // test below then yields null, which is not true, so rows 1, 3, 4 and 5 are all hidden.
        val meetingInfoShowOption = configData?.conferenceset?.meetingInfoShowOption?.v


        // 按配置项控制各入会信息行的显示
        infoLayout1.visibility = if (meetingInfoShowOption?.contains("1") == true) View.VISIBLE else View.GONE
        // Row 3 needs both H323 support from SettingsApi.configuration and the digit 3 in the show
        // option; if either is missing, the row is hidden.
        infoLayout3.visibility = if (SettingsApi.configuration.isH323Enabled() && meetingInfoShowOption?.contains("3") == true) View.VISIBLE else View.GONE
        infoLayout4.visibility = if (meetingInfoShowOption?.contains("4") == true) View.VISIBLE else View.GONE
        infoLayout5.visibility = if (meetingInfoShowOption?.contains("5") == true) View.VISIBLE else View.GONE

        // Listeners are attached only after every switch state and row visibility is set, for the
        // reason given above the detach calls.
        passwordSwitch.interceptListener = this
        passwordSwitch.setOnCheckedChangeListener(this)

        boxSwitch.interceptListener = this
        boxSwitch.setOnCheckedChangeListener(this)

        h323Switch.interceptListener = this
        h323Switch.setOnCheckedChangeListener(this)

        webSwitch.interceptListener = this
        webSwitch.setOnCheckedChangeListener(this)

        phoneSwitch.interceptListener = this
        phoneSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Every toggle rebuilds value2 from all five switches, not only from the one that changed.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        //选中状态更新

        saveSelection()
    }
}
