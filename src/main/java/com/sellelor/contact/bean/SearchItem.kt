/*
 * Search result row for a multi-type list adapter, holding display fields filled after
 * construction.
 */
package com.sellelor.contact.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 联系人搜索
 */
class SearchItem(val type: CType = CType.none) : MultiItemEntity {
    var name = ""
    var phone: List<String>? = null
    var avatar: String? = ""
    var contactId = ""
    var pbx_short_number: String? = ""
    var departMent: String? = ""
    var email: String? = ""

    /**
     * Returns 0 for items built with CType.none and 1 for any other category.
     */
    override fun getItemType(): Int {
        return if (type == CType.none) 0 else 1
    }

}
