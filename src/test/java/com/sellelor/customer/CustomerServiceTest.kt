package com.sellelor.customer

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.customer.CsCallBack
import com.sellelor.common.utils.store.DataStore
import com.sellelor.customer.bean.CsParam
import com.sellelor.customer.ui.CustomerServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {
    private val changes = mutableListOf<Triple<Int, Int, Boolean>>()
    private val callBack = object : CsCallBack {
        override fun updateInMeeting(source: Int, status: Int, hasNew: Boolean) {
            changes.add(Triple(source, status, hasNew))
        }

        override fun onStatusChanged(source: Int, status: Int, hasNew: Boolean) {
            changes.add(Triple(source, status, hasNew))
        }
    }

    @Before
    fun setUp() {
        DataStore.init(RuntimeEnvironment.getApplication()).build()
        CsManager.initMeeting()
    }

    @Test
    fun openingCustomerService_readsTheFirstLoginMessageAndShowsTheServicePage() {
        CsManager.register(callBack)
        try {
            // a first login leaves an unread welcome message
            assertTrue(CsManager.hasNew())
            assertEquals(CsParam.CsSource.firstLogin.source, CsManager.getSource(CsParam.CsSource.beforeMeeting.source))

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val param = CsParam().apply {
                uid = "1001"; userName = "Ann Lee"; customerCode = "C42"; company = "Acme"
                source = CsParam.CsSource.firstLogin.source; sourceName = CsParam.CsSource.firstLogin.sourceName
            }
            CsManager.openCSUI(activity, param)

            assertFalse(CsManager.hasNew())
            assertEquals(listOf(Triple(4, CsParam.Status.normal.state, false)), changes)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(CustomerServiceActivity::class.java.name, intent.component!!.className)
            val page = Robolectric.buildActivity(CustomerServiceActivity::class.java, intent).setup().get()
            val url = Uri.parse(shadowOf(page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
            assertEquals("/online.do", url.path)
            assertEquals("1001", url.getQueryParameter("uid"))
            assertEquals("Ann Lee", url.getQueryParameter("name"))
            assertEquals("C42", url.getQueryParameter("ccode"))
            assertEquals("4", url.getQueryParameter("sType"))
        } finally {
            CsManager.unRegister(callBack)
        }
    }

    @Test
    fun servicePage_getsThePhoneAndEmailAsGiven() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CsManager.openCSUI(activity, CsParam().apply { uid = "1001"; userName = "Ann Lee"; phone = "+8613800000001"; email = "ann+cs@example.com" })
        val page = Robolectric.buildActivity(CustomerServiceActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val url = Uri.parse(shadowOf(page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
        assertEquals("+8613800000001", url.getQueryParameter("phone"))
        assertEquals("ann+cs@example.com", url.getQueryParameter("email"))
    }

    @Test
    fun unmuteTipInMeeting_pausesTheServiceUntilTheNextMeeting() {
        CsManager.register(callBack)
        try {
            val unMute = CsParam.CsSource.unMute
            CsManager.updateMessage(unMute.source, unMute.sourceName, CsParam.Status.unRead.state)
            assertTrue(CsManager.hasNewInMeeting())
            assertFalse(CsManager.isActiveService())
            assertEquals(Triple(6, CsParam.Status.unRead.state, true), changes.last())
            assertEquals(unMute.source, CsManager.getSource(CsParam.CsSource.inMeeting.source))

            CsManager.initMeeting()
            assertTrue(CsManager.isActiveService())
            assertFalse(CsManager.hasNewInMeeting())
        } finally {
            CsManager.unRegister(callBack)
        }
    }
}
