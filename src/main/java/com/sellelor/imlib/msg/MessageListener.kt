package com.sellelor.imlib.msg

/** Hears the IM connection's text messages. */
interface MessageListener {
    fun onMessage(message: String)
}
