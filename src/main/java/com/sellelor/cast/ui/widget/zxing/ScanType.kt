package com.sellelor.cast.ui.widget.zxing

import com.google.zxing.BarcodeFormat

enum class ScanType(val formats: List<BarcodeFormat>) {
    QR_CODE(listOf(BarcodeFormat.QR_CODE))
}
