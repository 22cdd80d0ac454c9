package com.sellelor.component.area

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import app.proxy.openMeetingFeedback
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.component.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AreaChoiceActivityTest {

    /** The feedback form's area-code field (the meeting's feedback entry) opens the picker; the picked code comes back into the form. */
    @Test
    fun pickedAreaCodeIsReturnedToTheFeedbackForm() {
        val cas = MockWebServer()
        val feedback = openMeetingFeedback(cas, "{}")
        val code = feedback.findViewById<TextView>(com.sellelor.log.R.id.feedback_phone_code)
        code.performClick()
        val request = shadowOf(feedback).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(AreaChoiceActivity::class.java, request.intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.id_area_code_rv)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        shadowOf(feedback).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        assertEquals("+852", code.text.toString())
        cas.shutdown()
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
