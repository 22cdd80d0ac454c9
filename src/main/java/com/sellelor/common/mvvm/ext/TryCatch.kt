package com.sellelor.common.mvvm.ext

/**
 * Holds a try block and the block that handles its exceptions.
 */
class TryCatch {
    /**
     * Only the most recent block passed to onCatch or onTry is kept; each call replaces the
     * previous one.
     */
    private var catchBlock: ((Throwable) -> Unit)? = null
    private var tryBlock: (() -> Unit)? = null

    fun onCatch(block: (Throwable) -> Unit) {
        catchBlock = block
    }

    fun onTry(block: () -> Unit) {
        tryBlock = block
    }
}
