package com.sellelor.imlib.mgr.listener

import im.listener.NetStatusListener

/**
 * Hears the IM link status.
 */
fun interface OnNetStatusListener : NetStatusListener
