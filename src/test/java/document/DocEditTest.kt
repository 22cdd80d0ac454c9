package document

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.docs.callback.DocsInfoCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sellelor.common.widget.view.SwitchButton
import com.sellelor.document.DocManager
import com.sellelor.document.R
import com.sellelor.document.ui.DocEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Editing a meeting's document list: each change is handed back, as JSON, through DocManager's callback. */
@RunWith(RobolectricTestRunner::class)
class DocEditTest {

    private val saved = mutableListOf<JsonObject>()
    private lateinit var activity: DocEditActivity

    private val meeting = """{"cloudDocPermission":1,"conferenceId":"c-42","isHost":true,"isTemplateMeeting":false,
        "eventId":9,"files":[
        {"fileType":"pdf","id":11,"name":"Agenda.pdf","originalUrl":"u1","createdBySelf":true,"paramAo":0},
        {"fileType":"ppt","id":12,"name":"Slides.ppt","originalUrl":"u2","createdBySelf":false,"paramAo":0}]}"""

    @Before
    fun setUp() {
        DocManager.callback = object : DocsInfoCallback {
            override fun onDocsInfo(docsInfo: String) {
                saved.add(Gson().fromJson(docsInfo, JsonObject::class.java))
            }
        }
        // AppProvider.openWithParam starts the screen from the current activity.
        val current = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DocEditActivity.start(current, meeting)
        val intent = shadowOf(current).nextStartedActivity
        activity = Robolectric.buildActivity(DocEditActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() {
        DocManager.callback = null
    }

    private fun rows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.doc_rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun savedNames() = saved.last().getAsJsonArray("files").map { it.asJsonObject.get("name").asString }

    @Test
    fun removingOwnDocumentSavesTheShorterList() {
        rows()[0].findViewById<View>(R.id.delete_menu).performClick()
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()

        assertEquals(1, saved.size)
        assertEquals(listOf("Slides.ppt"), savedNames())
        assertEquals("c-42", saved.last().get("conferenceId").asString)
        assertEquals(1, saved.last().get("cloudDocPermission").asInt)
    }

    @Test
    fun documentOfAnotherUserCannotBeRemoved() {
        rows()[1].findViewById<View>(R.id.delete_menu).performClick()
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()

        assertTrue(saved.isEmpty())
        assertEquals(2, rows().size)
    }

    @Test
    fun turningOffCloudSharingSavesPermissionZero() {
        activity.findViewById<SwitchButton>(R.id.doc_power_switch).setChecked(false)

        assertEquals(0, saved.last().get("cloudDocPermission").asInt)
        assertEquals(listOf("Agenda.pdf", "Slides.ppt"), savedNames())
    }
}
