package com.cydelix.meeting.view.toolbar

import com.sellelor.common.base.ItemClickListener

/**
 * Text comes from itemText or itemTextRes; clickListener is var, so it can be attached later.
 */
data class ToolBarItemData(val itemKey: Int,
                           val itemImgRes: Int,
                           val itemText: CharSequence? = null,
                           val itemTextRes: Int? = null,
                           val enableRedDot: Boolean = false,
                           var clickListener: ItemClickListener? = null)
{
    /**
     * Form the meeting toolbar builds its items with: key, icon, title string and red-dot flag.
     */
    constructor(itemID: Int, icon: Int, title: Int, showDote: Boolean = false) :
            this(itemID, icon, itemTextRes = title, enableRedDot = showDote)
}
