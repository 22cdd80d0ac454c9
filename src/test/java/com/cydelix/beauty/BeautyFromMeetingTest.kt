package com.cydelix.beauty

import android.Manifest
import android.hardware.Camera
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.beauty.bean.BeautyConfig
import com.cydelix.beauty.ui.BeautyActivity
import com.cydelix.service.ConfigService
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.tangmeeting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/**
 * Beauty: on a phone with a camera, in a meeting whose settings allow beauty, the beauty screen opens from the
 * meeting once the camera is allowed; a skin level set on it is kept in the user's beauty status.
 */
@RunWith(RobolectricTestRunner::class)
class BeautyFromMeetingTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun aSkinLevelSetOnTheBeautyScreenIsKept() {
        val app = RuntimeEnvironment.getApplication()
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = meeting.openScreen()
        meeting.engine.remoteSetting(7, """{"conferenceset":{"beauty":{"v":"1"}}}""")
        assertTrue(await { ConfigService.enableBeauty() })

        screen.handleBeauty()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BeautyActivity::class.java.name, started.component!!.className)
        val beauty = Robolectric.buildActivity(BeautyActivity::class.java, started).setup().get()
        assertEquals(listOf(app.getString(R.string.gnet_beauty_face)), beauty.list.map { it.title })
        // it opens as the face page starts, on Filters: the beauty list hidden, the white words on the chosen and not-chosen colours
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.recycler_beautify, R.id.recycler_filter).map { beauty.findViewById<View>(it).visibility })
        assertEquals(listOf(R.drawable.gnet_virtual_color_select_n, R.drawable.gnet_virtual_color_select_s),
            listOf(R.id.rl_beautify, R.id.rl_filter).map { shadowOf(beauty.findViewById<View>(it).background).createdFromResId })

        beauty.findViewById<View>(R.id.rl_beautify).performClick()
        val items = beauty.findViewById<RecyclerView>(R.id.recycler_beautify)
        assertTrue(await { items.findViewHolderForAdapterPosition(3) != null })
        // the four items show their names
        fun titles(list: RecyclerView, at: IntRange) = at.map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf(R.string.gnet_beauty_beautify_skin, R.string.gnet_beauty_beautify_light, R.string.gnet_beauty_beautify_face,
            R.string.gnet_beauty_beautify_eye).map(app::getString), titles(items, 0..3))
        // the first item is the skin; its level goes from the slider to the kept status
        items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()
        val slider = beauty.findViewById<SeekBar>(R.id.seekBar)
        assertTrue(await { slider.visibility == View.VISIBLE })
        slider.progress = 80
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        assertEquals(0.8f, BeautyConfig.readBeautifyStatus().skin, 0.01f)

        // the filter tab: the natural group and its filter show their names
        beauty.findViewById<View>(R.id.rl_filter).performClick()
        val filters = beauty.findViewById<RecyclerView>(R.id.recycler_filter)
        assertTrue(await { filters.findViewHolderForAdapterPosition(2) != null })
        assertEquals(listOf(R.string.gnet_beauty_beautify_natural, R.string.gnet_beauty_beautify_natural_1).map(app::getString), titles(filters, 1..2))
    }
}
