/*
 * Base for per-type renderers that fill a message item's content frame. A subclass names the
 * layout to inflate through layoutId and fills its views in bindView, looking them up through
 * findView.
 */
package com.cydelix.meeting.team.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.cydelix.meeting.broadcast.MeetingBroadcastMessage

abstract class TeamMessageContentViewBinder {
    private val findViewCache by lazy { HashMap<Int, View>() }

    fun findView(
        container: View,
        id: Int,
    ): View? {
        // Views are cached by id alone, so a binder instance stays tied to the first container it
        // searched; the adapter gives each view holder its own binder.
        return findViewCache[id] ?: container.findViewById<View>(id).also {
            findViewCache[id] = it
        }
    }

    abstract fun bindView(
        container: FrameLayout,
        message: MeetingBroadcastMessage,
        clickListener: TeamMessageContentViewClickListener,
    )

    @get:LayoutRes
    abstract val layoutId: Int
}
