package com.sellelor.onemeeting.ui.userinfo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.AccountWrapper
import app.context.AppContextHolder
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.customer.ui.CustomerServiceActivity
import com.sellelor.log.feedback.FeedbackActivity
import com.sellelor.market.config.Market
import com.sellelor.market.ui.MarketActivity
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.about.AboutActivity
import com.sellelor.onemeeting.ui.main.MainTabActivity
import com.sellelor.settings.ui.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signin.SignInServer

/** The main screen's drawer opens the account, settings, about, feedback, customer service and VIP pages (issue 7). */
@RunWith(RobolectricTestRunner::class)
class DrawerPagesTest {

    private val cas = SignInServer(emptyList())

    @After
    fun logout() {
        AccountWrapper.onLogout()
        cas.close()
    }

    /** The screens the main screen starts when the drawer entry [id] is clicked. */
    private fun clickInDrawer(id: Int, account: String = """{"profile":{"user_id":7,"display_name":"Ann","mobile":"13800000000","email":"ann@example.com"}}"""): List<Intent> {
        // as the start's StartupBase does
        val app = RuntimeEnvironment.getApplication()
        FileManager.init(app)
        DataStore.init(app).build()
        Domain.init(app, onlineCasDomain = cas.url(), offlineCasDomain = cas.url())
        StartupARouter.initRouter(app)
        AppContextHolder.init(app)
        AccountWrapper.onLogin(Gson().fromJson(account, AccountInfo::class.java))
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // what the main screen itself asks for as it starts (permissions)
        while (shadowOf(main).nextStartedActivity != null) continue
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(main).nextStartedActivity }.toList()
    }

    @Test
    fun userInfoShowsTheAccount() {
        val page = Robolectric.buildActivity(UserInfoActivity::class.java, clickInDrawer(R.id.userInfoLayout).single()).setup().get()
        assertEquals("Ann", page.findViewById<TextView>(R.id.user_info_name).text.toString())
        assertEquals("ann@example.com", page.findViewById<TextView>(R.id.user_info_email).text.toString())
    }

    @Test
    fun settingsAboutFeedbackAndServiceOpenTheirPages() {
        assertEquals(SettingsActivity::class.java.name, clickInDrawer(R.id.settings).single().component!!.className)
        assertEquals(AboutActivity::class.java.name, clickInDrawer(R.id.about).single().component!!.className)
        assertEquals(FeedbackActivity::class.java.name, clickInDrawer(R.id.feedback).single().component!!.className)
        assertEquals(CustomerServiceActivity::class.java.name, clickInDrawer(R.id.kefu).single().component!!.className)
    }

    @Test
    fun vipOpensTheVipHomeUnlessTheContractExpired() {
        val vip = clickInDrawer(R.id.vipCenter).single()
        assertEquals(MarketActivity::class.java.name, vip.component!!.className)
        assertTrue((vip.getSerializableExtra("config") as Market.Config).url!!.contains(Market.vipHomeUrl))
        // an expired contract (status 11) opens no page (the notice: MarketTest)
        assertEquals(emptyList<Intent>(), clickInDrawer(R.id.vipCenter, """{"profile":{"user_id":7},"config":{"external":{"contractStatus":11}}}"""))
    }
}
