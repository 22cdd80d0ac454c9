package document

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.proxy.DocumentProxy
import com.sellelor.common.mvvm.delegate.FragmentLifecycle
import com.sellelor.document.R
import com.sellelor.document.ui.DocPreviewActivity
import com.sellelor.document.ui.DocTabFragment
import com.sellelor.common.utils.ToolsUtil
import com.sellelor.onemeeting.MyApplication
import com.sellelor.router.token.ITokenProvider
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

/** Documents tab: lists the user's cloud documents from the document server, and the filter narrows them. */
@RunWith(RobolectricTestRunner::class)
class DocTabTest {

    private val docServer = DocServerStandIn()
    private val server = MockWebServer()

    private val token = object : ITokenProvider {
        override fun check(success: (String) -> Unit, fail: () -> Unit) = success("tk-1")
        override fun forceRefreshToken(success: (String) -> Unit, fail: () -> Unit) = success("tk-2")
    }

    @Before
    fun setUp() {
        server.dispatcher = docServer
        server.start()
        val app = RuntimeEnvironment.getApplication() as MyApplication
        DocumentProxy().initDocManager(app, 7L, 1, 4, server.url("/").toString(), server.url("/").toString(), "", token)
        docServer.add(1, 7, "Budget.pdf", "pdf")
        docServer.add(2, 7, "Kickoff.ppt", "ppt")
        docServer.add(3, 7, "Minutes.pdf", "pdf")
        docServer.add(4, 8, "Someone else.pdf", "pdf")
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps go through the app's double-click guard, whose last tap is static while each test's clock restarts. */
    private fun tap(view: View) {
        ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
    }

    private fun titles(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.item_document_title).text.toString()
        }
    }

    @Test
    fun tabListsDocumentsAndFilterNarrowsThem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The main tab screens are IActivity hosts, for which the app registers this fragment lifecycle.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycle, true)
        val fragment = DocTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.gnet_document_rv)
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("Budget.pdf", "Kickoff.ppt", "Minutes.pdf"), titles(list))

        fragment.showFilterPopup()
        val filters = activity.window.decorView.findViewById<RecyclerView>(R.id.filter_rv)
        val pdf = titles2(filters).indexOf("PDF")
        filters.getChildAt(pdf).findViewById<View>(R.id.filter_layout).performClick()
        tap(activity.window.decorView.findViewById(R.id.filter_sure))

        assertEquals("pdf", fragment.filterTag)
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Budget.pdf", "Minutes.pdf"), titles(list))
    }

    private fun titles2(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.filter_text).text.toString()
        }
    }

    @Test
    fun deletingADocumentRemovesItOnTheServerAndFromTheTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycle, true)
        val fragment = DocTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.gnet_document_rv)
        waitUntil { list.adapter!!.itemCount == 3 }
        titles(list)

        list.getChildAt(1).findViewById<View>(R.id.delete_menu).performClick()
        activity.window.decorView.findViewById<View>(com.sellelor.common.R.id.tv_confirm).performClick()

        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Budget.pdf", "Minutes.pdf"), titles(list))
        assertEquals(listOf(1L, 3L, 4L), docServer.docs.map { it.id })
    }

    private fun startTab(): Pair<DocTabFragment, RecyclerView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycle, true)
        val fragment = DocTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.gnet_document_rv)
        waitUntil { list.adapter!!.itemCount == 3 }
        return fragment to list
    }

    @Test
    fun previewMakesAShortLinkOnceThenReusesIt() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val list = startTab().second

        titles(list)
        tap(list.getChildAt(0).findViewById(R.id.item_document_layout))
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val first = shadowOf(app).nextStartedActivity
        assertEquals(listOf("/urlserver/short/fetch", "/urlserver/short/create"), docServer.paths.drop(1))
        val firstJson = String(android.util.Base64.decode(first.getStringExtra(DocPreviewActivity.EXTRA_URL)!!.substringAfter("p="), 0))
        assertTrue(firstJson, firstJson.contains("https://docs.example.test/s/1"))

        titles(list)
        tap(list.getChildAt(0).findViewById(R.id.item_document_layout))
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val secondJson = String(android.util.Base64.decode(shadowOf(app).nextStartedActivity
            .getStringExtra(DocPreviewActivity.EXTRA_URL)!!.substringAfter("p="), 0))
        assertTrue(secondJson, secondJson.contains("sc-1"))
        assertEquals("/urlserver/short/fetch", docServer.paths.last())
    }
}
