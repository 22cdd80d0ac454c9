package document

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellelor.R
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.baselib.widget.SearchBar
import com.sellelor.common.domain.Domain
import com.sellelor.common.domain.DomainKey
import com.sellelor.ui.doc.ConfDocSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Meeting documents: the main tabs' search finds the user's conferences with documents by title. */
@RunWith(RobolectricTestRunner::class)
class ConfDocSearchTest {

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // the frames that lay out the list come with the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun titles(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.tv_name)?.text?.toString() }

    /** The app's uniform server setting points at [space], where user 7 is logged in. */
    private fun loginAt(space: ConfSpaceServerStandIn) {
        space.server.start()
        val url = space.server.url("/").toString().trimEnd('/')
        Domain.init(RuntimeEnvironment.getApplication(), url, url, null)
        waitUntil { Domain.getSdkUrl(DomainKey.pc3uniform, "", "") == url }
        AccountWrapper.onLogin(Gson().fromJson("""{"profile":{"user_id":7,"display_name":"Ann"}}""", AccountInfo::class.java))
    }

    @Test
    fun searchFindsTheUsersConferencesByTitle() {
        val space = ConfSpaceServerStandIn()
        space.add(7, "c1", "Design review", "2026-12-01 10:00:00")
        space.add(7, "c2", "Weekly sync", "2026-12-08 10:00:00")
        space.add(7, "c3", "Budget sync", "2026-12-10 09:00:00")
        space.add(8, "c4", "Other sync", "2026-12-11 09:00:00")
        loginAt(space)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ConfDocSearchActivity.start(host)
        val screen = Robolectric.buildActivity(ConfDocSearchActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        screen.findViewById<SearchBar>(R.id.search_bar).editText.setText("sync")
        waitUntil { titles(list).size == 2 }
        assertEquals(listOf("Budget sync", "Weekly sync"), titles(list))
        AccountWrapper.onLogout()
        space.server.shutdown()
    }

    @Test
    fun searchWithoutHitShowsNoResultWordAndCancelClosesTheScreen() {
        val space = ConfSpaceServerStandIn()
        space.add(7, "c1", "Design review", "2026-12-01 10:00:00")
        loginAt(space)

        val screen = Robolectric.buildActivity(ConfDocSearchActivity::class.java).setup().get()
        val empty = screen.findViewById<TextView>(R.id.page_empty)
        screen.findViewById<SearchBar>(R.id.search_bar).editText.setText("budget")
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals("No meeting documents found.", empty.text.toString())

        screen.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(screen.isFinishing)
        AccountWrapper.onLogout()
        space.server.shutdown()
    }
}
