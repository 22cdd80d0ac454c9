package com.cydelix.barrage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import barrage.BarrageMessage
import com.cydelix.barrage.adapter.LiveBarrageAdapter
import com.cydelix.barrage.model.LiveBarrageModel

/**
 * 弹幕列表 (chat without review): the announcement on top and the messages in a list below it,
 * newest at the bottom.
 */
class LiveBarrageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IBarrageLayout {

    private val announcementView = TextView(context).apply { visibility = View.GONE }

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }

    private val adapter = LiveBarrageAdapter()

    init {
        recyclerView.adapter = adapter
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(announcementView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun setAnnouncementData(announcement: String) {
        announcementView.text = announcement
        announcementView.visibility = if (announcement.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setAnnouncementOnClick(onClick: () -> Unit) {
        announcementView.setOnClickListener { onClick() }
    }

    override fun setNewMessageCount(count: Int) {
    }

    override fun addMessage(messageModel: LiveBarrageModel) {
        adapter.addList(listOf(messageModel))
        recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    override fun initChatRoomMessages(messageList: List<BarrageMessage>) {
        initMessages(messageList.map {
            LiveBarrageModel().apply {
                uuid = it.uuid
                message = it.message
                nickName = it.nickName
                role = it.role
                templateRole = it.templateRole
                templateRoleName = it.templateRoleName
                msgContentType = it.msgContentType
            }
        })
    }

    override fun initMessages(messageList: List<LiveBarrageModel>) {
        adapter.items = messageList
        if (messageList.isNotEmpty()) {
            recyclerView.scrollToPosition(messageList.size - 1)
        }
    }

    override fun deleteMessage(msgId: String) {
        adapter.delete(adapter.items.indexOfFirst { it.uuid == msgId })
    }

    override fun setOnMessageClickListener(clickListener: View.OnClickListener) {
        recyclerView.setOnClickListener(clickListener)
    }

    override fun setBarrageAction(barrageAction: IBarrageAction) {
        adapter.setBarrageAction(barrageAction)
    }

    override fun onPosChanged() {
        recyclerView.scrollToPosition(adapter.itemCount - 1)
    }
}
