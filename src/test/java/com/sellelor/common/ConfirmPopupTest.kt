package com.sellelor.common

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.util.doc.ConfDocDialogUtil
import android.view.ViewGroup
import android.widget.TextView
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.ConfirmNewPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConfirmPopupTest {

    @Test
    fun confirmPopupShowsAndItsButtonsCallBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()

        val popup = GNetPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asConfirm("Leave", "Leave the meeting?", "Stay", "Leave", { calls += "confirm" }, { calls += "cancel" }, false)
        popup.show()

        val decor = activity.window.decorView as ViewGroup
        assertTrue(popup.isShow)
        assertTrue(decor.indexOfChild(popup) >= 0)
        assertEquals("Leave the meeting?", popup.contentTv.text.toString())
        assertEquals("Stay", popup.cancelTv.text.toString())

        popup.confirmTv.performClick()
        assertEquals(listOf("confirm"), calls)
        assertFalse(popup.isShow)
        assertTrue(decor.indexOfChild(popup) < 0)

        popup.show()
        popup.cancelTv.performClick()
        assertEquals(listOf("confirm", "cancel"), calls)
        assertFalse(popup.isShow)
    }

    @Test
    fun newConfirmStaysOpenWhenNotAutoDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var confirmed = 0
        val popup = ConfirmNewPopupView(activity).setTitleContent("Sure?")
            .setListener({ confirmed++ }, null)
        GNetPopup.Builder(activity).autoDismiss(false).asCustom(popup).show()

        popup.findViewById<TextView>(com.sellelor.common.R.id.tv_confirm).performClick()

        assertEquals(1, confirmed)
        assertTrue(popup.isShow)
        popup.findViewById<TextView>(com.sellelor.common.R.id.tv_close).performClick()
        assertFalse(popup.isShow)
    }

    @Test
    fun deleteDocConfirmRunsItsActionOnlyOnConfirm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var deleted = 0

        ConfDocDialogUtil.showDeleteRecordDialog(activity.supportFragmentManager) { deleted++ }
        shadowOf(Looper.getMainLooper()).idle()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(com.sellelor.R.string.bl_base_cancel),
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, deleted)
        assertFalse(dialog.isShowing)

        ConfDocDialogUtil.showDeleteRecordDialog(activity.supportFragmentManager) { deleted++ }
        shadowOf(Looper.getMainLooper()).idle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, deleted)
    }
}
