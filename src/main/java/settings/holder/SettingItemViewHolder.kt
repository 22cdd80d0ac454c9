/*
 * Base holder that inflates layoutId into parent without attaching it and leaves bind empty for
 * subclasses. clickListener may stay null, and then subclass clicks do nothing.
 */
package settings.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.settings.bean.base.ISettingItem
import settings.list.SettingListAdapter

/**
 * 设置项基类
 */
open class SettingItemViewHolder(parent: ViewGroup, layoutId: Int) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
        .inflate(layoutId, parent, false)) {

    var clickListener: SettingListAdapter.SettingActionCallback? = null

    open fun bind(item: ISettingItem?) {

    }

}
