package com.sellelor.loginsdk

import com.alibaba.android.arouter.launcher.ARouter
import com.sellelor.account.constants.LoginCommand
import com.sellelor.common.domain.Domain
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.loginsdk.ui.register.RegisterActivity
import com.sellelor.loginservice.LoginRouter
import com.sellelor.router.ProviderManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import routing.RouterHelper
import signin.SignInServer

/**
 * The login SDK's router providers, found by their paths, answer their interface members.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRoutesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun loginProvider_opensTheLoginScreenAndKeepsTheCountryCode() {
        RouterHelper.init(app)
        val login = ProviderManager.loginProvider
        assertTrue(login is LoginProvider)

        login.setCountryCodeToLocal("+852")
        assertEquals("+852", login.getCountryCodeFromLocal())

        login.showLoginUI(app, LoginCommand.CONFLICT, 12115)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginIndexActivity::class.java.name, intent.component?.className)
        assertEquals(LoginCommand.CONFLICT, intent.getSerializableExtra("extra_login_command"))
    }

    @Test
    fun umsLoginService_switchesTheServerAndAsksItForTheCountryCode() {
        val server = SignInServer(listOf())
        Domain.init(app, onlineCasDomain = server.url(), offlineCasDomain = server.url())
        RouterHelper.init(app)
        val service = ARouter.getInstance().build("/ums_login/service").navigation() as LoginRouter
        assertTrue(service is LoginRouterImpl)

        service.setOnline(false)
        assertEquals("https://test-umsauth.example/umscas/", Config.UMS_AUTH_SERVER_URL)

        try {
            RetrofitFactory.addBaseUrl(ApiService::class.java, server.url())
            assertEquals("+86", service.getCountryCodeFromRemote())
        } finally {
            server.close()
        }

        service.showRegisterUI(app)
        assertEquals(RegisterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
