package app.adapter

import com.sellelor.confchat.biz.msgmgr.Message
import datasource.DataSource2

interface MessageList : DataSource2 {
    fun update(msg: Message)
    fun add(msg: Message)
    fun delete(msg: Message)
    fun getItem(position: Int): Message
    fun indexOf(msg: Message): Int
    /**
     * The return type is non-null, so a missing seq cannot be reported as null.
     */
    fun findBySeq(seq: Long): Message

    fun getData(): List<Message>

}
