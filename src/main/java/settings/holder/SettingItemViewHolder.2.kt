package settings.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 设置组件基类
 */
abstract class SettingItemViewHolder(parent: ViewGroup, @LayoutRes resId: Int) : BaseViewHolder(parent, resId) {

}
