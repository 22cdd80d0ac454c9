/*
 * List entry with no content, reporting view type 6.
 */
package app.conf.items

import com.chad.library.adapter.base.entity.MultiItemEntity

class EmptyItem : MultiItemEntity {
    override fun getItemType(): Int {
        return 6
    }
}
