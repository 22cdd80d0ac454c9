package com.sellelor.settings

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountWrapper
import com.sellelor.common.domain.Domain
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.log.feedback.FeedbackActivity
import com.sellelor.loginsdk.api.ApiService
import com.sellelor.loginsdk.ui.login.LoginIndexActivity
import com.sellelor.settings.api.ISettingsProxy
import com.sellelor.settings.bean.base.SetType
import com.sellelor.settings.ui.ComSwitch
import com.sellelor.settings.ui.HotWordsActivity
import com.sellelor.settings.ui.SettingsActivity
import org.junit.After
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
import signin.SignInServer

/** Settings screen: the user's settings come from the settings server and a changed switch is saved there. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var signIn: SignInServer
    private lateinit var settingsServer: SettingsServerStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val userId get() = UserManager.account.userId
    // the screen's refresh receiver lives in the process-wide LocalBroadcastManager: a screen left open would rebind
    // and save its own stale switches during the next test's reload
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<SettingsActivity>>()

    @Before
    fun setUp() {
        signIn = SignInServer(listOf(SignInServer.Account(3001, "Secret#3", mobile = "13800000003")))
        Domain.init(app, onlineCasDomain = signIn.url(), offlineCasDomain = signIn.url())
        UserManager.switchEnvironment()
        RetrofitFactory.addBaseUrl(ApiService::class.java, signIn.url())
        AccountWrapper.onLogout()
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_account).setText("13800000003")
        login.findViewById<EditText>(com.sellelor.loginsdk.R.id.ul_login_password).setText("Secret#3")
        login.findViewById<Button>(com.sellelor.loginsdk.R.id.ul_login_btn).performClick()
        waitUntil("login") { login.isFinishing }

        PersistUtil.initDefault(app)
        settingsServer = SettingsServerStandIn()
        settingsServer.put(userId, "conferenceset", "showRecord", "1")
        settingsServer.put(userId, "conferenceset", "autoRecord", "0")
        settingsServer.put(userId, "common", "theme", "0")
        var loaded: Boolean? = null
        SettingsApi.initialize(app, false, object : ISettingsProxy {
            override val settingApiUrl get() = settingsServer.url()
            override val eamsApiUrl get() = settingsServer.url()
            override val userId get() = UserManager.account.userId
            override val isLogined get() = true
        }) { success, _, _, _ -> loaded = success }
        waitUntil("settings loaded") { loaded != null }
        assertTrue(loaded!!)
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        RetrofitFactory.refreshAllInstance()
        settingsServer.close()
        signIn.close()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun View.find(predicate: (View) -> Boolean): View? {
        if (predicate(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(predicate)?.let { return it }
        return null
    }

    private fun openPage(): SettingsActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SettingsApi.openSettingsActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().visible().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    private fun openGroup(name: String): SettingsActivity {
        val settings = openPage()
        val group = settings.window.decorView.find { it is TextView && it.text.toString() == name }
            ?: fail("no group $name on the settings page") as Nothing
        (group.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(name, settings.findViewById<TextView>(R.id.st_settings_title).text.toString())
        return settings
    }

    private fun openRecordSettings() = openGroup(app.getString(R.string.gnet_setting_meeting_record))

    @Test
    fun nightSkinPicked_isAppliedAndSaved() {
        settingsServer.put(userId, "common", "clientLanguage", "en")
        val settings = openGroup(app.getString(R.string.gnet_setting_general))
        assertFalse(skin.SkinManager.isDark())
        settings.findViewById<View>(R.id.gnet_conf_setting_skin_dark_text).performClick()

        assertTrue(skin.SkinManager.isDark())
        waitUntil("saved") { settingsServer.valueOf(userId, "common", "theme") == "1" }
        // the update's answer (plain values, conferenceset among them) is read, so the app keeps the choice: a reopened
        // page shows it
        waitUntil("kept") { SettingsApi.getConfigDataByType(SetType.common.type)?.common?.theme?.v == "1" }
        assertTrue(openGroup(app.getString(R.string.gnet_setting_general)).findViewById<android.widget.CheckedTextView>(R.id.gnet_conf_setting_skin_dark_text).isChecked)
        skin.SkinManager.restoreDefaultSkin()
    }

    @Test
    fun darkThenLight_recolourASkinnedScreen() {
        val settings = openGroup(app.getString(R.string.gnet_setting_general))
        settings.findViewById<View>(R.id.gnet_conf_setting_skin_dark_text).performClick()

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val page = feedback.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val phoneCode = feedback.findViewById<TextView>(com.sellelor.log.R.id.feedback_phone_code)
        assertEquals(0xFF1F1F24.toInt(), (page.background as ColorDrawable).color)
        assertEquals(0xFFE6E6E6.toInt(), phoneCode.currentTextColor)

        settings.findViewById<View>(R.id.gnet_conf_setting_skin_light_text).performClick()
        assertEquals(0xFFFFFFFF.toInt(), (page.background as ColorDrawable).color)
        assertEquals(0xFF222222.toInt(), phoneCode.currentTextColor)
    }

    @Test
    fun turningOffTheRecordButton_isSavedOnTheSettingsServer() {
        val settings = openRecordSettings()
        val switch = settings.window.decorView.find { it is ComSwitch } as ComSwitch
        assertTrue(switch.isChecked)

        switch.performClick()
        waitUntil("saved") { settingsServer.valueOf(userId, "conferenceset", "showRecord") == "0" }

        // the page reloads the settings from the server and shows the saved value
        waitUntil("reload") { SettingsApi.getConfigDataByType(SetType.conferenceset.type)?.conferenceset?.showRecord?.v == "0" }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse((settings.window.decorView.find { it is ComSwitch } as ComSwitch).isChecked)
        assertEquals("0", settingsServer.valueOf(userId, "conferenceset", "showRecord"))
    }

    @Test
    fun movingBetweenGroups_savesNothing() {
        val settings = openRecordSettings()
        val list = settings.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.st_settings_list)
        // back to the groups and into each of them in turn, and back again
        settings.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        for (i in 0 until list.childCount) {
            list.getChildAt(i).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            settings.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(200)
        val paths = generateSequence { settingsServer.server.takeRequest(100, java.util.concurrent.TimeUnit.MILLISECONDS) }.map { it.path }.toList()
        assertFalse(paths.toString(), paths.any { it!!.endsWith("/updates") })
    }

    @Test
    fun recordModePickedInTheOptionsSheet_isSaved() {
        val settings = openRecordSettings()
        val modeName = settings.getString(R.string.gnet_setting_meeting_record_mode)
        val row = settings.window.decorView.find { it is TextView && it.text.toString() == modeName }!!
        (row.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = settings.supportFragmentManager.findFragmentByTag("OptionsDialogFragment") as androidx.fragment.app.DialogFragment
        val auto = settings.getString(R.string.gnet_setting_meeting_record_mode_auto)
        val option = sheet.requireView().find { it is TextView && it.text.toString() == auto }!!
        (option.parent as View).performClick()

        waitUntil("saved") { settingsServer.valueOf(userId, "conferenceset", "autoRecord") == "1" }
    }

    @Test
    fun withNoSettingsStored_thePageOpens() {
        PersistUtil.getInstance().removeKeyAndValue("${userId}_key_settings") // as when the settings request failed
        val settings = openPage()
        assertEquals(settings.getString(R.string.gnet_setting_title), settings.findViewById<TextView>(R.id.st_settings_title).text.toString())
    }

    @Test
    fun aRefusedSave_keepsTheOldValue() {
        settingsServer.refuseSaves = true
        val settings = openRecordSettings()
        val switch = settings.window.decorView.find { it is ComSwitch } as ComSwitch
        val before = settingsServer.server.requestCount

        switch.performClick()
        waitUntil("update sent") { settingsServer.server.requestCount > before }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", settingsServer.valueOf(userId, "conferenceset", "showRecord"))
        assertEquals("1", SettingsApi.getConfigDataByType(SetType.conferenceset.type)?.conferenceset?.showRecord?.v)
        assertFalse(settings.isFinishing)
    }

    @Test
    fun aLockedVideoStandard_leavesTheHotWordsRowOpen() {
        UserManager.account.updateAccount { it?.config = com.google.gson.Gson().fromJson("""{"userproperty":{"aiSummary":1}}""",
            com.sellelor.account.api.response.config.Config::class.java) }
        settingsServer.put(userId, "conferenceset", "aiSummary", "1")
        settingsServer.put(userId, "conferenceset", "videoStandardSet", "1", l = true)
        var reloaded = false
        SettingsApi.loadSettingFromServer { _, _, _, _ -> reloaded = true }
        waitUntil("settings reloaded") { reloaded }

        val settings = openRecordSettings()
        val rowName = settings.getString(R.string.gnet_setting_meeting_record_hotwords_setting)
        (settings.window.decorView.find { it is TextView && it.text.toString() == rowName }!!.parent as View).performClick()
        assertEquals(HotWordsActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun hotWordAddedAndOneDeleted_areSavedOnTheHotWordsService() {
        // the hot-words row shows for an account with AI summaries and summaries turned on
        UserManager.account.updateAccount { it?.config = com.google.gson.Gson().fromJson("""{"userproperty":{"aiSummary":1}}""",
            com.sellelor.account.api.response.config.Config::class.java) }
        settingsServer.put(userId, "conferenceset", "aiSummary", "1")
        var reloaded = false
        SettingsApi.loadSettingFromServer { _, _, _, _ -> reloaded = true }
        waitUntil("settings reloaded") { reloaded }
        settingsServer.hotWordsOf(userId).add(SettingsServerStandIn.HotWords(5, "Team", mutableListOf("alpha", "beta")))

        val settings = openRecordSettings()
        val rowName = settings.getString(R.string.gnet_setting_meeting_record_hotwords_setting)
        (settings.window.decorView.find { it is TextView && it.text.toString() == rowName }!!.parent as View).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(HotWordsActivity::class.java.name, intent.component!!.className)
        val pageController = Robolectric.buildActivity(HotWordsActivity::class.java, intent).setup().visible()
        val page = pageController.get()
        waitUntil("words shown") { page.window.decorView.find { it is TextView && it.text.toString() == "beta" } != null }

        page.findViewById<EditText>(R.id.et_hotword_name).setText("gamma")
        page.findViewById<View>(R.id.btn_commit).performClick()
        waitUntil("word added") { settingsServer.hotWordsOf(userId).single().words == listOf("alpha", "beta", "gamma") }

        waitUntil("new word shown") { page.window.decorView.find { it is TextView && it.text.toString() == "gamma" } != null }
        page.window.decorView.find { it is TextView && it.text.toString() == "alpha" }!!.performClick()
        waitUntil("word deleted") { settingsServer.hotWordsOf(userId).single().words == listOf("beta", "gamma") }

        // back on the settings page the row counts the group's words
        opened.last().pause()
        pageController.pause().stop().destroy()
        opened.last().resume()
        waitUntil("row updated") { settings.window.decorView.find { it is TextView && it.text.toString() == "Team(2)" } != null }
    }
}
