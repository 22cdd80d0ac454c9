/*
 * Defines a list of chat messages backed by a DataSource2, with add, update and delete, and with
 * lookups by id and sender, by position or by sequence number.
 */
package app.adapter

import com.sellelor.confchat.biz.msgmgr.Message
import datasource.DataSource2

interface MessageList : DataSource2 {
    fun update(msg: Message?)
    fun add(msg: Message?)
    fun delete(msg: Message?)
    fun clear()
    fun findMessageById(msgID: Int, fromUserID: Int): Message?
    fun getLastMessage(): Message?
    fun getMessageCount(): Int
    fun containsMessage(msg: Message?): Boolean
    fun getItem(position: Int): Message
    fun indexOf(msg: Message): Int
    fun findBySeq(seq: Long): Message?

    fun getData(): List<Message>

}
