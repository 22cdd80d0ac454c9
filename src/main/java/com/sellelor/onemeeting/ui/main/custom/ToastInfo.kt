/*
 * Wraps a single nullable message string.
 */
package com.sellelor.onemeeting.ui.main.custom

data class ToastInfo(
    val msg: String?
)
