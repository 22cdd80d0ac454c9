package com.sellelor.imlib.mgr.listener

import im.listener.MessageListener2

/**
 * Hears the IM messages of one app id.
 */
fun interface OnMessageListener : MessageListener2
