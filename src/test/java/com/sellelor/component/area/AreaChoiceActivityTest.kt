package com.sellelor.component.area

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.mvvm.delegate.ActivityLifecycle
import com.sellelor.component.R
import com.sellelor.onemeeting.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import skin.SkinManager

@RunWith(RobolectricTestRunner::class)
class AreaChoiceActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
    }

    @Test
    fun pickedAreaCodeIsReturned() {
        val activity = Robolectric.buildActivity(AreaChoiceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.id_area_code_rv)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("+852", shadowOf(activity).resultIntent.getStringExtra("area_code"))
        var picked = ""
        AreaChoiceActivity.handleAreaResult(32, Activity.RESULT_OK, shadowOf(activity).resultIntent) { picked = it }
        assertEquals("+852", picked)
    }

    @Test
    fun searchNarrowsTheListBeforePicking() {
        val activity = Robolectric.buildActivity(AreaChoiceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.id_area_code_rv)

        activity.findViewById<EditText>(R.id.id_search_edit).setText("aomen")
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals("+853", shadowOf(activity).resultIntent.getStringExtra("area_code"))
    }
}
