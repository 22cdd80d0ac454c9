package contact

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.db.Blacklist
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.db.Major
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.ui.adapter.AdapterFillter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellelor.contact.bean.IContact
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.CallDelegate
import com.sellelor.contact.R
import com.sellelor.contact.ui.MenuActivity
import com.sellelor.onemeeting.MyApplication
import skin.SkinManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/** The contact menu (ContactManager.openMenu -> MenuActivity) counts the enterprise contacts the server keeps, lists the important ones (a row opens its detail) and walks the org tree. */
@RunWith(RobolectricTestRunner::class)
class ContactMenuTest {
    private val contactServer = ContactServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = contactServer
        server.start()
        contactServer.department(10, "Acme", 0)
        contactServer.department(11, "Sales", 10)
        contactServer.contact(1, "Alice Wang", "13800000001", 10)
        contactServer.contact(2, "Bob Li", "13800000002", 11)
        contactServer.contact(3, "Carol Zhao", "13800000003", 11)
        val app = RuntimeEnvironment.getApplication() as MyApplication
        PersistUtil.initDefault(app)
        FileManager.init(app)
        ContactManager.init(app, server.url("/").toString(), mapOf("User-Id" to "1", "Session-Id" to "s-1", "Site-Id" to "9"))
    }

    @After
    fun tearDown() {
        logoutContacts()
        server.shutdown()
    }

    @Test
    fun menuShowsTheEnterpriseTotalFromTheServer() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.openMenu(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
        val enterprise = activity.findViewById<TextView>(R.id.contact_enterprise)
        waitFor { enterprise.text.toString() == activity.getString(R.string.ct_title_menu_enterprise, 3) }
        assertEquals(activity.getString(R.string.ct_title_menu_enterprise, 3), enterprise.text.toString())
        assertTrue(contactServer.paths.contains("/accountserver/org/list"))
    }

    @Test
    fun importantContactsListTheStoredMajorsAndADetailCallsTheMobile() {
        contactServer.majors.add("2" to CType.corporate.name)
        val calls = mutableListOf<Pair<String, Boolean>>()
        ContactManager.setContactProxy(object : CallDelegate {
            override fun isReady() = true
            override fun isActive() = true
            override fun getAccountId(): String? = null
            override fun setEnabled(enable: Boolean) {}
            override fun makeCall(number: String, isVideo: Boolean, resultCallback: CallDelegate.CallResultCallback?) {
                calls.add(number to isVideo)
            }
            override fun openContact(context: Context, contactId: String) {}
        })
        val activity = openMenuPage(R.id.major)
        waitFor { listed(activity).isNotEmpty() }
        assertEquals(listOf("Bob Li"), listed(activity).map { it.displayName })

        // the contact's row opens its detail sheet (UserInfoFragment); tapping the mobile calls through the call proxy
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 480, 800) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("UserInfoFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("UserInfoFragment")!!.requireView()
        assertEquals("Bob Li", sheet.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("13800000002", sheet.findViewById<TextView>(R.id.mobile).text.toString())
        com.sellelor.common.utils.ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        sheet.findViewById<TextView>(R.id.mobile).performClick()
        assertEquals(listOf("13800000002" to false), calls)
    }

    /** The menu's important count is the important contacts of the enterprise (the one the list shows). */
    @Test
    fun menuCountsTheImportantContactsItLists() {
        contactServer.majors.add("2" to CType.corporate.name)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.openMenu(host)
        val activity = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val major = activity.findViewById<TextView>(R.id.contact_major)
        // recounts run side by side and the last to answer is shown (first commit, README): a personal sync broadcast
        // recounts again until one that started with the stored list and the org answered is the last
        waitFor {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("ACTION_SYNC_PERSONAL"))
            major.text.toString() == activity.getString(R.string.ct_title_menu_important, 1)
        }
        assertEquals(activity.getString(R.string.ct_title_menu_important, 1), major.text.toString())
    }

    @Test
    fun enterpriseWalksTheOrgTreeFromTheServer() {
        val activity = openMenuPage(R.id.enterprise)
        waitFor { listed(activity).isNotEmpty() }
        assertEquals(listOf("Alice Wang", "Sales"), listed(activity).map { it.displayName })

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 480, 800) }
        val sales = list.findViewHolderForAdapterPosition(1)!!.itemView
        sales.findViewById<View>(R.id.content).performClick()
        waitFor { listed(activity).size == 2 && listed(activity).none { it.isOrg } }
        assertEquals(setOf("Bob Li", "Carol Zhao"), listed(activity).map { it.displayName }.toSet())
    }

    @Test
    fun backFromSearchShowsTheSectionTitleAgain() {
        val activity = openMenuPage(R.id.enterprise)
        val title = activity.findViewById<TextView>(R.id.appbar_title)
        waitFor { title.text.toString() == activity.getString(R.string.ct_title_menu_enterprise2) }
        com.sellelor.common.utils.ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        activity.findViewById<View>(R.id.btn_search).performClick()
        waitFor { activity.findViewById<View>(R.id.searchBar).visibility == View.VISIBLE }
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.ct_title_menu_enterprise2), title.text.toString())
    }

    /** Dark (Settings -> General) turns the menu dark with its words light; Light turns it back. */
    @Test
    fun menuGoesDarkUnderTheNightSkinAndLightAgain() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.openMenu(host)
        val activity = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val words = listOf(R.id.appbar_title, R.id.btnCancel, R.id.contact_enterprise).map { activity.findViewById<TextView>(it) }
        SkinManager.changeSkin("night.skin")
        assertEquals(0xFF1F1F24.toInt(), (page.background as ColorDrawable).color)
        assertEquals(List(3) { 0xFFE6E6E6.toInt() }, words.map { it.currentTextColor })
        SkinManager.restoreDefaultSkin()
        assertEquals(0xFFFFFFFF.toInt(), (page.background as ColorDrawable).color)
        assertEquals(List(3) { 0xFF222222.toInt() }, words.map { it.currentTextColor })
    }

    /** Opening the menu reloads the important contacts and the blacklist; a reload the server fails keeps what was stored. */
    @Test
    fun aFailedReloadKeepsTheImportantAndBlockedContacts() {
        val db = com.sellelor.contact.db.ContactDBManager.getInstance()!!
        runBlocking {
            db.groupDao.insert(Major("3", CType.corporate.name, 1))
            db.cacheDao.insert(Blacklist("2", CType.corporate.name, 1))
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath()
                if (!path.endsWith("/major/page") && !path.endsWith("/blacklist/page")) return contactServer.dispatch(request)
                contactServer.paths.add(path)
                return MockResponse().setResponseCode(500)
            }
        }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.openMenu(host)
        Robolectric.buildActivity(MenuActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        waitFor { contactServer.paths.any { it.endsWith("/blacklist/page") } }
        // the failed answer is read after the request: let it come back
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to 1, runBlocking { db.groupDao.isMajorById("3") to db.cacheDao.isBlacklistById("2") })
    }

    /** A contact row taken for another contact before its blocked contact's lookup came back shows the new contact's labels. */
    @Test
    fun aReusedRowShowsTheLabelsOfItsNewContact() {
        runBlocking { com.sellelor.contact.db.ContactDBManager.getInstance()!!.cacheDao.insert(Blacklist("p1", CType.personal.name, 1)) }
        val context = RuntimeEnvironment.getApplication()
        val row = BaseViewHolder(android.view.LayoutInflater.from(context).inflate(R.layout.ct_item_contacter_common, null))
        val fill = AdapterFillter()
        // the phone-book contact (its numbers are looked up too) is blocked; the enterprise contact is not
        fill.convertContact(context, row, PersonalInfo().apply { uContactId = "p1"; userName = "Li Na"; phones = arrayListOf("13900000001") })
        fill.convertContact(context, row, ContactInfo(3).apply { display_name = "Carol Zhao"; org_path = emptyList() })
        val end = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > end }
        assertEquals(context.getString(R.string.ct_info_btn_blacklist_join), row.getView<TextView>(R.id.blackListBtn).text.toString())
    }

    /** Opens the menu as the app does and clicks one of its rows. */
    private fun openMenuPage(row: Int): MenuActivity {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.openMenu(host)
        val activity = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // the menu rows drop a click within 500 ms of the last one (ToolsUtil's clock is static: an earlier test's click counts)
        com.sellelor.common.utils.ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        activity.findViewById<View>(row).performClick()
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun listed(activity: MenuActivity) =
        (activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as BaseQuickAdapter<IContact, *>?)?.data ?: emptyList()
}

/**
 * Logs the contacts out once a query that is opening the database has got it open: Room's close waits for that open,
 * which waits for the close lock (a deadlock seen once in the whole suite).
 */
fun logoutContacts() {
    com.sellelor.contact.db.ContactDBManager.getInstance()?.openHelper?.writableDatabase
    ContactManager.logout()
}

/** Lets the main looper and the IO dispatcher run until the condition holds (at most 5 s). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
}
