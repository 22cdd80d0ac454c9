package com.sellelor.assist

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ar.ArState2
import app.arcore.ArFragment
import com.cydelix.TangSdkApp
import com.cydelix.modules.Modules
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.ServiceManager
import com.cydelix.service.VideoAnnotationService
import com.sellelor.assist.room.AssistActivity
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.MyApplication
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rainbow.RainbowConfig

/** AR tracking: an AR assist session's screen starts ARCore tracking, its first frame brings up the AR SDK (whose licence check refuses), and its camera frames go on to the meeting. */
@RunWith(RobolectricTestRunner::class)
class ArTrackingTest {

    @Test
    fun aFrameMarkedZeroOneZeroOneDecodesAsAnArFrame() {
        // the sender's marker bits 0,1,0,1, then a zero header, drawn as the receiver's camera sees them
        val bits = ByteArray(76).also { it[1] = 1; it[3] = 1 }
        val frame = ByteArray(8 * 608)
        app.crypto.AssistDecoder.encodeBytes(frame, 608, bits)
        assertEquals(true, app.crypto.AssistDecoder.decodeAssistInfo(frame, 608).arFrame)
    }

    @Test
    fun assistScreenStartsTracking() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        ContextProvider.attachContext(app)
        // the phone has ARCore services installed
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.ar.core"; longVersionCode = 262080300
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.ar.core" }
        })
        // a meeting of its own: the assist engine keeps each meeting's session (and the phone's AR white list) for the process
        val meeting = JoinedMeeting().join(confId = 89)
        val server = MockWebServer().apply { dispatcher = AssistServerStandIn(arMarking = true); start() }
        RainbowConfig.cydelixStatusUrl = server.url("/").toString().trimEnd('/')
        // the room answers the join once the phone's AR white list is in (the session fetches it beside the join)
        val other = AssistStartTest.OtherEnd { AssistProxy.getInstance().conference?.hasArPermission() == true }
        other.socket = OkHttpClient().newWebSocket(Request.Builder().url(server.url("/rainbow")).build(), other)
        TangSdkApp.getModules().initAssist(AssistProxy.getInstance())
        ServiceManager.getService<VideoAnnotationService>()
        var result: Triple<Boolean, Int, String>? = null
        Modules.assist()!!.startAssistant { ok, code, msg -> result = Triple(ok, code, msg) }
        val test = AssistStartTest()
        test.waitUntil { result != null }
        assertEquals(Triple(true, 200, "successful"), result)
        assertEquals(true, AssistProxy.getInstance().assistState.isAR)

        // the assist screen puts the ARCore view in its video holder
        val meetingScreen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Modules.assist()!!.startAssistActivity(meetingScreen)
        val screen = Robolectric.buildActivity(AssistActivity::class.java, shadowOf(meetingScreen).nextStartedActivity).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentByTag("ar") as ArFragment
        assertSame(screen.findViewById<FrameLayout>(R.id.container), generateSequence(fragment.glSurfaceView.parent) { it.parent }
            .first { it is FrameLayout && it.id == R.id.container })

        // the view's GL thread draws its first frame
        assertNotNull(fragment.session)
        fragment.onSurfaceCreated(null, null)
        fragment.onSurfaceChanged(null, 1080, 1920)
        fragment.onDrawFrame(null)
        test.waitUntil { ArState2.session === fragment.session }
        assertSame(fragment.session, ArState2.session)
        assertEquals(0, ArState2.appState) // the licence was refused: tracking never becomes ready
        // the camera's picture (the phone's high camera configuration, as the assist asks) went into the annotation share
        assertEquals(listOf("1280x720"), meeting.engine.annotationFrames())
        other.socket.close(1000, "done")
        server.shutdown()
        meeting.leave()
    }
}
