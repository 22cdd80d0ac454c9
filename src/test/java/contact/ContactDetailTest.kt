package contact

import android.content.Context
import android.widget.TextView
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.api.CallDelegate
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.ui.MenuActivity
import com.sellelor.contact.ui.UserInfoFragment
import com.sellelor.onemeeting.MyApplication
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

/** The contact detail sheet (UserInfoFragment) shows a contact; tapping the mobile calls through the call proxy. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailTest {
    private val server = MockWebServer()
    private val calls = mutableListOf<Pair<String, Boolean>>()

    @Before
    fun setUp() {
        server.dispatcher = ContactServerStandIn().apply { department(10, "Acme", 0) }
        server.start()
        val app = RuntimeEnvironment.getApplication() as MyApplication
        PersistUtil.initDefault(app)
        FileManager.init(app)
        ContactManager.init(app, server.url("/").toString(), mapOf("User-Id" to "100", "Session-Id" to "s-1", "Site-Id" to "9"))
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
    }

    @After
    fun tearDown() {
        logoutContacts()
        server.shutdown()
    }

    @Test
    fun detailShowsTheContactAndCallsItsMobile() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ContactManager.openMenu(host)
        val menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val contact = ContactInfo(7).apply {
            display_name = "Grace Ho"
            mobile = "13800000007"
            org_name = "Sales"
            root_org_name = "Acme"
        }
        UserInfoFragment.newInstance(contact, 0).show(menu.supportFragmentManager, "info")
        waitFor { menu.supportFragmentManager.findFragmentByTag("info")?.view != null }
        val sheet = menu.supportFragmentManager.findFragmentByTag("info")!!.requireView()

        assertEquals("Grace Ho", sheet.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("13800000007", sheet.findViewById<TextView>(R.id.mobile).text.toString())
        // the row drops a click within 500 ms of the last one (ToolsUtil's clock is static: an earlier test's click counts)
        com.sellelor.common.utils.ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        sheet.findViewById<TextView>(R.id.mobile).performClick()
        assertEquals(listOf("13800000007" to false), calls)
    }
}
