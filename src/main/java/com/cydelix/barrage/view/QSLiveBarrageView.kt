/*
 * Adapts LiveBarrageRecyclerView to the IBarrageLayout contract by forwarding announcement, list,
 * removal and position calls to the base view's own methods. Each incoming LiveBarrageModel is
 * copied field by field into a new BarrageMessage before it is added or set as the list, so both
 * entry points pass the same fields.
 */
package com.cydelix.barrage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import barrage.BarrageMessage
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.cydelix.barrage.model.LiveBarrageModel

class QSLiveBarrageView : LiveBarrageRecyclerView, IBarrageLayout {

    /**
     * The attrs default lets code create the view with only a context, while layout inflation
     * passes both arguments.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {}

    override fun setAnnouncementData(announcement: String) {
        setAnnouncement(announcement)
    }

    override fun setAnnouncementOnClick(onClick: () -> Unit) {
        setAnnouncementClickCallback(onClick)
    }

    override fun setNewMessageCount(count: Int) {

    }

    override fun addMessage(messageModel: LiveBarrageModel) {
        var message = BarrageMessage().apply {
            setUuid(messageModel.uuid)
            setMessage("${messageModel.message}")
            setRole(messageModel.role)
            setNickName(messageModel.nickName)
            setTemplateRole(messageModel.templateRole)
            setTemplateRoleName(messageModel.templateRoleName)
            setMsgContentType(messageModel.msgContentType)
        }
        // This call resolves to the addMessage overload that takes a BarrageMessage, not to this
        // override, so it does not recurse.
        addMessage(message)
    }

    override fun initChatRoomMessages(messageList: List<BarrageMessage>) {
        setMessageList(messageList)
    }

    /**
     * This uses the same field mapping as addMessage, so a field added to one conversion must also
     * be added to the other.
     */
    override fun initMessages(messageList: List<LiveBarrageModel>) {
        var messages = messageList.map {barrageModel->
            var message = BarrageMessage().apply {
                setUuid(barrageModel.uuid)
                setMessage("${barrageModel.message}")
                setRole(barrageModel.role)
                setNickName(barrageModel.nickName)
                setTemplateRole(barrageModel.templateRole)
                setTemplateRoleName(barrageModel.templateRoleName)
                setMsgContentType(barrageModel.msgContentType)
            }
            message
        }
        setMessageList(messages)
    }

    override fun deleteMessage(msgId: String) {
        removeMessage(msgId)
    }

    override fun setOnMessageClickListener(clickListener: View.OnClickListener) {

    }

    override fun onPosChanged() {
        onPositionChanged()
    }
}
