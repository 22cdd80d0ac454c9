package contact

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.ui.ContactActivity
import com.sellelor.contact.view.search.SearchView
import com.sellelor.onemeeting.MyApplication
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Searching contacts with the search bar of the picker (SearchView); before a local sync it asks the server. */
@RunWith(RobolectricTestRunner::class)
class ContactSearchTest {
    private val contactServer = ContactServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = contactServer
        server.start()
        contactServer.department(10, "Acme", 0)
        contactServer.contact(1, "Alice Wang", "13800000001", 10)
        contactServer.contact(2, "Bob Li", "13800000002", 10)
        contactServer.contact(3, "Alina Zhao", "13800000003", 10)
        val app = RuntimeEnvironment.getApplication() as MyApplication
        PersistUtil.initDefault(app)
        FileManager.init(app)
        ContactManager.init(app, server.url("/").toString(), mapOf("User-Id" to "100", "Session-Id" to "s-1", "Site-Id" to "9"))
    }

    @After
    fun tearDown() {
        logoutContacts()
        server.shutdown()
    }

    @Suppress("UNCHECKED_CAST")
    private fun search(keyword: String): List<ContactInfo> {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.pickContacts(host, LongArray(0), arrayOf()) { }
        val activity = Robolectric.buildActivity(ContactActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val searchView = activity.findViewById<SearchView>(R.id.searchView)
        waitFor { searchView.findViewById<EditText>(R.id.edit) != null }
        val searches = contactServer.paths.count { it == "/accountserver/v2/search/list" }
        searchView.findViewById<EditText>(R.id.edit).setText(keyword)
        waitFor { contactServer.paths.count { it == "/accountserver/v2/search/list" } > searches }
        val results = activity.findViewById<RecyclerView>(R.id.resultView).adapter as BaseQuickAdapter<ContactInfo, *>
        waitFor { results.data.isNotEmpty() }
        return results.data
    }

    @Test
    fun findsContactsByName() {
        assertEquals(listOf("Alice Wang", "Alina Zhao"), search("ali").map { it.display_name })
    }

    @Test
    fun findsNothingForAnUnknownName() {
        assertTrue(search("Zed").isEmpty())
    }
}
