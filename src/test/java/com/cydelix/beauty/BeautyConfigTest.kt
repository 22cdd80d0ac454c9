package com.cydelix.beauty

import com.cydelix.TangSdkApp
import com.cydelix.beauty.bean.BeautyConfig
import com.cydelix.beauty.bean.BeautyEffectStatus
import com.cydelix.tangmeeting.R
import com.sellelor.common.utils.file.FileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Beauty, filters, stickers, virtual background: the tab data from
 * beauty/ai_config.json and the per-user status files the tabs keep.
 */
@RunWith(RobolectricTestRunner::class)
class BeautyConfigTest {

    @Test
    fun tabsReadTheConfigAndStatusStartsFromItsDefaults() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // what the SDK start (TangSdkApp.initSdk / MeetingSDK) sets up for the beauty screens
        // (its setter is private to initSdk, which starts far more than the beauty screens need)
        TangSdkApp::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, app)
        FileManager.init(app)
        val data = BeautyConfig.data
        assertEquals(listOf("skin", "light", "face", "eye"), data.beauty.beautyList.map { it.id })
        assertTrue(data.virtual_bg.any { group -> group.list.any { it.id == "blur" } })
        assertEquals(2, data.VFX.gesture.size)
        // the effects (on no tab of the beauty screens) have their names
        val effects = data.VFX.sticker.map { it.id } + data.VFX.mask.map { it.id } + data.VFX.gesture.map { it.id }
        assertEquals(listOf(R.string.gnet_beauty_effect_crown, R.string.gnet_beauty_effect_cat, R.string.gnet_beauty_effect_like, R.string.gnet_beauty_effect_heart)
            .map(app::getString), effects.map { BeautyConfig.getBeautyString(app, BeautyConfig.BeautyStatusEnum.EFFECT, it) })

        // the first read writes the defaults of the config into the user's status file
        val beautify = BeautyConfig.readBeautifyStatus()
        assertEquals(0.5f, beautify.skin)
        assertTrue(beautify.filterList.isEmpty())

        // a chosen effect is kept and read back; none chosen reads back as null
        BeautyConfig.writeEffectStatus(BeautyEffectStatus("crown"))
        assertEquals("crown", BeautyConfig.readEffectStatus().selectedId)
        BeautyConfig.writeEffectStatus(BeautyEffectStatus(null))
        assertNull(BeautyConfig.readEffectStatus().selectedId)
    }

    @Test
    fun onlyVideosAndImagesAreValidBackgrounds() {
        assertTrue(BeautyConfig.isValidFile("/sdcard/a.MP4"))
        assertTrue(BeautyConfig.isValidFile("/sdcard/b.jpeg"))
        assertTrue(!BeautyConfig.isValidFile("/sdcard/c.gif"))
    }
}
