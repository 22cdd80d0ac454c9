package interaction

import android.content.Intent
import android.view.View
import android.widget.GridView
import com.sellelor.common.utils.ToolsUtil
import com.cydelix.interact.third.InteractionWebDialog
import com.cydelix.meeting.InMeetingScreenTest.Companion.find
import com.cydelix.meeting.InMeetingScreenTest.Companion.moreDialogEntry
import com.cydelix.meeting.ui.InMeetingActivity
import com.sellelor.dsbridge.webview.DWebView
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.cydelix.interact.InteractionHelper
import com.cydelix.interact.InteractionListDialog
import com.cydelix.service.bean.UserCustomizedRole
import com.google.gson.Gson
import com.sellelor.interaction.ui.QuestionnaireActivity
import com.sellelor.interaction.ui.RedPacketActivity
import com.sellelor.interaction.ui.dialog.prize.PrizeAddressDialog
import com.sellelor.interaction.ui.dialog.prize.PrizeStartDialog
import com.sellelor.interaction.ui.dialog.prize.PrizeResultDialog
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cydelix.TangSdkApp
import com.netease.nimlib.sdk.chatroom.OtherMember
import com.cydelix.messenger.MessageService
import com.cydelix.service.ConfigService
import com.cydelix.data.ExtraInfoResp
import com.cydelix.service.JoinedMeeting
import com.cydelix.service.RewardService
import com.cydelix.service.ServiceManager
import com.cydelix.service.JoinedMeeting.Companion.await
import com.sellelor.interaction.R
import com.cydelix.user.ui.UserUnJoinActivity
import com.sellelor.interaction.RealInteraction
import com.cydelix.interact.LocalInteraction
import com.google.gson.JsonParser
import com.sellelor.interaction.ui.dialog.redpacket.PacketRainDialog
import com.sellelor.interaction.ui.dialog.reward.RewardAnimDialogFragment
import com.sellelor.interaction.ui.dialog.redpacket.ReceiveRedPacketFragment
import com.sellelor.interaction.ui.dialog.redpacket.RedPacketListDialogFragment
import com.sellelor.interaction.ui.dialog.redpacket.SelectPacketTypeDialogFragment
import com.sellelor.interaction.ui.dialog.sign.SignDialog
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment
import com.sellelor.interaction.ui.dialog.vote.ChoiceAdapter
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.interaction.vm.SignViewModel
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.InteractionProxy
import com.sellelor.onemeeting.proxy.MessengerProxy
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Interaction in a joined meeting: the SDK's interaction proxy is set up as the app
 * does, the IM start hands the room to it, and the host's interaction messages reach the in-meeting screen.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionJobsTest {

    private lateinit var meeting: JoinedMeeting
    private val standIn = InteractionServerStandIn()
    private val server = MockWebServer()
    private val screens = mutableListOf<ActivityController<*>>()

    /** The in-meeting screen the user is on when the host's message comes. */
    private fun openScreen() = Robolectric.buildActivity(UserUnJoinActivity::class.java).setup().also { screens.add(it) }.get()

    /** The meeting screen, opened as the join opens it (voice on). */
    private fun meetingScreen() = Robolectric.buildActivity(InMeetingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), InMeetingActivity::class.java).putExtra("isVoiceOpen", true)).setup().also { screens.add(it) }.get()

    @Before
    fun setUp() {
        server.setDispatcher(standIn)
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // as StartupTangSdk does: the interaction proxy and the meeting's chat-room messenger
        SDKProxyManager.withInteractionProxy(InteractionProxy(app))
        TangSdkApp.setCustomMessenger(MessengerProxy(app))
        // the meeting's service hosts name the interaction server; the join's IM start hands the room to interaction
        meeting = JoinedMeeting().join(meetServiceUrl = server.url("/").toString())
        // a tap the last test made under 500 ms ago would swallow this test's first one (ToolsUtil)
        ToolsUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun tearDown() {
        RealInteraction.clearAllStatus()
        screens.forEach { it.pause().stop().destroy() }
        meeting.leave()
        // as the app's quit does (ConferenceService.onQuit): the next meeting must not read this one's self (joint host ...)
        ConfigService.release()
        ConfigService.extraInfo = null // the next meeting's ready screen gets its own
        server.shutdown()
        // the messenger StartupTangSdk set belongs to this test's app: later tests start without it, as a fresh process
        MessageService::class.java.getDeclaredField("customMessenger").apply { isAccessible = true }.set(MessageService, null)
        SDKProxyManager.getCustomMessenger().release()
    }

    /** The host's interaction message, sent into the meeting's chat room. */
    private fun hostMessage(bizType: Int, action: Int, content: String) {
        OtherMember.sendCustom(MessageService.getInitParam()!!.roomId.toString(),
            """{"type":1,"data":{"bizType":$bizType,"action":$action,"seq":1,"content":$content}}""")
    }

    @Test
    fun signInIsSent() {
        openScreen()
        hostMessage(4, 9, """{"conferenceId":"c1","createDate":"2026-12-15T08:00:00Z","endDate":"2026-12-15T09:00:00Z",
            "creator":{},"customerCode":"","duration":60,"serverTime":1797321600000,"signCount":0,"signId":31,"signRate":0,"signState":1,
            "tempConfId":"88","title":"Morning sign-in","unSignCount":0}""")
        assertTrue(await { SignDialog.getInstance()?.view != null })
        val dialog = SignDialog.getInstance()!!
        assertEquals("Morning sign-in", dialog.requireView().findViewById<TextView>(R.id.gnet_result_title_main).text.toString())
        dialog.requireView().findViewById<TextView>(R.id.gnet_result_action_txt).performClick()
        assertTrue(await { SignViewModel.isSigned(31) })
        assertEquals(listOf(RealInteraction.currentUser!!.tempUserId), standIn.signs[31L])
    }

    /** The dialog window gets no frame from the paused looper: lay it out as a phone screen would. */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun question(id: Int, title: String, survey: Int = 41) = """{"questionId":$id,"questionTitle":"$title","questionType":1,"score":10,"rightCount":0,
        "rightRate":0,"answerCount":0,"multiple":0,"answerValue":"","createDate":"2026-12-15T08:00:00Z","surveyId":$survey,
        "optionList":[{"index":0,"optionName":"yes","questionImage":"","isAnswer":1},{"index":1,"optionName":"no","questionImage":"","isAnswer":0}]}"""

    @Test
    fun quizIsAnsweredAndTheRankShows() {
        openScreen()
        hostMessage(1, 1, """{"surveyId":41,"stage":1,"surveyName":"Quiz","surveyState":1,"surveyType":1,"questionType":1,
            "tempConfId":"88","customerCode":"","conferenceId":"c1","creator":{},"quNumber":2,"rightRate":0,"answerCount":0,"allCount":0,
            "createDate":"2026-12-15T08:00:00Z","endDate":"2026-12-15T09:00:00Z","questionList":[${question(1, "First?")},${question(2, "Second?")}]}""")
        assertTrue(await { InteractionVoteDialogFragment.getQuestionFragment()?.view != null })
        val dialog = InteractionVoteDialogFragment.getQuestionFragment()!!
        val decor = dialog.dialog!!.window!!.decorView
        // both question pages, each answered with its first option
        val lists = mutableListOf<RecyclerView>()
        assertTrue(await {
            layOut(decor)
            lists.clear()
            dialog.childFragmentManager.fragments.mapNotNullTo(lists) { it.view?.findViewById(R.id.option_list) }
            lists.size == 2 && lists.all { it.findViewHolderForAdapterPosition(0) != null }
        })
        lists.forEach { it.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        dialog.requireView().findViewById<TextView>(R.id.portrait_submit).performClick()
        assertTrue(await { standIn.answers[41L]?.size == 1 })
        // the result page follows the questions: this user answered first
        val pager = dialog.requireView().findViewById<ViewPager2>(R.id.pager)
        assertTrue(await { layOut(decor); pager.adapter!!.itemCount == 3 })
        pager.setCurrentItem(2, false)
        val rank = dialog.requireView().findViewById<TextView>(R.id.your_rank)
        await { layOut(decor); rank.text.toString() == "Your rank: 1" }
        assertEquals("Your rank: 1", rank.text.toString())
        assertEquals(2, standIn.answers[41L]!![0]["answerList"].asJsonArray.size())
    }

    /** Another member's app posts [json] to the interaction server: its answer. */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.url(path))
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body()!!.string()

    /** The host's app sends 3.00 in three shares (type 0 one packet, else a packet rain) to the interaction server, then tells the room. */
    private fun hostSendsPacket(type: Int) {
        val sent = post("/interact/envelope/send", """{"tempConfId":"88","conferenceId":"c1","redPacketType":$type,"totalAmount":300,
            "totalNum":3,"wishing":"Thanks all","creatorTempId":"9","creatorName":"Host"}""")
        hostMessage(5, 12, JsonParser.parseString(sent).asJsonObject["data"].toString())
    }

    @Test
    fun packetRainIsGrabbed() {
        openScreen()
        hostSendsPacket(1)
        assertTrue(await { PacketRainDialog.getInstance()?.view != null })
        PacketRainDialog.getInstance()!!.requireView().findViewById<TextView>(R.id.portrait_grab_packet).performClick()
        // this user's share is taken on the server and the packet list opens on it
        assertTrue(await { RedPacketListDialogFragment.instance?.isAdded == true })
        val order = standIn.packets["P1"]!!.getAsJsonArray("childOrders")[0].asJsonObject
        assertEquals("7", order["receiverTempId"].asString)
        assertEquals(100L, order["amount"].asLong)
    }

    /** The meeting's host makes this user a joint host and changes the meeting's settings: the engine reports the change. */
    private fun jointHostWith(settings: String) {
        meeting.engine.remoteJoin(9, "Host")
        meeting.engine.remotePowers(9, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_JOINT_HOST.toLong())
        meeting.engine.remoteSetting(9, """{"conferenceset":$settings}""")
    }

    @Test
    fun hostToolPanelOpensTheLotteryLaunch() {
        val screen = openScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"},"lottery":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() && RealInteraction.lottery })
        val tools = hostTools(screen)
        val texts = (0..1).map { (tools.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).children.filterIsInstance<TextView>().single().text.toString() }
        assertEquals(listOf(screen.getString(R.string.gnet_red_packet), screen.getString(R.string.gnet_prize)), texts)
        // the prize tool: nothing runs on the server, so the lottery launch opens
        tools.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(await { screen.supportFragmentManager.findFragmentByTag("PrizeLaunchDialog")?.view != null })
        assertTrue(standIn.paths.contains("/interact/activate"))
        // a draw with no title is refused in words, in the frame around the title's field
        val launch = screen.supportFragmentManager.findFragmentByTag("PrizeLaunchDialog")!!.requireView()
        launch.findViewById<View>(R.id.gnet_prize_submit).performClick()
        val error = launch.findViewById<TextView>(R.id.gnet_prize_name_error)
        assertEquals(View.VISIBLE to screen.getString(R.string.gnet_prize_name_error), error.visibility to error.text.toString())
        assertEquals(launch.findViewById<View>(R.id.gnet_prize_name_layout), launch.findViewById<View>(R.id.gnet_prize_name_edit).parent)
    }

    /** The next meeting starts from its own settings, not with the lottery the last one's host turned on. */
    @Test
    fun theNextMeetingOffersNoPrizeItsHostDidNotTurnOn() {
        val first = openScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"},"lottery":{"v":"1"}}""")
        assertTrue(await { RealInteraction.lottery })
        assertTrue(InteractionHelper.getInteractionItem().any { it.text == first.getString(R.string.gnet_prize) })
        // the app leaves that meeting (as tearDown does) and joins the next, whose host changed nothing
        screens.onEach { it.pause().stop().destroy() }.clear()
        meeting.leave()
        ConfigService.release()
        meeting = JoinedMeeting().join(meetServiceUrl = server.url("/").toString())
        val screen = openScreen()
        assertTrue(await { !RealInteraction.lottery })
        assertTrue(InteractionHelper.getInteractionItem().none { it.text == screen.getString(R.string.gnet_prize) })
    }

    /** The host's interaction panel (red packet and prize on), once its two tools are laid out. */
    private fun hostTools(screen: UserUnJoinActivity): RecyclerView {
        InteractionHelper.openHostInteractionDialog()
        var tools: RecyclerView? = null
        assertTrue(await {
            val panel = screen.supportFragmentManager.findFragmentByTag("HostInteractionDialogFragment") as? DialogFragment
            panel?.dialog?.window?.decorView?.let { layOut(it) }
            tools = panel?.view?.findViewById(R.id.gnet_interaction_recycler)
            tools?.findViewHolderForAdapterPosition(1) != null
        })
        return tools!!
    }

    /** A confirm popup on the screen's window or on a dialog over it (where BasePopupView puts it). */
    private fun confirmPopup(screen: androidx.fragment.app.FragmentActivity) = (listOf(screen.window) +
        screen.supportFragmentManager.fragments.mapNotNull { (it as? DialogFragment)?.dialog?.window })
        .firstNotNullOfOrNull { find(it.decorView, ConfirmPopupView::class.java) }

    /** The host's other client started a vote: the prize tool asks to stop it, and stops it on the server. */
    @Test
    fun hostStopsARunningVoteFromTheList() {
        val screen = openScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"},"lottery":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() && RealInteraction.lottery })
        standIn.runningSurveys[42L] = JsonParser.parseString(vote(1)).asJsonObject.apply { add("creator", JsonParser.parseString("""{"name":"Ann"}""")) }
        hostTools(screen).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var confirm: ConfirmPopupView? = null
        assertTrue(await { confirm = confirmPopup(screen); confirm != null })
        assertEquals(screen.getString(R.string.gnet_stop_interaction_tip, "Ann", screen.getString(R.string.vote)), confirm!!.contentTv.text.toString())
        confirm!!.confirmTv.performClick()
        // the vote stops on the server, then the lottery launch opens
        assertTrue(await { screen.supportFragmentManager.findFragmentByTag("PrizeLaunchDialog")?.view != null })
        assertTrue(standIn.paths.contains("/interact/survey/end"))
        assertTrue(standIn.runningSurveys.isEmpty())
    }

    private fun vote(state: Int) = """{"surveyId":42,"stage":1,"surveyName":"Lunch","surveyState":$state,"surveyType":2,"questionType":1,
        "tempConfId":"88","customerCode":"","conferenceId":"c1","creator":{},"quNumber":1,"rightRate":0,"answerCount":0,"allCount":0,
        "createDate":"2026-12-15T08:00:00Z","endDate":"2026-12-15T09:00:00Z","questionList":[${question(3, "Pizza?", 42)}]}"""

    /** The options of the dialog's one question page, once laid out. */
    private fun voteOptions(dialog: InteractionVoteDialogFragment): RecyclerView {
        var list: RecyclerView? = null
        assertTrue(await {
            layOut(dialog.dialog!!.window!!.decorView)
            list = dialog.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.option_list) }
            list?.findViewHolderForAdapterPosition(1) != null
        })
        return list!!
    }

    @Test
    fun voteIsAnsweredAndItsChoiceShowsWhenItEnds() {
        openScreen()
        hostMessage(2, 4, vote(1))
        assertTrue(await { InteractionVoteDialogFragment.getVoteFragment()?.view != null })
        val dialog = InteractionVoteDialogFragment.getVoteFragment()!!
        // sent unanswered: refused, the refusal over the vote dialog
        dialog.requireView().findViewById<TextView>(R.id.portrait_submit).performClick()
        val refusal = find(dialog.dialog!!.window!!.decorView, ConfirmPopupView::class.java)
        assertEquals(dialog.getString(R.string.unanswered_vote_tip), refusal!!.contentTv.text.toString())
        Thread.sleep(800) // the vote button takes one tap in 800 ms
        voteOptions(dialog).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.requireView().findViewById<TextView>(R.id.portrait_submit).performClick()
        assertTrue(await { standIn.answers[42L]?.size == 1 && !dialog.isAdded })
        assertEquals("[1]", standIn.answers[42L]!![0]["answerList"].asJsonArray[0].asJsonObject["answerIndex"].toString())
        // the host ends the vote: it opens again with this user's choice
        hostMessage(2, 6, vote(2))
        assertTrue(await { InteractionVoteDialogFragment.getVoteFragment()?.takeIf { it !== dialog }?.view != null })
        val options = voteOptions(InteractionVoteDialogFragment.getVoteFragment()!!)
        assertTrue(await { (options.adapter as ChoiceAdapter).selectedIds == setOf(1) })
    }

    /** A vote dialog the system recreates in a new process, where no survey is held, closes instead of crashing. */
    @Test
    fun aVoteDialogRecreatedWithoutItsSurveyCloses() {
        openScreen()
        hostMessage(2, 4, vote(1))
        assertTrue(await { InteractionVoteDialogFragment.getVoteFragment()?.view != null })
        RealInteraction.interactionViewModel.surveyInfo.value = null // as in a new process
        screens.last().recreate()
        assertTrue(await { (screens.last().get() as UserUnJoinActivity).supportFragmentManager.fragments.none { it is InteractionVoteDialogFragment } })
    }

    @Test
    fun redPacketIsSentAndGrabbed() {
        openScreen()
        hostSendsPacket(0)
        // the list's page of the packet (the list makes it again when the packet's state changes)
        fun page(): View? {
            RedPacketListDialogFragment.instance?.dialog?.window?.decorView?.let { layOut(it) }
            return RedPacketListDialogFragment.instance?.takeIf { it.isAdded }?.childFragmentManager?.fragments
                ?.filterIsInstance<ReceiveRedPacketFragment>()?.firstNotNullOfOrNull { it.view }
        }
        assertTrue(await { page() != null })
        page()!!.findViewById<TextView>(R.id.portrait_open_packet).performClick()
        // this user's share: a third of the packet
        assertTrue(await { RealInteraction.redPacketViewModel.grabResultsByOrder.value?.get("P1") != null })
        val order = standIn.packets["P1"]!!.getAsJsonArray("childOrders")[0].asJsonObject
        assertEquals("7", order["receiverTempId"].asString)
        assertEquals(100L, order["amount"].asLong)
        // the opened packet asks for its details: they list its shares, this user's received, and the page shows it received (no "Tap to save")
        assertTrue(await { RealInteraction.redPacketViewModel.packetDetailResult.data?.childOrders?.map { it.receiverTempId } == listOf("7") })
        assertTrue(await { page()?.findViewById<View>(R.id.portrait_wechat_layout)?.visibility == View.VISIBLE })
    }

    @Test
    fun hostLaunchesADrawEndsItAndSeesItsWinner() {
        val screen = openScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"},"lottery":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() && RealInteraction.lottery })
        // the meeting's interaction list (More → Interaction): prize
        InteractionHelper.getInteractionItem().first { it.text == screen.getString(R.string.gnet_prize) }.click()
        var launch: View? = null
        assertTrue(await { launch = screen.supportFragmentManager.findFragmentByTag("PrizeLaunchDialog")?.view; launch != null })
        launch!!.findViewById<EditText>(R.id.gnet_prize_name_edit).setText("Lantern set")
        launch!!.findViewById<EditText>(R.id.gnet_prize_count_edit).setText("3")
        launch!!.findViewById<View>(R.id.gnet_prize_submit).performClick()
        // the server keeps the draw and the host's draw dialog opens on it
        var end: View? = null
        assertTrue(await { end = screen.supportFragmentManager.findFragmentByTag("HostPrizeLaunchDialog")?.view; end != null })
        val draw = standIn.draws.values.single()
        assertEquals("Lantern set", draw["prizeTitle"].asString)
        // a participant's app joins the draw, then the host ends it now
        post("/interact/prize/grab", """{"prizeId":${draw["prizeId"]},"userInfo":{"tempUserId":"8","name":"Bob"}}""")
        end!!.findViewById<View>(R.id.gnet_prize_launch).performClick()
        // the winners dialog names the participant
        fun winner(): TextView? {
            val winners = screen.supportFragmentManager.findFragmentByTag("HostPrizeWinnerDialog") as? DialogFragment
            winners?.dialog?.window?.decorView?.let { layOut(it) }
            return winners?.view?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.gnet_winner_name)
        }
        assertTrue(await { winner()?.text?.toString() == "Bob" })
        assertEquals(2, standIn.draws.values.single()["prizeState"].asInt)
    }

    /** The host's earlier draws (Prize → "Earlier prizes"): a row opens its winners, whose back control returns to the list. */
    @Test
    fun hostOpensAnEarlierDrawsWinnersAndGoesBack() {
        val screen = openScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"},"lottery":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() && RealInteraction.lottery })
        standIn.draws["65"] = JsonParser.parseString("""{"prizeId":65,"conferenceId":"${RealInteraction.confInfoInstance!!.conferenceId}",
            "prizeTitle":"Teapot set","prizeNumber":1,"prizeState":2,"winners":[{"user":{"tempUserId":"8","name":"Bob"}}]}""").asJsonObject
        InteractionHelper.getInteractionItem().first { it.text == screen.getString(R.string.gnet_prize) }.click()
        var launch: View? = null
        assertTrue(await { launch = screen.supportFragmentManager.findFragmentByTag("PrizeLaunchDialog")?.view; launch != null })
        launch!!.findViewById<View>(R.id.gnet_history_prize_layout).performClick()
        val history = { screen.supportFragmentManager.findFragmentByTag("HostPrizeHistoryDialog") as? DialogFragment }
        fun row(): TextView? {
            history()?.dialog?.window?.decorView?.let { layOut(it) }
            return history()?.view?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0)?.itemView as? TextView
        }
        assertTrue(await { row()?.text?.toString() == "Teapot set (1)" })
        row()!!.performClick()
        val winners = { screen.supportFragmentManager.findFragmentByTag("HostPrizeWinnerDialog") as? DialogFragment }
        fun winner(): TextView? {
            winners()?.dialog?.window?.decorView?.let { layOut(it) }
            return winners()?.view?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.gnet_winner_name)
        }
        assertTrue(await { winner()?.text?.toString() == "Bob" })
        val back = winners()!!.requireView().findViewById<View>(R.id.gnet_interaction_back_img)
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        assertTrue(await { winners() == null })
        assertTrue(history()!!.dialog!!.isShowing)
    }

    /** The host ends a draw this user won: the result shows once (a repeated stop shows no second), More offers Reward and its record lists the win. */
    @Test
    fun aWonDrawOffersRewardInMoreAndItsRecord() {
        val screen = meetingScreen()
        val draw = """{"prizeId":"64","prizeTitle":"Teapot set","prizeNumber":1,"prizeState":2,"winners":[{"user":${Gson().toJson(RealInteraction.currentUser)}}]}"""
        standIn.draws["64"] = JsonParser.parseString(draw).asJsonObject
        hostMessage(3, 8, draw)
        assertTrue(await { RealInteraction.prizeResultDialog?.view != null })
        // closed with the address left for later; the host's stop again shows no second result
        RealInteraction.prizeResultDialog!!.requireView().findViewById<View>(R.id.img_prize_result_close).performClick()
        var later: ConfirmPopupView? = null
        assertTrue(await { later = confirmPopup(screen); later != null })
        later!!.cancelTv.performClick()
        assertTrue(await { screen.supportFragmentManager.fragments.none { it is PrizeResultDialog } })
        hostMessage(3, 8, draw)
        moreDialogEntry(screen, com.cydelix.tangmeeting.R.id.toolbar_more_gv, com.cydelix.tangmeeting.R.id.item_tool_text,
            screen.getString(R.string.gnet_tool_prize)).performClick()
        fun row(): View? {
            val history = screen.supportFragmentManager.findFragmentByTag("PrizeHistoryDialogFragment") as? DialogFragment
            history?.dialog?.window?.decorView?.let { layOut(it) }
            return history?.view?.findViewById<RecyclerView>(R.id.gnet_history_prize_recycler)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        assertTrue(await { row() != null })
        assertEquals("Teapot set", row()!!.findViewById<TextView>(R.id.tv_prize_user_award_title).text.toString())
        assertTrue(screen.supportFragmentManager.fragments.none { it is PrizeResultDialog })
    }

    @Test
    fun lotteryIsWonAndTheAddressIsSent() {
        val screen = openScreen()
        hostMessage(3, 7, """{"prizeId":"61","prizeTitle":"Spring draw","prizeNumber":1,"prizeState":1}""")
        assertTrue(await { PrizeStartDialog.instance?.view != null })
        // the draw ends with this user among the winners
        val self = Gson().toJson(RealInteraction.currentUser)
        hostMessage(3, 8, """{"prizeId":"61","prizeTitle":"Spring draw","prizeNumber":1,"prizeState":2,"winners":[{"user":$self}]}""")
        assertTrue(await { RealInteraction.prizeResultDialog?.view != null })
        RealInteraction.prizeResultDialog!!.requireView().findViewById<View>(R.id.tv_prize_to_address).performClick()
        var form: View? = null
        assertTrue(await { form = screen.supportFragmentManager.fragments.firstOrNull { it is PrizeAddressDialog }?.view; form != null })
        form!!.findViewById<EditText>(R.id.gnet_prize_name).setText("Ann")
        form!!.findViewById<EditText>(R.id.gnet_prize_phone).setText("13800000000")
        form!!.findViewById<EditText>(R.id.gnet_prize_address).setText("1 Main St")
        form!!.findViewById<View>(R.id.gnet_prize_btn).performClick()
        assertTrue(await { standIn.addresses[61L] != null })
        assertEquals("1 Main St", standIn.addresses[61L]!!["priAddress"].asString)
        // the phone with the form's country code (+86 unless another is picked)
        assertEquals("+86 13800000000", standIn.addresses[61L]!!["priPhone"].asString)
    }

    /** The draw's dialogs open as the screen is recreated (e.g. turned) come back on their draw instead of crashing. */
    @Test
    fun theDrawsDialogsComeBackWhenTheScreenIsRecreated() {
        openScreen()
        hostMessage(3, 7, """{"prizeId":"63","prizeTitle":"Autumn draw","prizeNumber":1,"prizeState":1}""")
        assertTrue(await { PrizeStartDialog.instance?.view != null })
        val started = PrizeStartDialog.instance
        screens.last().recreate()
        assertTrue(await { PrizeStartDialog.instance.let { it !== started && it?.view != null } })
        assertEquals("63", PrizeStartDialog.instance!!.prizeId)
        // the draw ends with this user among the winners: the result, recreated, still offers the address
        val self = Gson().toJson(RealInteraction.currentUser)
        hostMessage(3, 8, """{"prizeId":"63","prizeTitle":"Autumn draw","prizeNumber":1,"prizeState":2,"winners":[{"user":$self}]}""")
        assertTrue(await { RealInteraction.prizeResultDialog?.view != null })
        screens.last().recreate()
        fun result() = (screens.last().get() as UserUnJoinActivity).supportFragmentManager.fragments.filterIsInstance<PrizeResultDialog>().singleOrNull()
        assertTrue(await { result()?.view != null })
        assertEquals(View.VISIBLE, result()!!.requireView().findViewById<View>(R.id.tv_prize_to_address).visibility)
        assertEquals("Autumn draw", result()!!.requireView().findViewById<TextView>(R.id.tv_prize_reward_subtitle).text.toString())
    }

    @Test
    fun lotteryGrabIsTakenIntoTheDraw() {
        openScreen()
        // the meeting lets attendees join a draw (its extra info, as the ready screen gets it)
        ConfigService.extraInfo = Gson().fromJson("""{"eventSettings":{"audience_properties":{"net":{"attendeeLottery":"1"}}}}""", ExtraInfoResp::class.java)
        // the host started a draw of one prize on the server
        standIn.draws["62"] = JsonParser.parseString("""{"prizeId":"62","prizeTitle":"Summer draw","prizeNumber":1,"prizeState":1,"winners":[]}""").asJsonObject
        hostMessage(3, 7, """{"prizeId":"62","prizeTitle":"Summer draw","prizeNumber":1,"prizeState":1}""")
        assertTrue(await { PrizeStartDialog.instance?.view != null })
        PrizeStartDialog.instance!!.requireView().findViewById<View>(R.id.gnet_join_prize_btn).performClick()
        // this user's grab fills the draw: it ends with this user as its winner, and the result shows the win
        assertTrue(await { RealInteraction.prizeResultDialog?.view?.findViewById<View>(R.id.tv_prize_to_address)?.visibility == View.VISIBLE })
        assertEquals("7", standIn.draws["62"]!!.getAsJsonArray("winners")[0].asJsonObject["user"].asJsonObject["tempUserId"].asString)
    }

    @Test
    fun prizeHistoryListsTheWinAndTakesItsAddress() {
        val screen = openScreen()
        // the server drew this user in the spring draw
        standIn.draws["61"] = JsonParser.parseString("""{"prizeId":"61","prizeTitle":"Spring draw","prizeNumber":1,"prizeState":2,
            "winners":[{"user":${Gson().toJson(RealInteraction.currentUser)}}]}""").asJsonObject
        InteractionHelper.openHistoryPrizeDialog() // the meeting's award record
        fun row(): View? {
            val history = screen.supportFragmentManager.findFragmentByTag("PrizeHistoryDialogFragment") as? DialogFragment
            history?.dialog?.window?.decorView?.let { layOut(it) }
            return history?.view?.findViewById<RecyclerView>(R.id.gnet_history_prize_recycler)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        assertTrue(await { row() != null })
        assertEquals("Spring draw", row()!!.findViewById<TextView>(R.id.tv_prize_user_award_title).text.toString())
        row()!!.findViewById<View>(R.id.tv_prize_reward_to_address).performClick()
        var form: View? = null
        assertTrue(await { form = screen.supportFragmentManager.fragments.firstOrNull { it is PrizeAddressDialog }?.view; form != null })
        form!!.findViewById<EditText>(R.id.gnet_prize_name).setText("Ann")
        form!!.findViewById<EditText>(R.id.gnet_prize_phone).setText("13800000000")
        form!!.findViewById<EditText>(R.id.gnet_prize_address).setText("1 Main St")
        form!!.findViewById<View>(R.id.gnet_prize_btn).performClick()
        // the list is fetched again: the address is in, the row's button is off
        assertTrue(await { row()?.findViewById<View>(R.id.tv_prize_reward_to_address)?.isEnabled == false })
    }

    @Test
    fun aCrownForThisUserPlaysTheRewardAnimation() {
        openScreen()
        ServiceManager.getService<RewardService>() // the meeting's video pool holds it (RewardViewModel)
        // the host crowns this user: a custom message through the meeting
        meeting.engine.remoteCustomMessage(9, """onReceiveRewards,{"count":1,"fromType":0,"fromUserId":9,"roomIds":[],"type":0,"userIds":[7]}""")
        fun text() = RewardAnimDialogFragment.instance?.view?.findViewById<TextView>(R.id.prize_text)?.text?.toString()
        assertTrue(await { text() == RuntimeEnvironment.getApplication().getString(R.string.gnet_prize_crown_tip) })
    }

    @Test
    fun theInteractionIconLoadsItsPicture() {
        val screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val floatView = com.cydelix.interact.InteractionFloatView(screen)
        // a plain image load: no crop, circle or grey asked for
        floatView.updateInteraction(com.cydelix.degelate.base.InteractionViewConfig(true, android.R.drawable.ic_menu_help, null, "Vote", true))
        assertEquals(View.VISIBLE, floatView.findViewById<View>(com.cydelix.tangmeeting.R.id.interaction_icon).visibility)
    }

    @Test
    fun questionnaireOpensItsPage() {
        val screen = meetingScreen()
        hostMessage(10, 22, """{"surveyId":51,"stage":1,"surveyName":"Feedback","surveyState":1,"surveyType":3,"questionType":1,
            "tempConfId":"88","customerCode":"","conferenceId":"c1","creator":{},"quNumber":0,"rightRate":0,"answerCount":0,"allCount":0,
            "createDate":"2026-12-15T08:00:00Z","endDate":"2026-12-15T09:00:00Z","questionList":[]}""")
        assertTrue(await { RealInteraction.currentInteractionModel?.bizType == 10 })
        // the meeting screen's interaction icon (InteractionFloatView) shows the questionnaire: tapping it opens the page
        val icon = screen.findViewById<View>(com.cydelix.tangmeeting.R.id.float_interaction)
        assertTrue(await { icon.visibility == View.VISIBLE })
        while (shadowOf(screen).nextStartedActivity != null) Unit
        icon.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(QuestionnaireActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(QuestionnaireActivity::class.java, started).setup().get()
        val web = page.findViewById<ViewGroup>(R.id.questionnaire_layout).children.filterIsInstance<WebView>().single()
        assertEquals("file:///android_asset/wenjuan/index.html?#/wenjuan", shadowOf(web).lastLoadedUrl)
        assertTrue(page.assets.open("wenjuan/index.html").reader().readText().contains("getQuestionInfo"))
        // what the page asks the app for when it loads
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        val info = JsonParser.parseString(JsonParser.parseString(call.invoke(bridge, "getQuestionInfo", "{}") as String).asJsonObject["data"].asString).asJsonObject
        assertEquals(server.url("/").toString(), info["config"].asJsonObject["baseUrl"].asString)
        page.finish()
    }

    /** The questionnaire page's host lets a raised hand speak: that member is invited to speak, not stopped. */
    @Test
    fun theQuestionnairePageInvitesAMemberToSpeak() {
        meetingScreen()
        meeting.engine.remoteJoin(9, "Ann")
        val page = Robolectric.buildActivity(QuestionnaireActivity::class.java).setup().also { screens.add(it) }.get()
        val web = page.findViewById<ViewGroup>(R.id.questionnaire_layout).children.filterIsInstance<WebView>().single()
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "inviteUserSpeak", """{"data":9}""")
        assertTrue(meeting.engine.sentCustomMessages().toString(), await { "[9] inviteSpeaking" in meeting.engine.sentCustomMessages() })
    }

    /** A third-party tool the host starts opens its page over the in-meeting screen, and the page closes it. */
    @Test
    fun aThirdPartyToolOpensItsPageOnTheMeetingScreen() {
        meetingScreen()
        hostMessage(128, 128, """{"uuid":"u1","url":"http://tools.local/vote?uuid=u1","name":"Vote"}""")
        assertTrue(await { (ShadowDialog.getLatestDialog() as? InteractionWebDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as InteractionWebDialog
        val web = dialog.window!!.decorView.let { decor -> find(decor, DWebView::class.java)!! }
        assertEquals("http://tools.local/vote?uuid=u1", shadowOf(web).lastLoadedUrl)
        // the page asks who it runs for, then closes itself
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        call.invoke(bridge, "getSelf", """{"_dscbstub":"cb1"}""")
        assertTrue(await { shadowOf(web).lastEvaluatedJavascript?.contains(Regex("""^cb1\(.*userId\\*":7""")) == true })
        call.invoke(bridge, "close", """{"_dscbstub":"cb2"}""")
        assertTrue(await { !dialog.isShowing })
    }

    /** The meeting screen's interaction tool list starts the red packet a joint host taps in it. */
    @Test
    fun theToolListOnTheMeetingScreenStartsTheRedPacket() {
        val screen = meetingScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() })
        // the screen's own start (permission request ...) is not the tool's
        while (shadowOf(screen).nextStartedActivity != null) Unit
        screen.handleInteraction()
        var grid: GridView? = null
        assertTrue(await { layOut(screen.window.decorView); grid = find(screen.window.decorView, GridView::class.java); (grid?.childCount ?: 0) > 0 })
        // the tool list's own (local) tool: a third party's tool of an earlier meeting may stand beside it
        grid!!.getChildAt((0 until grid!!.childCount).first { grid!!.adapter.getItem(it) is LocalInteraction }).performClick()
        assertTrue(await { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(RedPacketActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** The meeting screen's tool list shows under its title; its close control shows its word and closes it. */
    @Test
    fun theToolListShowsItsTitleAndClosesFromItsCloseControl() {
        val screen = meetingScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() })
        screen.handleInteraction()
        val list = { find(screen.window.decorView, InteractionListDialog::class.java) }
        val close = { list()?.findViewById<View>(R.id.iv_back) }
        assertTrue(await { layOut(screen.window.decorView); close()?.isShown == true && close()!!.width > 0 })
        assertEquals(screen.getString(R.string.gnet_interaction_tool), list()!!.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(screen.getString(R.string.gnet_dialog_close), list()!!.findViewById<TextView>(R.id.gnet_interaction_close_layout).text.toString())
        close()!!.performClick()
        assertTrue(await { close() == null })
    }

    /** The send page the meeting's interaction list opens on its red packet item. */
    private fun packetPage(screen: UserUnJoinActivity): RedPacketActivity {
        InteractionHelper.getInteractionItem().first { it.text == screen.getString(R.string.gnet_red_packet) }.click()
        return Robolectric.buildActivity(RedPacketActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { screens.add(it) }.get()
    }

    @Test
    fun hostSendsARedPacket() {
        val screen = openScreen()
        // the meeting's host makes this user a joint host and turns red packets on
        jointHostWith("""{"redEnvelope":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() })
        val send = packetPage(screen)
        // the type row opens the type sheet: a lucky packet's amount is its total
        send.findViewById<View>(R.id.packet_section).performClick()
        val sheet = { send.supportFragmentManager.fragments.filterIsInstance<SelectPacketTypeDialogFragment>().firstOrNull { it.view != null } }
        assertTrue(await { sheet() != null })
        sheet()!!.requireView().findViewById<View>(R.id.lucky_packet).performClick()
        assertTrue(await { send.findViewById<TextView>(R.id.price_title).text == send.getString(R.string.packet_total_amount) })
        send.findViewById<EditText>(R.id.packet_count_edit).setText("3")
        send.findViewById<EditText>(R.id.packet_price_edit).setText("3")
        send.findViewById<View>(R.id.send_packet_button).performClick()
        assertTrue(standIn.paths.toString(), await { standIn.packets.isNotEmpty() })
        assertEquals(3, standIn.packets.values.single()["totalNum"].asInt)
        assertEquals(2, standIn.packets.values.single()["redPacketType"].asInt)
        send.finish()
    }

    /** A plain packet's amount is each share's: two for each of five shares is ten in all, and it goes out. */
    @Test
    fun aPlainPacketOfTwoForEachOfFiveIsSent() {
        val screen = openScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() })
        val send = packetPage(screen)
        send.findViewById<EditText>(R.id.packet_count_edit).setText("5")
        send.findViewById<EditText>(R.id.packet_price_edit).setText("2")
        assertEquals("10", send.findViewById<TextView>(R.id.total_price).text.toString())
        send.findViewById<View>(R.id.send_packet_button).performClick()
        assertTrue(standIn.paths.toString(), await { standIn.packets.isNotEmpty() })
        assertEquals(5, standIn.packets.values.single()["totalNum"].asInt)
        send.finish()
    }

    /** A red packet sent while a draw runs: the host is asked, the draw is cancelled and the packet goes out. */
    @Test
    fun aDrawRunningIsCancelledForARedPacket() {
        val screen = openScreen()
        jointHostWith("""{"redEnvelope":{"v":"1"}}""")
        assertTrue(await { RealInteraction.isRedEnvelopeAvailable() })
        standIn.draws["63"] = JsonParser.parseString("""{"prizeId":"63","prizeTitle":"Autumn draw","prizeNumber":1,"prizeState":1,"winners":[]}""").asJsonObject
        val send = packetPage(screen)
        send.findViewById<EditText>(R.id.packet_count_edit).setText("3")
        send.findViewById<EditText>(R.id.packet_price_edit).setText("3")
        send.findViewById<View>(R.id.send_packet_button).performClick()
        var confirm: ConfirmPopupView? = null
        assertTrue(await { confirm = confirmPopup(send); confirm != null })
        assertEquals(send.getString(R.string.gnet_stop_interaction_tip1, send.getString(R.string.gnet_prize)), confirm!!.contentTv.text.toString())
        assertTrue(standIn.packets.isEmpty())
        confirm!!.confirmTv.performClick()
        assertTrue(standIn.paths.toString(), await { standIn.packets.isNotEmpty() })
        assertEquals(null, standIn.draws["63"])
        send.finish()
    }
}
