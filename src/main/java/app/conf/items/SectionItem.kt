/*
 * List item of view type 5 carrying an integer section type.
 */
package app.conf.items

import com.chad.library.adapter.base.entity.MultiItemEntity

class SectionItem(val sectionType: Int) : MultiItemEntity {
    override fun getItemType(): Int {
        return 5
    }
}
