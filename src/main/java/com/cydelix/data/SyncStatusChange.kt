/*
 * Mutable pair of flags: whether syncing is on and whether a toast should show.
 */
package com.cydelix.data

data class SyncStatusChange(
        var isSync: Boolean,
        var showToast: Boolean
) {
}
