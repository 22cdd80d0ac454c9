package live

import android.os.Looper
import app.live.LiveGoodsListener
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.live.bean.LiveGoods
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.live.service.LiveMessageDispatcher
import live.message.LiveMessageListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Live room messages as the chat room messenger hands them to LiveMessageDispatcher: a chat line reaches the
 * room's chat listeners, an on-sale item followed by a push reaches the goods listeners with the time left
 * to show it, and a push for goods never put on sale is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomMessagesTest {

    private val chats = mutableListOf<QSMessageInfo>()
    private val pushes = mutableListOf<Pair<LiveGoods, Long>>()

    private val chatListener = object : LiveMessageListener {
        override fun onReceiveChatRoomMessage(message: QSMessageInfo) { chats.add(message) }
        override fun onReceiveChatRoomCustomMessage(message: QSMessageInfo) {}
        override fun onMemberMuted(userId: String) {}
        override fun onMuteAll(enable: Boolean) {}
        override fun onMessageDeleted(commentId: String) {}
        override fun onAnnouncementChanged(announcement: String) {}
    }

    private val goodsListener = object : LiveGoodsListener {
        override fun onLiveGoodsListChanged(list: List<LiveGoods>) {}
        override fun onLiveGoodsPushChanged(liveGoods: LiveGoods, duration: Long) { pushes.add(liveGoods to duration) }
    }

    @Before
    fun setUp() {
        PersistUtil.init(RuntimeEnvironment.getApplication(), "gnet")
        // no chat service from an earlier test's live proxy (its messenger released), as in a fresh process
        QSLiveCoreSDK::class.java.getDeclaredField("liveMessenger").apply { isAccessible = true }.set(null, null)
        QSLiveCoreSDK.init(RuntimeEnvironment.getApplication(), null)
        QSLiveCoreSDK.registerServices()
        QSLiveCoreSDK.getChatService()!!.addCallback(chatListener)
        QSLiveCoreSDK.getGoodsService()!!.addListener(goodsListener)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        QSLiveCoreSDK.release()
    }

    @Test
    fun chatLineAndGoodsPushArrive() {
        LiveMessageDispatcher.dispatchChatRoomMessage(QSMessageInfo().apply {
            uuid = "m1"; message = "hello room"; fromSessionId = "acc-7"; nickName = "Ann"
        })
        assertEquals(listOf("hello room"), chats.map { it.message })

        LiveMessageDispatcher.dispatchRoomInfoChanged("onsale_goods_12", """{"goods_id":12,"name":"Tea set","price":"39"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val startedAgo = System.currentTimeMillis() - 10_000
        LiveMessageDispatcher.dispatchRoomInfoChanged(
            "pushing_goods", """{"goods_id":12,"push_info":{"start_time":$startedAgo,"stay_time":30}}"""
        )
        assertEquals(1, pushes.size)
        assertEquals("Tea set", pushes[0].first.name)
        assertTrue(pushes[0].second in 19_000..20_000)
    }

    @Test
    fun pushOfUnknownOrExpiredGoodsIsDropped() {
        LiveMessageDispatcher.dispatchRoomInfoChanged(
            "pushing_goods", """{"goods_id":99,"push_info":{"start_time":${System.currentTimeMillis()},"stay_time":30}}"""
        )
        LiveMessageDispatcher.dispatchRoomInfoChanged("onsale_goods_5", """{"goods_id":5,"name":"Mug"}""")
        LiveMessageDispatcher.dispatchRoomInfoChanged(
            "pushing_goods", """{"goods_id":5,"push_info":{"start_time":${System.currentTimeMillis() - 60_000},"stay_time":30}}"""
        )
        assertTrue(pushes.isEmpty())
    }
}
