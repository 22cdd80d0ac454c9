package live

import android.app.Application
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ScrollView
import android.widget.TextView
import barrage.BarrageMessage
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.chatroom.OtherMember
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.LiveInteractionProxy
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.live.sdk.QSLiveReq
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.player.QSPlayer
import com.sellelor.sdk.live.room.service.QSKeepLiveService
import com.sellelor.sdk.live.room.ui.LiveNoticeActivity
import com.sellelor.sdk.live.room.ui.LivePosterActivity
import com.sellelor.sdk.live.room.ui.LiveRoomActivity
import com.sellelor.sdk.live.room.component.announcement.LiveAnnouncementDialog
import com.sellelor.sdk.live.room.component.toolmore.QSToolMoreDialog
import com.sellelor.sdk.live.room.component.toolmore.QSToolMoreItem
import com.sellelor.sdk.live.room.ui.dialog.QSChatDialog
import com.sellelor.sdk.live.room.ui.dialog.QSIntroduceDialog
import com.sellelor.sdk.live.room.ui.dialog.QSLiveAlertDialog
import com.sellelor.sdk.live.room.ui.dialog.QSRecordListDialog
import com.sellelor.sdk.live.room.ui.dialog.QSLiveShareDialog
import com.sellelor.sdk.live.room.ui.dialog.QSShoppingDialog
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.robolectric.android.controller.ActivityController

