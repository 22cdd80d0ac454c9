/*
 * Describes a third-party interactive tool by icons, name, URLs and type id, all nullable, as an
 * InteractionItem.
 */
package com.cydelix.data

import com.cydelix.interact.InteractionItem

data class ThirdInteraction(
    val settingKey: String?,
    val iconUrl: String?,
    val floatWindowIconUrl: String?,
    val interactiveToolName: String?,
    val startUrl: String?,
    val responseUrl: String?,
    val typeId: Int?
) : InteractionItem {
}
