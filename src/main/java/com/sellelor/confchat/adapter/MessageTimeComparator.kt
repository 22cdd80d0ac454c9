/*
 * Orders messages by timestamp, newest first, for the first sorting pass in filterNewMessages.
 */
package com.sellelor.confchat.adapter

import com.sellelor.confchat.biz.msgmgr.Message

class MessageTimeComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as Message).timestamp, (o1 as Message).timestamp)
    }
}
