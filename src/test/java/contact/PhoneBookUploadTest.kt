package contact

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.contact.ContactManager
import com.sellelor.contact.utils.phonebook.PhoneBookService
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

/** The device's phone book (two contacts, one with two numbers and a company). */
class DevicePhoneBook : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) {
            cursor.addRow(arrayOf("11", "Dana Sun", 1, "138 0000 0011", 0L))
            cursor.addRow(arrayOf("11", "Dana Sun", 1, "021-5555", 0L))
            cursor.addRow(arrayOf("12", "Evan Hu", 1, "13800000012", 0L))
        } else {
            cursor.addRow(arrayOf(1L, "12", "Hu Trading", "Sales", "Manager"))
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** Phone-book sync: PhoneBookService reads the device contacts and uploads them to the contacts server. */
@RunWith(RobolectricTestRunner::class)
class PhoneBookUploadTest {
    private val contactServer = ContactServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = contactServer
        server.start()
        // This terminal synced once before, long ago; the server still keeps that contact.
        contactServer.previousSync("100", "t-1", "2020-01-01 00:00:00", 1)
        val app = RuntimeEnvironment.getApplication() as MyApplication
        PersistUtil.initDefault(app)
        FileManager.init(app)
        Robolectric.setupContentProvider(DevicePhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        ContactManager.init(app, server.url("/").toString(),
            mapOf("User-Id" to "100", "Session-Id" to "s-1", "Site-Id" to "9", "terminalId" to "t-1"))
    }

    @After
    fun tearDown() {
        logoutContacts()
        server.shutdown()
    }

    @Test
    fun uploadSendsTheDeviceContacts() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // Personal contacts (type 3) turned on: the phone-book service is started.
        ContactManager.setContactsTypes(listOf(0, 1, 2, 3))
        val intent = shadowOf(app).nextStartedService
        assertEquals(PhoneBookService::class.java.name, intent.component!!.className)
        Robolectric.buildService(PhoneBookService::class.java, intent).create().startCommand(0, 1)
        waitFor { contactServer.paths.contains("/accountserver/proxy/contactsServer/rs/contact/blacklist/page") }

        // The settings turn phone-book sync and auto sync on; the last sync is overdue, so it uploads now.
        PhoneBookService.startSync(app, "1", "1", "2")
        waitFor { contactServer.paths.contains("/accountserver/proxy/contactsServer/rs/contact/personal/endSync") }

        val uploaded = contactServer.uploadedPersonals.associateBy { it.get("userName").asString }
        assertEquals(setOf("Dana Sun", "Evan Hu"), uploaded.keys)
        assertEquals(2, uploaded.getValue("Dana Sun").getAsJsonArray("phones").size())
        assertEquals("Hu Trading", uploaded.getValue("Evan Hu").get("corpName").asString)
        assertTrue(uploaded.values.all { it.get("operateType").asString == "add" })
    }
}
