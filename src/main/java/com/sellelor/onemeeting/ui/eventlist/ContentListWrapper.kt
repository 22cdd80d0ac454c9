/*
 * Holds one UiEvent together with its list of MessageData items as a single value.
 */
package com.sellelor.onemeeting.ui.eventlist

import com.sellelor.onemeeting.vo.MessageData

data class ContentListWrapper(
        val event: UiEvent,
        val dataList: List<MessageData>
)
