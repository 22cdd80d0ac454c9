package app.proxy

import android.app.Activity
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.customer.bean.CsParam
import com.sellelor.customer.ui.CustomerServiceActivity
import com.sellelor.log.R
import com.sellelor.log.feedback.FeedbackActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The form the meeting's feedback entry (the SDK's feedback proxy) opens with [param]; the log server (CAS) the
 * feedback screen talks to is [cas], as the start's StartupBase sets it.
 */
fun openMeetingFeedback(cas: MockWebServer, param: String): FeedbackActivity {
    val app = RuntimeEnvironment.getApplication()
    FileManager.init(app)
    DataStore.init(app).build()
    Domain.init(app, onlineCasDomain = cas.url("/").toString(), offlineCasDomain = cas.url("/").toString())
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    FeedbackProxy().openFeedback(host, false, param)
    val intent = shadowOf(host).nextStartedActivity
    assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
}

/** The meeting's feedback entry (the SDK's feedback proxy) opens the feedback screen, whose service button opens customer service with the meeting's parameters. */
@RunWith(RobolectricTestRunner::class)
class FeedbackProxyTest {

    @Test
    fun meetingFeedbackOpensTheFormAndItsCustomerService() {
        val cas = MockWebServer()
        val param = """{"uid":"5","userName":"Ann Lee","email":"ann@example.com","phone":"13800000004","customerCode":"c-1","env":"test","source":6,"sourceName":"in meeting","subConfId":"77"}"""

        val feedback = openMeetingFeedback(cas, param)
        feedback.findViewById<AppBar>(R.id.gnet_feedback_app_bar).rightIcon.performClick()
        val cs = shadowOf(feedback).nextStartedActivity
        assertEquals(CustomerServiceActivity::class.java.name, cs.component!!.className)
        val sent = cs.getSerializableExtra("param") as CsParam
        assertEquals("Ann Lee", sent.userName)
        assertEquals("77", sent.subConfId)
        cas.shutdown()
    }
}
