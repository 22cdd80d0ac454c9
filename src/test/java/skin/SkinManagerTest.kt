package skin

import android.graphics.drawable.ColorDrawable
import com.sellelor.common.mvvm.delegate.ActivityLifecycle
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.BottomListDialog
import com.sellelor.component.area.AreaChoiceActivity
import com.sellelor.onemeeting.MyApplication
import com.sellelor.skin.widget.SkinCompactRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SkinManagerTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
    }

    @After
    fun tearDown() {
        SkinManager.restoreDefaultSkin()
    }

    @Test
    fun nightSkinRecoloursTheOpenScreen() {
        val activity = Robolectric.buildActivity(AreaChoiceActivity::class.java).setup().get()
        val dialog = BottomListDialog(activity, listOf("Copy", "Delete"))
        GNetPopup.Builder(activity).asCustom(dialog).show()
        val list = dialog.findViewById<SkinCompactRecyclerView>(com.sellelor.common.R.id.id_menu_rv)
        assertEquals(0xFFFFFFFF.toInt(), (list.background as ColorDrawable).color)
        assertFalse(SkinManager.isDarkStatusBar(activity))

        SkinManager.changeSkin("night.skin")

        assertTrue(SkinManager.isNightSkin)
        assertEquals(0xFF1F1F24.toInt(), (list.background as ColorDrawable).color)
        assertTrue(SkinManager.isDarkStatusBar(activity))

        SkinManager.restoreDefaultSkin()

        assertFalse(SkinManager.isNightSkin)
        assertEquals(0xFFFFFFFF.toInt(), (list.background as ColorDrawable).color)
    }

    @Test
    fun unknownSkinKeepsTheCurrentOne() {
        SkinManager.changeSkin("missing.skin")

        assertEquals("", SkinManager.currentSkinName)
    }
}
