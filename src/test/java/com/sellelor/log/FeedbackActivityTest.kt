package com.sellelor.log

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.log.feedback.FeedbackActivity
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.onemeeting.startup.StartupFSFT
import com.sellelor.router.ProviderManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Feedback: the form sent from the feedback screen reaches the feedback server with the zipped logs. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // one server for the class: the uploader keeps the environment CAS gave it for later uploads
        private val server by lazy { FeedbackServerStandIn() }

        @AfterClass
        @JvmStatic
        fun closeServer() = server.close()
    }

    @Before
    fun setUp() {
        server.refuseMails = false
        // as the start's StartupBase does
        FileManager.init(app)
        DataStore.init(app).build()
        Domain.init(app, onlineCasDomain = server.url(), offlineCasDomain = server.url())
        StartupARouter.initRouter(app)
        StartupFSFT.startFsft(app)
        ProviderManager.logProvider.setLogUserConfig(4001, "Ann Lee", "13800000004", "ann@example.com")
        File(FileManager.getAppLogsDir(), "app.log").writeText("started\n")
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            // the main looper's clock moves on too: the screen closes 1.5 s after the success tip
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun openFeedback(): FeedbackActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ProviderManager.logProvider.startLogActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().visible().get()
    }

    private fun FeedbackActivity.submit(description: String) {
        findViewById<EditText>(com.sellelor.log.R.id.gnet_feedback_content_et).setText(description)
        findViewById<TextView>(com.sellelor.log.R.id.submit_text).performClick()
    }

    @Test
    fun feedbackWithLogs_isMailedToTheFeedbackServer() {
        val feedback = openFeedback()
        // the user's own number is filled in
        assertEquals("13800000004", feedback.findViewById<EditText>(com.sellelor.log.R.id.feedback_phone_number).text.toString())
        val before = server.mails.size
        feedback.submit("Video froze after joining")

        waitUntil("mail") { server.mails.size > before }
        val mail = server.mails.last()
        assertEquals("Video froze after joining", mail.getString("description"))
        assertEquals("4001", mail.getString("userId"))
        assertEquals("+8613800000004", mail.getString("phone"))
        // the zipped logs went to the file server first; the mail names the stored zip
        assertTrue(mail.getString("logUrl"), mail.getString("logUrl").endsWith(".zip"))
        waitUntil("finish") { feedback.isFinishing }
    }

    @Test
    fun aRefusedMail_letsTheUserSubmitAgain() {
        server.refuseMails = true
        val feedback = openFeedback()
        val submit = feedback.findViewById<TextView>(com.sellelor.log.R.id.submit_text)
        feedback.submit("Cannot hear the host")
        assertFalse(submit.isClickable)

        waitUntil("failure shown") { submit.isClickable }
        assertTrue(server.mails.none { it.getString("description") == "Cannot hear the host" })
        assertFalse(feedback.isFinishing)
    }

    @Test
    fun aMailAnsweredWithAFailingStatus_letsTheUserSubmitAgain() {
        // the feedback server takes the mail but answers with a non-zero status
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl.encodedPath() != "/rest/user/feedback/feedbackMailVSec") server.dispatch(request)
                else MockResponse().setHeader("Content-Type", "application/json").setBody("{\"status\":1}")
        }
        try {
            val feedback = openFeedback()
            val submit = feedback.findViewById<TextView>(com.sellelor.log.R.id.submit_text)
            feedback.submit("Screen share is black")

            waitUntil("failure shown") { submit.isClickable }
            assertFalse(feedback.isFinishing)
        } finally {
            server.server.dispatcher = server
        }
    }
}
