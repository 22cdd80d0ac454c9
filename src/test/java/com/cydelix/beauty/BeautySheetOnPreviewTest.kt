package com.cydelix.beauty

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.beauty.bean.BeautyConfig
import com.cydelix.beauty.ui.BeautyBackgroundFragment
import com.cydelix.beauty.ui.BeautyBottomSheetDialog
import com.cydelix.join.ui.JoinMeetingActivity
import com.cydelix.ready.ReadyMeetingJoinTest
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.PluginService
import com.cydelix.service.ServiceManager
import com.cydelix.service.PluginType
import com.cydelix.tangmeeting.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/**
 * The beauty sheet on the join preview: a join through the SDK with the camera on opens
 * the preview, whose beauty button opens [BeautyBottomSheetDialog]; a background chosen in it is kept in the user's
 * beauty status. Its tab row shows both tabs at once.
 */
@RunWith(RobolectricTestRunner::class)
class BeautySheetOnPreviewTest {

    /** the join's meeting server and SDK set-up, as the ready screen's tests have them */
    private val join = ReadyMeetingJoinTest()

    @Before
    fun setUp() = join.setUp()

    @After
    fun tearDown() = join.tearDown()

    /** Joins with the camera on and opens the preview's beauty sheet. */
    private fun openTheSheet(): Pair<JoinMeetingActivity, BeautyBottomSheetDialog> {
        val app = RuntimeEnvironment.getApplication()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // a meeting that leaves the camera to each attendee (video conference mode 2: mixed)
        join.answers["extrainfo/get"] = """{"status":0,"msg":"","result":{"videoConferenceMode":2}}"""
        val ready = join.joinThroughTheSdk("123456789", mutableListOf(), video = true)
        assertTrue(await { ready.isFinishing })
        val preview = Robolectric.buildActivity(JoinMeetingActivity::class.java, shadowOf(ready).nextStartedActivity).setup().get()
        val beautyButton = preview.findViewById<View>(R.id.gnet_cv_beauty)
        assertTrue(await { beautyButton.visibility == View.VISIBLE })

        beautyButton.performClick()
        var sheet: BeautyBottomSheetDialog? = null
        assertTrue(await { sheet = preview.supportFragmentManager.findFragmentByTag(BeautyBottomSheetDialog.TAG) as BeautyBottomSheetDialog?; sheet?.view != null })
        return preview to sheet!!
    }

    @Test
    fun aBackgroundChosenInThePreviewsBeautySheetIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val (_, opened) = openTheSheet()
        var sheet: BeautyBottomSheetDialog? = opened
        assertEquals(listOf(app.getString(R.string.gnet_beauty_background), app.getString(R.string.gnet_beauty_face)), sheet!!.getList().map { it.title })
        // both tabs lie side by side within the tab row (as wide as the screen), not one tab per row's width
        val tabs = sheet!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        assertTrue(await { tabs.width > 0 && (0..1).all { (tabs.findViewHolderForAdapterPosition(it)?.itemView?.right ?: Int.MAX_VALUE) <= tabs.width } })

        // the background tab is open first; its list: none, blur, ...
        val backgrounds = { sheet!!.requireView().findViewById<RecyclerView>(R.id.recycler_background) }
        assertTrue(await { backgrounds()?.findViewHolderForAdapterPosition(2) != null })
        // the images group is named (its backgrounds' rows show their pictures, not their titles)
        assertEquals(app.getString(R.string.gnet_beauty_background_image),
            backgrounds()!!.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
        backgrounds()!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.container).performClick()
        assertTrue(await { BeautyConfig.readBackgroundStatus().selectedId == "blur" })
    }

    @Test
    fun theBackgroundTabsViewMadeAgainGetsItsListsAndItsBox() {
        val (preview, _) = openTheSheet()
        val tab = preview.supportFragmentManager.fragments.filterIsInstance<BeautyBackgroundFragment>().single()
        assertTrue(await { tab.view?.findViewById<RecyclerView>(R.id.recycler_background)?.adapter != null })

        // the tab's view is destroyed and made again, as when its page is rebuilt
        preview.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        preview.supportFragmentManager.beginTransaction().attach(tab).commitNow()

        val view = tab.requireView()
        assertTrue(await { view.findViewById<RecyclerView>(R.id.recycler_background).adapter != null })
        assertTrue(view.findViewById<View>(R.id.check).hasOnClickListeners())
    }

    @Test
    fun theCustomBackgroundEntryOpensAPickerThatTakesVideosToo() {
        // the beauty plugin unpacked in the plugin folder, and the media permissions granted
        java.io.File(ServiceManager.getService<PluginService>().getPluginDirPath(), PluginType.FACE_UNITY.id).mkdirs()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val (preview, sheet) = openTheSheet()
        val backgrounds = { sheet.requireView().findViewById<RecyclerView>(R.id.recycler_background) }
        assertTrue(await { (backgrounds()?.adapter?.itemCount ?: 0) > 0 })
        // the custom entry ends the list
        val last = backgrounds().adapter!!.itemCount - 1
        backgrounds().scrollToPosition(last)
        assertTrue(await { backgrounds().findViewHolderForAdapterPosition(last) != null })
        backgrounds().findViewHolderForAdapterPosition(last)!!.itemView.findViewById<View>(R.id.tv_custom).performClick()

        var picker: Intent? = null
        assertTrue(await { picker = shadowOf(preview).nextStartedActivity; picker != null })
        assertEquals(Intent.ACTION_GET_CONTENT, picker!!.action)
        assertTrue(picker!!.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("video/mp4"))
    }
}
