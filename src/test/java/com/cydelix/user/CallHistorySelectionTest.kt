package com.cydelix.user

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp.MeetingInvitee
import com.cydelix.user.adapter.UserCallHistoryAdapter
import com.sellelor.common.utils.file.FileManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Participants: the call-history list of UserCallHistoryActivity, where the host
 * picks the people to dial out to, up to the meeting's out-call limit.
 */
@RunWith(RobolectricTestRunner::class)
class CallHistorySelectionTest {

    private fun invitee(id: Long, mobile: String) = MeetingInvitee().apply {
        userIdPar = id
        this.mobile = mobile
        name = "user$id"
    }

    @Test
    fun pickUpToTheLimitUnpickAndDropThoseNoLongerListed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // as the app's start does (StartupBase): the rows' name avatars are kept in its pictures folder
        FileManager.init(activity)
        val selected = mutableListOf<String>()
        val added = mutableListOf<MeetingInvitee>()
        val removed = mutableListOf<MeetingInvitee>()
        val limit = 2
        val adapter = UserCallHistoryAdapter(
            onLimit = { selected.size >= limit },
            onAdd = { added.add(it) },
            onRemove = { removed.add(it) },
            onSelected = { selected }
        )
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        val a = invitee(1, "13800000001")
        val b = invitee(2, "13800000002")
        val c = invitee(3, "13800000003")
        adapter.setUsers(listOf(a, b, c))
        fun relayout() {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }

        // each pick changes rows, so the list is laid out again before the next row is looked up
        fun click(position: Int) {
            relayout()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        click(0)
        click(1)
        // the third pick is over the limit and refused
        click(2)
        assertEquals(listOf(a.key, b.key), selected)
        assertEquals(listOf(a, b), added)
        assertEquals(listOf(a, b), adapter.callItems)

        // a picked row can always be unpicked, even at the limit
        click(0)
        assertEquals(listOf(b.key), selected)
        assertEquals(listOf(a), removed)

        // the list reloads without b: its pick is dropped
        adapter.setUsers(listOf(a, c))
        assertEquals(emptyList<String>(), selected)
    }
}
