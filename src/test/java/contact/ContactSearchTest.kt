package contact

import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import androidx.core.graphics.ColorUtils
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
import kotlinx.coroutines.runBlocking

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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun localSearchLeavesOutInvalidatedContacts() {
        runBlocking {
            com.sellelor.contact.db.ContactDBManager.getInstance()!!.contactDao.insertContacts(listOf(
                ContactInfo(1).apply { display_name = "Alice Wang"; mobile = "13800000001"; org_path = emptyList() },
                ContactInfo(3).apply { display_name = "Alina Zhao"; mobile = "13800000003"; org_path = emptyList(); invalidation = 1 }))
        }
        com.sellelor.contact.db.ContactDBManager.onSyncComplete(true)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.pickContacts(host, LongArray(0), arrayOf()) { }
        val activity = Robolectric.buildActivity(ContactActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val searchView = activity.findViewById<SearchView>(R.id.searchView)
        waitFor { searchView.findViewById<EditText>(R.id.edit) != null }
        searchView.findViewById<EditText>(R.id.edit).setText("ali")
        val results = activity.findViewById<RecyclerView>(R.id.resultView).adapter as BaseQuickAdapter<ContactInfo, *>
        waitFor { results.data.isNotEmpty() }
        assertEquals(listOf("Alice Wang"), results.data.map { it.display_name })
    }

    /** The contacts menu's search page lists a hit's row (name and department line), and nothing for a miss. */
    @Test
    fun menuSearchShowsTheHitsRowsAndNoneForAMiss() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.openMenu(host)
        val activity = Robolectric.buildActivity(com.sellelor.contact.ui.MenuActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        com.sellelor.common.utils.ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        activity.findViewById<android.view.View>(R.id.btn_search).performClick()
        waitFor { activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.lastOrNull() is com.sellelor.contact.ui.SearchFragment }
        val rows = { keyword: String, expected: List<String> ->
            val searches = contactServer.paths.count { it == "/accountserver/v2/search/list" }
            activity.findViewById<EditText>(R.id.searchEdit).setText(keyword)
            val shown = mutableListOf<String>()
            waitFor {
                // the paused looper draws no frame: the pager and its result page are laid out here
                activity.window.decorView.apply { measure(exact(480), exact(1600)); layout(0, 0, 480, 1600) }
                val page = activity.supportFragmentManager.fragments.filterIsInstance<com.sellelor.contact.ui.SearchResultFragment>().firstOrNull()
                val list = page?.view?.findViewById<RecyclerView>(R.id.searchResult)
                shown.clear()
                (list?.adapter as com.sellelor.contact.ui.adapter.SearchAdapter?)?.data?.filter { it.itemType == 1 }?.forEach { shown.add(it.name) }
                // a row fills the list's height: the first hit's row is the one laid out
                val firstRow = list?.getChildAt(0)?.findViewById<android.widget.TextView>(R.id.name)?.text?.toString()
                list != null && contactServer.paths.count { it == "/accountserver/v2/search/list" } > searches && shown == expected
                    && firstRow == expected.firstOrNull()
            }
            shown
        }
        assertEquals(listOf("Alice Wang", "Alina Zhao"), rows("ali", listOf("Alice Wang", "Alina Zhao")))
        // under Dark (and Light again) the miss's "No results found" reads on the page
        skin.SkinManager.changeSkin("night.skin")
        assertEquals(emptyList<String>(), rows("Zed", emptyList()))
        val page = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        val result = activity.supportFragmentManager.fragments.filterIsInstance<com.sellelor.contact.ui.SearchResultFragment>().first()
        val info = (result.requireView().findViewById<RecyclerView>(R.id.searchResult).adapter as BaseQuickAdapter<*, *>)
            .emptyView.findViewById<android.widget.TextView>(R.id.info)
        val contrast = { ColorUtils.calculateContrast(info.currentTextColor, (page.background as ColorDrawable).color) }
        assertTrue(contrast() > 4.5)
        skin.SkinManager.restoreDefaultSkin()
        assertTrue(contrast() > 4.5)
    }

    /**
     * The system recreates the menu (a rotation) after a search: the search's result pages come back with it, and a new
     * search lists its hits.
     */
    @Test
    fun menuComesBackAfterASearchAndSearchesAgain() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.openMenu(host)
        val controller = Robolectric.buildActivity(com.sellelor.contact.ui.MenuActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        assertEquals(listOf("Alice Wang", "Alina Zhao"), menuHits(controller.get(), "ali"))
        controller.get().onBackPressed()
        controller.recreate()
        assertEquals(listOf("Alina Zhao"), menuHits(controller.get(), "alina"))
    }

    /** Opens the menu's search page, types the keyword and reads the names a result page lists once the server answered. */
    private fun menuHits(activity: com.sellelor.contact.ui.MenuActivity, keyword: String): List<String> {
        com.sellelor.common.utils.ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        activity.findViewById<android.view.View>(R.id.btn_search).performClick()
        waitFor { activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.lastOrNull() is com.sellelor.contact.ui.SearchFragment }
        val searches = contactServer.paths.count { it == "/accountserver/v2/search/list" }
        activity.findViewById<EditText>(R.id.searchEdit).setText(keyword)
        var shown = emptyList<String>()
        waitFor {
            activity.window.decorView.apply { measure(exact(480), exact(1600)); layout(0, 0, 480, 1600) }
            shown = activity.supportFragmentManager.fragments.filterIsInstance<com.sellelor.contact.ui.SearchResultFragment>().map { page ->
                (page.view?.findViewById<RecyclerView>(R.id.searchResult)?.adapter as com.sellelor.contact.ui.adapter.SearchAdapter?)
                    ?.data?.filter { it.itemType == 1 }?.map { it.name } ?: emptyList()
            }.firstOrNull { it.isNotEmpty() } ?: emptyList()
            contactServer.paths.count { it == "/accountserver/v2/search/list" } > searches && shown.isNotEmpty()
        }
        return shown
    }

    private fun exact(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)
}
