package config

import android.content.Context
import box.state.BoxStateListener

object CastConfig {
    private var spc = ""
    private var listener: BoxStateListener? = null

    fun setSpc(spc: String) {
        this.spc = spc
    }

    fun defaultSpc(): String = spc

    /** Opens the scanner; 0 when it was started. */
    fun startScan(context: Context, start: () -> Unit): Int {
        start()
        return 0
    }

    /** The box code of a scanned QR text: its first "spc_num=" parameter, when that is 6 characters long. */
    fun parseBoxCode(result: String): String? {
        val code = "$result&".split("&").firstOrNull { it.startsWith("spc_num=") }?.removePrefix("spc_num=")
        return if (code?.length == 6) code else null
    }

    /** How long the box has to answer a call, in milliseconds. */
    fun callTimeout(): Long = 15_000

    fun setCallback(listener: BoxStateListener?) {
        this.listener = listener
    }

    fun callback(): BoxStateListener? = listener
}
