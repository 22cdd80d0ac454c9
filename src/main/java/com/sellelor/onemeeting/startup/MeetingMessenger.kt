/*
 * Adapts CustomMessenger to the IMessenger interface. Incoming traffic goes through a lazily built
 * MessageListener2, which is registered with CustomMessenger when an instance is constructed. That
 * listener relays each received text, custom, chat-room and chat-room custom message to the
 * matching MessageService method. Outgoing calls take the opposite path: each send method forwards
 * to CustomMessenger and returns its Boolean result. init turns InitParam into a MessengerConfig,
 * onRoleChanged forwards the new role, and release logs out.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import com.sellelor.onemeeting.biz.messenger.CustomMessenger
import com.sellelor.onemeeting.biz.messenger.MessageListener2
import com.sellelor.onemeeting.biz.messenger.MessengerConfig
import com.cydelix.messenger.IMessenger
import com.cydelix.messenger.InitParam
import com.cydelix.messenger.MessageService

class MeetingMessenger: IMessenger {

    /**
     * MessengerCallback Implementation
     */
    private val messengerCallback by lazy {
        // The lazy value is first read in the init block below, so every instance builds and
        // registers its own listener at construction.
        object : MessageListener2 {

            override fun onMessageReceived(from: String, content: String) {
                MessageService.onMessageReceived(from, content)
            }

            override fun onCustomMessageReceived(from: String, content: String) {
                MessageService.onCustomMessageReceived(from, content)
            }

            /**
             * onChatRoomMessageReceived
             * <p>
             * 收到了聊天室/课堂讨论区的消息
             *
             * @param from       消息发送人
             * @param nickName
             * @param role
             * @param message    消息内容
             */
            override fun onChatRoomMessageReceived(
                from: String,
                nickName: String,
                role: Int,
                message: String
            ) {
                MessageService.onChatRoomMessageReceived(from, nickName, role, message)
            }

            override fun onChatCustomMessageReceived(from: String, message: String) {
                // The callback names differ: a chat custom message is passed on as
                // MessageService.onChatRoomCustomMessageReceived.
                MessageService.onChatRoomCustomMessageReceived(from, message)
            }
        }
    }

    init {
        // Registration happens at construction, separately from the init and release overrides.
        CustomMessenger.addListener(messengerCallback)
    }

    override fun init(context: Context, param: InitParam) {
        // Field-by-field copy of InitParam; the argument order must match MessengerConfig's
        // constructor parameters.
        val config = MessengerConfig(param.appKey, param.token, param.accId,
            param.roomId, param.tempConfId, param.role)
        CustomMessenger.init(context, config)
    }

    override fun onRoleChanged(newRole: Int) {
        CustomMessenger.setRole(newRole)
    }

    override fun release() {
        CustomMessenger.logout2()
    }

    override fun sendMessage(sessionId: String, message: String): Boolean {
        return CustomMessenger.sendTextMessage(sessionId, message)
    }

    override fun sendCustomMessage(sessionId: String, message: String): Boolean {
        return CustomMessenger.sendCustomMessage(sessionId, message)
    }

    override fun sendChatRoomMessage(sessionId: String, message: String): Boolean {
        return CustomMessenger.sendChatRoomTextMessage(sessionId, message)
    }

    override fun sendChatRoomCustomMessage(sessionId: String, message: String): Boolean {
        return CustomMessenger.sendChatRoomCustomMessage(sessionId, message)
    }
}
