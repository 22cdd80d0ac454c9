/*
 * Callback that reports whether a newer version is available.
 */
package com.sellelor.update

interface OnVersionChangedListener {
    /**
     * 是否有新版本
     */
    fun hasNewVersion(newVersion: Boolean)
}
