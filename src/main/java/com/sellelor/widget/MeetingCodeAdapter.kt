package com.sellelor.widget

import android.content.Context
import com.sellelor.databean.MeetingCodeBean

/**
 * The meeting codes offered under the join field, at most max of them.
 */
class MeetingCodeAdapter(context: Context, max: Int, data: MutableList<MeetingCodeBean>) : AutoCompleteAdapter(context, max, data) {

    fun refresh() = setmItems()

    fun setOnCodeSelectedListener(listener: (MeetingCodeBean) -> Unit) = setClickListener { listener(it) }
}
