package contact

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.db.OrgInfo
import com.sellelor.contact.db.ContactDBManager
import com.sellelor.contact.ui.ContactActivity
import com.sellelor.contact.ui.adapter.ContactsAdapter
import com.sellelor.onemeeting.MyApplication
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking contacts from the org tree (ContactManager.pickContacts -> ContactActivity) over the local contact cache. */
@RunWith(RobolectricTestRunner::class)
class ContactPickTest {
    private val contactServer = ContactServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = contactServer
        server.start()
        val app = RuntimeEnvironment.getApplication() as MyApplication
        PersistUtil.initDefault(app)
        FileManager.init(app)
        ContactManager.init(app, server.url("/").toString(), mapOf("User-Id" to "100", "Session-Id" to "s-1", "Site-Id" to "9"))
        // The cache as a sync leaves it: the enterprise (org 0) and its members.
        val db = ContactDBManager.getInstance()!!
        runBlocking {
            db.syncDao.insertAll(listOf(OrgInfo(3, "-0", 0, "Acme", -1).apply {
                member_list = listOf(1L, 2L, 3L)
                all_member_list = listOf(1L, 2L, 3L)
            }))
            db.contactDao.insertContacts(listOf(contact(1, "Alice Wang"), contact(2, "Bob Li"), contact(3, "Carol Zhao")))
        }
    }

    private fun contact(id: Long, name: String) = ContactInfo(id).apply {
        display_name = name
        mobile = "1380000000$id"
        org_path = emptyList()
    }

    @After
    fun tearDown() {
        logoutContacts()
        server.shutdown()
    }

    @Test
    fun pickingTwoContactsReturnsThem() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var picked: List<ContactInfo>? = null
        ContactManager.pickContacts(host, LongArray(0), arrayOf()) { picked = it }
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        // the rows are laid out here: the paused looper's clock does not reach the next frame by itself
        fun row(position: Int) = list.apply { scrollToPosition(position); measure(0, 0); layout(0, 0, 480, 800) }.findViewHolderForAdapterPosition(position)?.itemView

        waitFor { row(0) != null }
        row(0)!!.findViewById<View>(R.id.check).performClick()
        waitFor { activity.findViewById<TextView>(R.id.btn_complete).text == activity.getString(R.string.ct_sure, 1) }
        waitFor { row(2) != null } // the first pick rebinds the list
        row(2)!!.findViewById<View>(R.id.check).performClick()
        waitFor { activity.findViewById<TextView>(R.id.btn_complete).text == activity.getString(R.string.ct_sure, 2) }
        activity.findViewById<TextView>(R.id.btn_complete).performClick()

        assertEquals(listOf("Alice Wang", "Carol Zhao"), picked!!.map { it.display_name })
    }

    /** A row that showed a pickable contact and is reused for a contact whose mobile is disabled takes no check click. */
    @Test
    fun aReusedRowOfADisabledContactTakesNoCheckClick() {
        runBlocking {
            ContactDBManager.getInstance()!!.syncDao.insertAll(listOf(OrgInfo(3, "-0", 0, "Acme", -1).apply {
                member_list = (1L..12L).toList()
                all_member_list = (1L..12L).toList()
            }))
            ContactDBManager.getInstance()!!.contactDao.insertContacts((4L..12L).map { contact(it, "Member $it") })
        }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.pickContacts(host, LongArray(0), arrayOf(contact(12, "").mobile)) { }
        val screen = Robolectric.buildActivity(ContactActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 12 }
        // a list two rows high: scrolling down hands the rows that went off screen to the rows coming in
        fun exact(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        fun row(position: Int) = list.apply { scrollToPosition(position); measure(exact(480), exact(100)); layout(0, 0, 480, 100) }.findViewHolderForAdapterPosition(position)?.itemView
        val disabled = (list.adapter as ContactsAdapter).data.indexOfFirst { it.id.toLong() == 12L }
        (0..disabled).forEach { row(it) }

        row(disabled)!!.findViewById<View>(R.id.check).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.ct_sure, 0), activity.findViewById<TextView>(R.id.btn_complete).text.toString())
        // the screen left open would lay its rows out again in the next test, before that test's application exists
        screen.pause().stop().destroy()
    }
}
