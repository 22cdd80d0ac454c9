package com.cydelix.interact

import android.os.Looper
import com.cydelix.interact.third.InteractionViewModel
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Interaction tools in a meeting: a third-party tool started in the meeting is
 * opened from the start content the view model posts; the end clears it.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionStartTest {

    @Test
    fun startedToolOpensWithItsUuidAndTheEndClearsIt() {
        // what the SDK start does before a meeting service exists: the persisted settings and the audio routes
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.sellelor.common.mmkv.factory.PersistUtil.initDefault(app)
        com.cydelix.sdk.audiorouter.AudioRouterManager.getInstance()
            .init(app, com.cydelix.sdk.audiorouter.AudioRouterConstant.MODE_EARPIECE, false)
        val vm = InteractionViewModel()
        val started = JsonParser.parseString(
            """{"uuid":"u1","responseUrl":"http://tools.local/vote","isFloatWindow":false,
               "expandData":"{\"mobileParam\":{\"vertical\":{\"width\":0.5,\"height\":0.6}}}"}"""
        ).asJsonObject
        vm.onThirdInteractionChanged(started)
        shadowOf(Looper.getMainLooper()).idle()

        val start = vm.interactionStartLiveData.value!!.data!!
        // the tool page learns which interaction it runs through the uuid parameter
        assertEquals("http://tools.local/vote?uuid=u1", start.responseUrl)
        assertEquals("u1", start.uuid)
        assertTrue(start.isVerticalScreen)
        assertEquals(0.6f, start.mobileWindowSize!!.vertical!!.height)

        // an address that already names the uuid is kept as it is
        vm.onThirdInteractionChanged(JsonParser.parseString(
            """{"uuid":"u2","responseUrl":"http://tools.local/q?uuid=u2","isFloatWindow":true}"""
        ).asJsonObject)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://tools.local/q?uuid=u2", vm.interactionStartLiveData.value!!.data!!.responseUrl)

        vm.onThirdInteractionChanged(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.interactionStartLiveData.value!!.data)
    }

    @Test
    fun aToolAddressWithAQueryGetsTheUuidAsOneMoreParameter() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.sellelor.common.mmkv.factory.PersistUtil.initDefault(app)
        com.cydelix.sdk.audiorouter.AudioRouterManager.getInstance()
            .init(app, com.cydelix.sdk.audiorouter.AudioRouterConstant.MODE_EARPIECE, false)
        val vm = InteractionViewModel()
        vm.onThirdInteractionChanged(JsonParser.parseString(
            """{"uuid":"u3","responseUrl":"http://tools.local/vote?lang=en","isFloatWindow":false}"""
        ).asJsonObject)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://tools.local/vote?lang=en&uuid=u3", vm.interactionStartLiveData.value!!.data!!.responseUrl)
    }
}
