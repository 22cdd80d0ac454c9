/*
 * Supplies a Boolean check that reports whether the clipboard-read preference is enabled.
 */
package com.sellelor.onemeeting.ui

import app.common.AppPreferences

internal object ClipboardReadCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return AppPreferences.isClipboardReadEnabled()
    }
}
