package com.sellelor.imlib.mgr.listener

/** Hears the IM server's signals. */
interface SignalListener {
    fun onReceive(type: SignalType?, data: SignalData?)
}
