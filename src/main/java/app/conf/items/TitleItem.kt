/*
 * List item of view type 4 carrying a title string.
 */
package app.conf.items

import com.chad.library.adapter.base.entity.MultiItemEntity

class TitleItem(val title: String) : MultiItemEntity {
    override fun getItemType(): Int {
        return 4
    }
}