/**
 * Watching a live: the web home's JS API hands a join link to QSLiveSDK.joinLive, the live SDK resolves it on
 * the live server and opens the live room, which shows the live's title, registers the viewer and plays the live's
 * stream while it is on air (the float button takes a portrait live into picture-in-picture); the goods icon lists
 * the goods on sale and the title bar the viewer count; the room's share tool copies the join link and opens the
 * live's poster; the title bar shows the introduction, the announcement bar the notice page; another viewer's chat
 * line shows in the chat list, which stays above the tool bar once the chat input closes; a tapped praise floats its heart.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    private val standIn = LiveServerStandIn()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = standIn
        server.start()
        // the JVM-wide messenger: listeners earlier tests' lives and meetings left on it belong to no live
        SDKProxyManager.getCustomMessenger().release()
        QSLiveSDK.init(RuntimeEnvironment.getApplication() as Application) // as StartupTangSdk does
    }

    private val rooms = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        QSLiveSDK.exitLive() // an open room closes and releases the live
        rooms.forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    /** Runs the main looper (moving its clock on by [step] each round) until [condition] holds or 10 s pass. */
    private fun idleUntil(step: Duration = Duration.ZERO, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
        }
    }

    /** Lays the list out (the paused looper draws no frame) and returns the item view at [position]. */
    private fun RecyclerView.item(position: Int, size: Int = 1000): View {
        val spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        measure(spec, spec); layout(0, 0, size, size)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger down and up on [view]'s centre, given to the window as the screen gives it. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
    }

    private fun View.player(): QSPlayer? = this as? QSPlayer
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).player() } }

    /** A live with replays kept for good, whose recording is made ([records] on the server for the live's event). */
    private fun openReplay(ukey: String, vararg records: Int): LiveRoomActivity {
        standIn.setRecords(78, records.map { mapOf("summaryId" to it, "videoURL" to "https://vod.example.test/$it.mp4",
            "recordingStarttime" to 1_700_000_000 + it * 3600, "recordingEndtime" to 1_700_001_800 + it * 3600) })
        return openRoom(ukey, mapOf("value" to mapOf("join_limit" to "0", "joinconfway" to "4", "replay" to "0", "rec_status" to "2")))
    }

    /** Joins the live [ukey] as the web home's JS API does and opens the room the SDK starts. */
    private fun openRoom(ukey: String, settings: Map<String, Any?> = emptyMap(), activity: Map<String, Any?> = emptyMap()): LiveRoomActivity {
        standIn.addActivity(ukey, activity + mapOf(
            "conferenceId" to "conf-r", "eventId" to 78, "hostId" to 5, "title" to "Spring%20launch",
            "startTime" to 1_700_000_000,
            "settings" to mapOf("value" to mapOf("join_limit" to "0", "joinconfway" to "4")) + settings
        ))
        val app = RuntimeEnvironment.getApplication()
        var code = -2
        QSLiveSDK.joinLive(app, QSLiveReq().apply {
            userName = "Viewer"; audienceJoinUrl = server.url("/live/$ukey").toString()
            email = "viewer@example.test"; conferenceId = "conf-r"
        }) { code = it }
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(0, code)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, intent.component!!.className)
        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup().also { rooms.add(it) }.get()
        val title = room.findViewById<TextView>(R.id.qs_live_top_bar_title)
        idleUntil { title.text.isNotEmpty() && standIn.paths.contains("/imserver/v2/live/register") }
        return room
    }

    @Test
    fun joiningFromTheWebHomeOpensTheLiveRoom() {
        val room = openRoom("room-r")

        assertEquals("Spring launch", room.findViewById<TextView>(R.id.qs_live_top_bar_title).text.toString())
        assertTrue(standIn.paths.contains("/imserver/v2/live/register"))
        assertEquals("conf-r", QSLiveCoreSDK.liveReq?.conferenceId)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(QSKeepLiveService::class.java.name, shadowOf(app).nextStartedService.component!!.className) // keep-alive

        room.onBackPressed() // leaving closes the room and releases the live
        assertTrue(room.isFinishing)
        assertNull(QSLiveCoreSDK.liveReq)
        assertEquals(QSKeepLiveService.COMMAND_DESTROY, shadowOf(app).nextStartedService.getIntExtra(QSKeepLiveService.INTENT_KEY_COMMAND, 0))
    }

    @Test
    fun theLiveEndingWhileWatchingTellsTheViewer() {
        standIn.setConfStatus("conf-r", 1, 0) // on air as the viewer enters
        standIn.pushing = true
        standIn.rtmpUrl = "rtmp://live.example.test/app/conf-r"
        val room = openRoom("room-e", mapOf("value" to mapOf("join_limit" to "0", "joinconfway" to "4", "replay" to "-1"))) // no replay
        val player = room.window.decorView.player()!!
        idleUntil { QSLiveCoreSDK.getChatRoomService()!!.isStarted && player.isPlaying } // on air: the room plays the stream
        assertEquals(standIn.rtmpUrl, player.url)
        // the host stops: the room's next heartbeat (at entry, then every 10 s) finds no stream
        standIn.pushing = false
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.qs_toast_msg)?.text?.toString()
        idleUntil(Duration.ofSeconds(1)) { toast() == room.getString(R.string.qs_live_ended) }
        assertEquals(room.getString(R.string.qs_live_ended), toast())
        assertTrue(standIn.paths.contains("/imserver/v2/live/heartbeat")) // the status is asked once at entry: only a heartbeat ends it
    }

    @Test
    fun theFloatButtonTakesAPortraitLiveIntoPictureInPicture() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        standIn.setConfStatus("conf-r", 1, 0)
        standIn.pushing = true
        standIn.rtmpUrl = "rtmp://live.example.test/app/conf-r"
        val room = openRoom("room-p", activity = mapOf("liveScreen" to 1)) // a portrait live
        val float = room.findViewById<View>(R.id.qs_immersive_right_bar).findViewById<View>(R.id.qs_live_float_btn)
        idleUntil { float.visibility == View.VISIBLE } // shown while the live plays

        float.performClick()
        assertTrue(room.isInPictureInPictureMode)
    }

    @Test
    fun theGoodsIconListsTheGoodsOnSale() {
        OtherMember.putOnQueue("31", "onsale_goods_12", """{"goods_id":12,"name":"Tea set","price":"39"}""") // the live server's room 31
        OtherMember.putOnQueue("31", "onsale_goods_13", """{"goods_id":13,"g_type":1,"name":"Savings plan"}""") // a bank product
        OtherMember.putOnQueue("31", "goods_order", """{"goods_id_list":[12,13]}""")
        try {
            val room = openRoom("room-g", mapOf("value" to mapOf("join_limit" to "0", "joinconfway" to "4", "goods" to "1")))
            val icon = room.findViewById<View>(R.id.qs_immersive_goods)
            idleUntil { icon.visibility == View.VISIBLE && icon.findViewById<TextView>(R.id.qs_live_shopping_num).text.toString() == "2" }

            tap(icon.findViewById(R.id.qs_live_shopping_icon)) // a finger on the icon, through the room's window
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = room.supportFragmentManager.findFragmentByTag("qs_live_shopping") as QSShoppingDialog
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler)
            assertEquals(2, list.adapter!!.itemCount)
            assertEquals("Tea set", list.item(0).findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("Savings plan", list.item(1).findViewById<TextView>(R.id.tv_title).text.toString()) // its own row
        } finally {
            OtherMember.clearQueue("31")
        }
    }

    @Test
    fun theTitleBarCountsTheViewersFromTheRoomStatistics() {
        OtherMember.putOnQueue("31", "live_room_satistics", """{"viewerNumber":1200,"viewerVrNumber":300}""")
        try {
            val room = openRoom("room-v")
            val count = room.findViewById<View>(R.id.qs_immersive_top_bar).findViewById<TextView>(R.id.qs_live_top_bar_view_count)
            val expected = room.getString(R.string.qs_live_viewer_count_accumulate, "1500") // viewed plus virtual viewers
            idleUntil { count.text.toString() == expected }
            assertEquals(expected, count.text.toString())
        } finally {
            OtherMember.clearQueue("31")
        }
    }

    @Test
    fun tappingTheTitleBarShowsTheLiveIntroduction() {
        val room = openRoom("room-i")

        room.findViewById<View>(R.id.qs_immersive_top_bar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intro = (room.supportFragmentManager.findFragmentByTag("qs_introduce") as QSIntroduceDialog).requireView()
        assertEquals("Spring launch", intro.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(room.getString(R.string.qs_live_introduce_limit_open), intro.findViewById<TextView>(R.id.tv_limit).text.toString())
    }

    @Test
    fun theAnnouncementBarOpensTheNoticePage() {
        val room = openRoom("room-n", mapOf("value" to mapOf("join_limit" to "0", "joinconfway" to "4", "announcement" to "1"),
            "attach" to mapOf("announcement" to mapOf("content" to "Doors open at nine",
                "anncmnt_list" to listOf(mapOf("id" to 1, "pcontent" to "Doors open at nine"))))))
        val chat = room.findViewById<View>(R.id.qs_immersive_chat_recycler)
        val bar = chat.findViewById<View>(R.id.announce_container)
        val text = chat.findViewById<TextView>(R.id.announce_text)
        idleUntil { text.text.toString() == "Doors open at nine" && bar.hasOnClickListeners() }
        assertEquals("Doors open at nine", text.text.toString())
        assertTrue(bar.hasOnClickListeners())

        bar.performClick()
        val intent = shadowOf(room).nextStartedActivity
        assertEquals(LiveNoticeActivity::class.java.name, intent.component!!.className)
        val notice = Robolectric.buildActivity(LiveNoticeActivity::class.java, intent).setup().also { rooms.add(it) }.get()
        val page = notice.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView
        assertEquals("Doors open at nine", (page.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun shareCopiesTheLinkAndOpensThePoster() {
        standIn.setCustomData(78, listOf(mapOf("type" to "h5", "data" to mapOf(
            "panels" to listOf(mapOf("component" to "ChatRoom", "values" to mapOf("share" to true)))))))
        val room = openRoom("room-s", mapOf("attach" to mapOf("poster" to mapOf("poster_url" to server.url("/poster.png").toString()))))

        // the room's tool bar: chat, share, more (hand-up needs a meeting SDK)
        fun tapShare(position: Int) {
            val tools = room.findViewById<View>(R.id.qs_immersive_tool_bar).findViewById<RecyclerView>(R.id.recycler_tool)
            tools.item(1).findViewById<View>(R.id.cv_item).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = room.supportFragmentManager.findFragmentByTag("qs_live_share") as QSLiveShareDialog
            val options = dialog.requireView().findViewById<RecyclerView>(R.id.qs_live_share_recycler)
            options.item(position).findViewById<View>(R.id.qs_item_share_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapShare(1) // poster, link
        val clipboard = room.getSystemService(ClipboardManager::class.java)
        assertEquals(server.url("/live/room-s").toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        tapShare(0)
        val intent = shadowOf(room).nextStartedActivity
        assertEquals(LivePosterActivity::class.java.name, intent.component!!.className)
        val poster = Robolectric.buildActivity(LivePosterActivity::class.java, intent).setup().also { rooms.add(it) }.get()
        val saveOption = poster.findViewById<RecyclerView>(R.id.qs_live_share_recycler)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, saveOption.adapter!!.itemCount)
    }

    @Test
    fun aTappedPraiseFloatsItsHeartAndCountsIt() {
        standIn.setCustomData(78, listOf(mapOf("type" to "h5", "data" to mapOf(
            "panels" to listOf(mapOf("component" to "ChatRoom", "values" to mapOf("like" to true)))))))
        val praise = openRoom("room-l").findViewById<View>(R.id.qs_immersive_live_praise)
        val count = praise.findViewById<TextView>(R.id.qs_live_praise_num)
        idleUntil { count.text.toString() == "0" } // praise on: the count shows

        praise.findViewById<View>(R.id.qs_live_praise_btn).performClick()
        assertEquals(1, praise.findViewById<ViewGroup>(R.id.qs_live_praise_periscope).childCount) // its heart, with no meeting
        assertEquals("1", count.text.toString())
    }

    @Test
    fun aRoomPageWithoutTheChatPanelOpensWithPraiseOff() {
        standIn.setCustomData(78, listOf(mapOf("type" to "h5", "data" to mapOf(
            "panels" to listOf(mapOf("component" to "Intro", "values" to mapOf("like" to true)))))))
        val praise = openRoom("room-np").findViewById<View>(R.id.qs_immersive_live_praise)
        idleUntil { praise.visibility == View.GONE } // the room page read: no chat panel, so no praise

        assertEquals(View.GONE, praise.visibility)
    }

    @Test
    fun anotherViewersChatLineShowsInTheChatList() {
        val room = openRoom("room-c")
        idleUntil { QSLiveCoreSDK.isConnected } // the viewer entered the live's chat room
        val roomId = SDKProxyManager.getCustomMessenger().getMessengerParam().roomId.toString()

        OtherMember.say(roomId, "Ann", "hello room")

        val list = room.findViewById<View>(R.id.qs_immersive_chat_recycler).findViewById<RecyclerView>(R.id.recycler)
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700)) // the list merges new lines every 600 ms
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        val line = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.qs_chat_text)
        assertEquals("hello room", line.text.toString())
        assertEquals("Ann", (line.tag as BarrageMessage).nickName)
    }

    @Test
    fun closingTheChatInputKeepsTheChatAboveTheToolBar() {
        val room = openRoom("room-k")
        val tools = room.findViewById<View>(R.id.qs_immersive_tool_bar)
        tools.findViewById<RecyclerView>(R.id.recycler_tool).getChildAt(0).findViewById<View>(R.id.cv_item).performClick() // chat
        shadowOf(Looper.getMainLooper()).idle()
        // the input closes: the chat is set back to its place (LiveBarrageRecyclerView.setMarginBottom(0))
        (room.supportFragmentManager.findFragmentByTag("QSChatDialog") as QSChatDialog).dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val chat = room.findViewById<View>(R.id.qs_immersive_chat_recycler)
        val (chatAt, toolsAt) = IntArray(2).also { chat.getLocationInWindow(it) } to IntArray(2).also { tools.getLocationInWindow(it) }
        assertTrue(chatAt[1] + chat.height <= toolsAt[1])
    }

    @Test
    fun theRecordListSwitchesToAnotherReplay() {
        val room = openReplay("room-rl", 11, 12)
        val player = room.window.decorView.player()!!
        idleUntil { player.url == "https://vod.example.test/11.mp4" } // the live is over: its first replay plays

        val tools = room.findViewById<View>(R.id.qs_immersive_tool_bar).findViewById<RecyclerView>(R.id.recycler_tool)
        tools.item(tools.adapter!!.itemCount - 1).findViewById<View>(R.id.cv_item).performClick() // more
        shadowOf(Looper.getMainLooper()).idle()
        val grid = (room.supportFragmentManager.findFragmentByTag("qs_tool_more") as QSToolMoreDialog)
            .requireView().findViewById<GridView>(R.id.qs_dialog_tool_more_gridview)
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        grid.measure(spec, spec); grid.layout(0, 0, 1000, 1000)
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.qs_item_tool_more_txt).text == room.getString(R.string.qs_tool_more_item_record) }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val records = (room.supportFragmentManager.findFragmentByTag("qs_record_list") as QSRecordListDialog)
            .requireView().findViewById<RecyclerView>(R.id.recycler)
        idleUntil { records.adapter?.itemCount == 2 }

        records.item(1, 4000).findViewById<View>(R.id.cl_container).performClick()
        idleUntil { player.url == "https://vod.example.test/12.mp4" }
        assertEquals("https://vod.example.test/12.mp4", player.url)
        assertNull(room.supportFragmentManager.findFragmentByTag("qs_record_list")) // picking closes the list
    }

    @Test
    fun theLiveRestartingDuringAReplayOffersTheLive() {
        standIn.rtmpUrl = "rtmp://live.example.test/app/conf-r"
        val room = openReplay("room-rs", 11)
        val player = room.window.decorView.player()!!
        idleUntil { player.url == "https://vod.example.test/11.mp4" }

        standIn.pushing = true // the host goes on air again: the room's next heartbeat finds the stream
        idleUntil(Duration.ofSeconds(1)) { room.supportFragmentManager.findFragmentByTag("qs_live") != null }
        val alert = (room.supportFragmentManager.findFragmentByTag("qs_live") as QSLiveAlertDialog).requireView()
        assertEquals(room.getString(R.string.qs_record_live_restart), alert.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://vod.example.test/11.mp4", player.url) // the replay goes on until the viewer chooses

        alert.findViewById<View>(R.id.tv_right).performClick()
        idleUntil { player.url == standIn.rtmpUrl }
        assertEquals(standIn.rtmpUrl, player.url)
    }

    @Test
    fun anAlertOpenAsItsScreenIsRecreatedClosesInsteadOfCrashing() {
        val room = openRoom("room-re")
        QSLiveAlertDialog.show(room.supportFragmentManager, "Back to the live?", null, "No", "Yes", null, null)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = rooms.last()
        screen.recreate() // e.g. turned
        shadowOf(Looper.getMainLooper()).idle()
        assertNull((screen.get() as LiveRoomActivity).supportFragmentManager.findFragmentByTag("qs_live"))
    }

    @Test
    fun theAnnouncementTheHostPoppedUpShowsOnEntry() {
        standIn.customDataAfter = { QSLiveCoreSDK.isConnected } // the room's chat is laid out after the viewer entered the chat room
        val room = openRoom("room-pa", mapOf("value" to mapOf("join_limit" to "0", "joinconfway" to "4", "announcement" to "1"),
            "attach" to mapOf("announcement" to mapOf("content" to "Doors open at nine",
                "anncmnt_current" to mapOf("id" to 1, "popup" to 1, "publisher" to "host-5", "pcontent" to "Doors open at nine")))))
        idleUntil { room.supportFragmentManager.findFragmentByTag("LiveAnnouncementDialog") != null }
        val dialog = room.supportFragmentManager.findFragmentByTag("LiveAnnouncementDialog") as LiveAnnouncementDialog
        assertEquals("Doors open at nine", (dialog.requireView() as TextView).text.toString())
    }

    @Test
    fun theRoomConnectsTheViewerToTheHandUpChannel() {
        val channel = HandUpSocketStandIn()
        standIn.commandDomain = channel.start() // the live's pull URL names its command channel
        try {
            val room = openRoom("room-h")
            idleUntil { channel.namespaces.contains("/live") }
            assertTrue(channel.namespaces.contains("/live"))
            val info = channel.clientInfos.last()
            assertEquals(QSLiveCoreSDK.refreshMessengerInitParam()!!.accId, info.get("client_id").asString) // the registered viewer
            assertEquals("Viewer", info.get("client_name").asString)
            assertEquals("4207", info.get("room_id").asString) // the channel's conference

            room.onBackPressed() // leaving closes the channel
            idleUntil { channel.open.isEmpty() }
            assertTrue(channel.open.isEmpty())
        } finally {
            channel.stop()
        }
    }

    @Test
    fun anAddedMoreToolItemClosesTheMoreDialogWhenTapped() {
        var tapped = false
        QSLiveSDK.liveCustomConfig.toolMoreCustomItemList = listOf(QSToolMoreItem(9, R.drawable.qs_ic_record, "Notes", clickListener = { tapped = true }))
        try {
            val room = openRoom("room-mt")
            val tools = room.findViewById<View>(R.id.qs_immersive_tool_bar).findViewById<RecyclerView>(R.id.recycler_tool)
            tools.item(tools.adapter!!.itemCount - 1).findViewById<View>(R.id.cv_item).performClick() // more
            shadowOf(Looper.getMainLooper()).idle()
            val grid = (room.supportFragmentManager.findFragmentByTag("qs_tool_more") as QSToolMoreDialog)
                .requireView().findViewById<GridView>(R.id.qs_dialog_tool_more_gridview)
            val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
            grid.measure(spec, spec); grid.layout(0, 0, 1000, 1000)
            assertEquals("Notes", grid.getChildAt(0).findViewById<TextView>(R.id.qs_item_tool_more_txt).text.toString())
            grid.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tapped)
            assertNull(room.supportFragmentManager.findFragmentByTag("qs_tool_more")) // the item closes the dialog, as it asks by default
        } finally {
            QSLiveSDK.liveCustomConfig.toolMoreCustomItemList = null
        }
    }

    @Test
    fun theGoodsListOpenAsItsScreenIsRecreatedClosesInsteadOfCrashing() {
        val room = openRoom("room-gr")
        QSShoppingDialog.show(room.supportFragmentManager, null, emptyList(), null)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = rooms.last()
        screen.recreate() // e.g. the system restores the room
        shadowOf(Looper.getMainLooper()).idle()
        assertNull((screen.get() as LiveRoomActivity).supportFragmentManager.findFragmentByTag("qs_live_shopping"))
    }

    @Test
    fun anUnfilledPrizeMarksTheMoreToolWhenTheToolBarCameAfterEntering() {
        standIn.customDataAfter = { QSLiveCoreSDK.isConnected } // the room's tool bar is laid out after the viewer entered the chat room
        val room = openRoom("room-pz")
        val tools = room.findViewById<View>(R.id.qs_immersive_tool_bar).findViewById<RecyclerView>(R.id.recycler_tool)

        (QSLiveSDK.interactionProxy as LiveInteractionProxy).setFillLayout(false) // the interaction hub: a won prize's address is not filled in yet
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, tools.item(tools.adapter!!.itemCount - 1).findViewById<View>(R.id.qs_item_tool_more_red_dot).visibility)
    }

    @Test
    fun theInteractionIconFollowsTheFingerThatDragsIt() {
        val room = openRoom("room-fi")
        val clear = room.findViewById<ViewGroup>(R.id.qs_immersive_clear) // the portrait one's container
        idleUntil { clear.findViewById<View>(R.id.qs_interaction_layout) != null } // bound once the viewer is in the chat room
        val icon = clear.findViewById<View>(R.id.qs_interaction_layout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the room shows it at its place
        val (left, top) = (icon.layoutParams as ViewGroup.MarginLayoutParams).let { it.leftMargin to it.topMargin }

        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 100f).forEach { (action, dy) ->
            icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 200f - dy, 300f + dy, 0))
        }
        assertEquals(left - 100 to top + 100, (icon.layoutParams as ViewGroup.MarginLayoutParams).let { it.leftMargin to it.topMargin })
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, 400f, 0)) // let go: it docks at a side, with no crash
    }
}
