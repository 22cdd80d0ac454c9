package com.cydelix.barrage

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.widget.FrameLayout
import com.cydelix.barrage.adapter.LiveBarrageAdapter
import com.cydelix.barrage.model.LiveBarrageModel
import com.cydelix.barrage.util.LiveBarrageType
import com.cydelix.barrage.view.IBarrageAction
import com.cydelix.barrage.view.LiveBarrageLayout
import com.cydelix.chat.view.ChatRoomLayout
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.bean.GNetChatMessage
import com.sellelor.lib.danmaku.danmaku.model.phone.Danmakus
import com.sellelor.lib.danmaku.ui.widget.DanmakuView
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.tangmeeting.R
import com.cydelix.service.ConfigService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger

/**
 * Barrage in a meeting: in a meeting live from the web, the host turns the barrage on and a
 * public line of another user runs in it; a line typed in its input dialog is sent and runs in it too.
 */
@RunWith(RobolectricTestRunner::class)
class BarrageInMeetingTest {

    @get:Rule
    val meeting = JoinedMeeting()

    @Test
    fun aPublicLineShowsInTheBarrageOnceItIsOn() {
        val screen = meeting.openScreen(meetingInfo = """{"chatUrl":"http://chat.local/room?t=1"}""")
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.engine.remoteJoin(8, "bob")
        val barrage = screen.findViewById<ChatRoomLayout>(R.id.gnet_live_barrage).getBarrageLayout() as LiveBarrageLayout
        val list = (barrage.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView

        screen.handleBarrage()
        meeting.engine.remoteChat(8, 0, """[{"type":0,"name":"","value":"hello live"}]""")
        await { list.adapter!!.itemCount == 1 }
        assertEquals("barrage on: ${ConfigService.isBarrageOn}", 1, list.adapter!!.itemCount)
    }

    @Test
    fun aLineTypedInTheBarrageInputIsSentAndRunsInIt() {
        val screen = meeting.openScreen(meetingInfo = """{"chatUrl":"http://chat.local/room?t=1"}""")
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        val barrage = screen.findViewById<ChatRoomLayout>(R.id.gnet_live_barrage).getBarrageLayout() as LiveBarrageLayout
        val list = (barrage.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        screen.handleBarrage()
        screen.findViewById<ChatRoomLayout>(R.id.gnet_live_barrage).findViewById<View>(R.id.gnet_layout_message_input).performClick()
        var input: EditText? = null
        assertTrue(await { input = screen.window.decorView.findViewById(R.id.gnet_keyboard_edit); input != null })
        input!!.setText("hi all")
        screen.window.decorView.findViewById<View>(R.id.gnet_keyboard_send).performClick()
        assertTrue(await { meeting.engine.sentChats().any { it.contains("hi all") } })
        // this side's own line runs in the barrage as the others' lines do
        assertTrue(await { (list.adapter as LiveBarrageAdapter).items.map { "${it.nickName}: ${it.message}" } == listOf("me: hi all") })
    }

    @Test
    fun tappingAnOlderPictureInTheRollingBarrageOpensThatPicture() {
        val screen = meeting.openScreen()
        val live = screen.findViewById<ChatRoomLayout>(R.id.gnet_live_barrage)
        val opened = ArrayList<BigInteger?>()
        live.setBarrageAction(object : IBarrageAction {
            override fun onBarragePicClick(msg: LiveBarrageModel?) { opened.add(msg?.messageId) }
            override fun onBarragePicClick(msg: barrage.BarrageMessage?) {}
        })
        live.changeBarrageType(LiveBarrageType.BARRAGE_ROLL, 0)
        shadowOf(Looper.getMainLooper()).idle()
        for (id in 1L..2L) live.addMessage(GNetChatMessage("c$id").apply { msgContentType = 1; messageId = BigInteger.valueOf(id); senderName = "bob" })

        val rolling = live.findViewById<FrameLayout>(R.id.barrage_box).getChildAt(0) as DanmakuView
        rolling.getOnDanmakuClickListener().onDanmakuClick(Danmakus().apply { add(rolling.getCurrentVisibleDanmakus().first()) })
        assertEquals(listOf(BigInteger.ONE), opened)
    }
}
