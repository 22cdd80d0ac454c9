package document

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.proxy.DocumentProxy
import com.sellelor.common.mvvm.delegate.FragmentLifecycle
import com.sellelor.document.R
import com.sellelor.document.ui.DocTabFragment
import com.sellelor.onemeeting.MyApplication
import com.sellelor.router.token.ITokenProvider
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
        activity.window.decorView.findViewById<View>(R.id.filter_sure).performClick()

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
}
