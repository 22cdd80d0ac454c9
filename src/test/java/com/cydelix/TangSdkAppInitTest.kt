package com.cydelix

import android.app.Activity
import com.cydelix.api.API
import com.cydelix.sdk.ServiceHosts
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.constants.Environment
import com.cydelix.sdk.manager.TangService
import com.sellelor.common.utils.file.FileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TangSdkAppInitTest {

    @Test
    fun initSdkThenEnvironmentAndDomainsSetTheHosts() {
        val app = RuntimeEnvironment.getApplication()
        // the app's first startup task sets up the file folders before the SDK starts
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")

        assertSame(app, TangSdkApp.getAppContext())
        // TangService.init ran: the engine group manager answers the version
        assertTrue(TangService.getInstance().tangSdkVersion != "unknown")

        TangInterface.initEnvironment(Environment.OFFLINE)
        assertEquals("https://meet-test.example:443", API.meetServiceUrl)
        TangInterface.initEnvironment(Environment.ONLINE)
        assertEquals("https://meet.example", API.meetServiceUrl)

        // only the hosts given are replaced
        TangInterface.setUniformDomain(ServiceHosts(meetServiceUrl = "http://localhost:8080"))
        assertEquals("http://localhost:8080", API.meetServiceUrl)
        assertEquals("https://sso.example", API.uniformHostUrl)
    }

    @Test
    fun initSdkWithAnActivityContextCompletes() {
        val app = RuntimeEnvironment.getApplication()
        FileManager.init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TangSdkApp.initSdk(activity, brand = "gnet")

        assertSame(app, TangSdkApp.getAppContext())
    }
}
