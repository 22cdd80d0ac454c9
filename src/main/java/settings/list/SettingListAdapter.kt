package settings.list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.settings.R
import com.sellelor.settings.adapter.holder.SettingNumberVH
import com.sellelor.settings.bean.ConfigData
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import com.sellelor.settings.ui.HotWordsViewModel
import settings.holder.GroupViewHolder
import settings.holder.MeetingInfoHolder
import settings.holder.SelectItemHolder
import settings.holder.SelectViewHolder
import settings.holder.SettingItemViewHolder
import settings.holder.SkinItemHolder
import settings.holder.SwitchItemHolder
import settings.holder.TextItemHolder

/**
 * This is the adapter class to define all setting items.
 */
class SettingListAdapter(
    private val getConfig: () -> ConfigData,
    private val getHotWords: () -> HotWordsViewModel.HotWordsGroupEntity
) : RecyclerView.Adapter<SettingItemViewHolder>() {

    private val items: MutableList<ISettingItem> = mutableListOf()

    private val holders = mutableListOf<SettingItemViewHolder>()

    private var callback: SettingActionCallback? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A position with no item falls back to the group type, so onCreateViewHolder builds a
        // GroupViewHolder for it.
        return item?.itemType?.value ?: ISettingItem.Type.GROUP.value
    }

    fun getItem(position: Int): ISettingItem? {
        return if (position >= 0 && position < itemCount) items[position] else null
    }

    fun updateNumberHolders() {
        // Every holder that is not in the recycled pool gets this, including cached ones not on
        // screen. Only the number holders react.
        holders.filterIsInstance<SettingNumberVH>().forEach { it.onSoftKeyboardHide() }
    }

    override fun onBindViewHolder(holder: SettingItemViewHolder, position: Int) {
        // The callback is set again on every bind. A holder bound before setCallback keeps a null
        // callback until it is rebound.
        holder.clickListener = callback
        if (holder !in holders) holders.add(holder)
        // The item is looked up by the holder's layout position, not by the position argument.
        holder.bind(getItem(holder.layoutPosition))
    }

    override fun onViewRecycled(holder: SettingItemViewHolder) {
        super.onViewRecycled(holder)
        holders.remove(holder)
    }

    @Suppress("LongMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingItemViewHolder {
         val holder = when {
            viewType == ISettingItem.Type.SWITCH.value -> {
                 SwitchItemHolder(parent, R.layout.st_layout_conf_setting_switch_item)
            }
             // OPTIONS and LANGUAGE items share the select layout and holder.
             viewType == ISettingItem.Type.OPTIONS.value ||
                     viewType == ISettingItem.Type.LANGUAGE.value -> {
                 SelectItemHolder(parent, R.layout.st_layout_conf_setting_select_item)
            }
             viewType == ISettingItem.Type.SKIN.value -> {
                 SkinItemHolder(parent, R.layout.st_layout_conf_setting_skin_item)
            }
             viewType == ISettingItem.Type.MEETING_INFO.value -> {
                 // The function itself is passed, not a ConfigData read now, so the holder fetches
                 // the config when it needs it.
                 MeetingInfoHolder(parent, R.layout.st_layout_conf_setting_meeting_info_item, getConfig)
            }
             viewType == ISettingItem.Type.TEXT.value -> {
                 TextItemHolder(parent, R.layout.st_layout_conf_setting_text_item)
            }
             viewType == ISettingItem.Type.NUMBER.value -> {
                 SettingNumberVH(parent, R.layout.st_layout_conf_setting_number_item)
            }
             viewType == ISettingItem.Type.HOTWORDS.value -> {
                 SelectViewHolder(parent, R.layout.st_layout_conf_setting_hotwords_item, getHotWords)
            }
             else -> {
                 GroupViewHolder(parent, R.layout.st_layout_conf_setting_group_item)
            }
        }
        // Holders are removed when recycled and added again when bound, so that
        // updateNumberHolders can reach all of them that are in use.
        holders.add(holder)
        return holder
    }

    /**
     * Allows to set action callback listener for setting item clicked.
     */
    fun setCallback(confSettingCallBack: SettingActionCallback) {
        callback = confSettingCallBack
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(settings: List<ISettingItem>) {
        // All items are replaced and every row is rebound.
        items.clear()
        items.addAll(settings)
        notifyDataSetChanged()
    }

    /**
     * This is an interface to notify event to registered receiver.
     */
    interface SettingActionCallback {
        /**
         * Notifies on setting item click action.
         * @param position as index of item in list.
         */
        fun onItemClick(position: Int)

        /**
         * Notifies when a setting item is updated.
         * @param confSetting object of updated setting item.
         */
        fun onSettingChanged(confSetting: SettingItem)
    }
}
