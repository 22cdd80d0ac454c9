package com.sellelor.confchat

import app.common2.CacheManager
import com.sellelor.onemeeting.startup.StartupChatSdk
import com.sellelor.router.ProviderManager
import event.AppEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The conference chat provider, looked up the way the app looks it up (ProviderManager): the
 * account handed to setUserInfo logs the user into the chat module, and its listeners hear of
 * unread counts and cancelled conferences.
 */
@RunWith(RobolectricTestRunner::class)
class ConfChatProviderTest {

    @After
    fun tearDown() = ChatSdkStartTest.exitChat()

    @Test
    fun userInfoLogsIntoTheChatModuleAndListenersHearEvents() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        com.sellelor.common.utils.file.FileManager.init(RuntimeEnvironment.getApplication()) // as the app's start does (StartupBase)
        StartupChatSdk.startChatSdk(RuntimeEnvironment.getApplication())
        val provider = ProviderManager.confChatProvider

        provider.setUserInfo(ChatSdkStartTest.loginJson(3101))
        assertEquals(3101, CacheManager.getInstance().userId)

        val heard = mutableListOf<String>()
        val listener = object : AppEventListener {
            override fun onUnreadCountChanged(unRead: Int) { heard.add("unread:$unRead") }
            override fun onConfCancel(eventId: Long) { heard.add("cancel:$eventId") }
        }
        provider.addMissedCallListener(listener)
        provider.setUnReadCount(4)
        provider.onConfCancel(77L)
        provider.removeMissedCallListener(listener)
        provider.setUnReadCount(5)
        assertEquals(listOf("unread:4", "cancel:77"), heard)
    }
}
