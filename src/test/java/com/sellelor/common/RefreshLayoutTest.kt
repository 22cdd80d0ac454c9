package com.sellelor.common

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.sellelor.common.widget.layout.refresh.layout.GNetRefreshLayout
import com.sellelor.common.widget.view.swipe.SwipeMenuRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RefreshLayoutTest {

    @Test
    fun pullToRefreshCallsItsListenerUntilFinished() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = GNetRefreshLayout(activity)
        layout.addView(SwipeMenuRecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) })
        layout.setRefreshHeader(MaterialHeader(activity).setColorSchemeColors(0xff0000ff.toInt()))
        layout.setRefreshFooter(ClassicsFooter(activity))
        activity.setContentView(layout)
        var refreshed = 0
        layout.setOnRefreshListener { refreshed++ }

        layout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, refreshed)
        assertTrue(layout.isRefreshing)

        layout.finishRefresh(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(layout.isRefreshing)
    }
}
