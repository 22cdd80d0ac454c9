package com.sellelor.cast.ui.widget.zxing

interface ScanResultListener {
    /** A decoded code; true when it was taken, false to keep scanning. */
    fun onScanResult(result: String): Boolean
}
