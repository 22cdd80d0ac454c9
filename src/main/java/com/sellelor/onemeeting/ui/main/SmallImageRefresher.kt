/*
 * Refreshes cached small images for a path under the account's mobile, skipping when no mobile
 * exists.
 */
package com.sellelor.onemeeting.ui.main

import app.image2.ImageCache

internal class SmallImageRefresher(private val activity: MainTabActivity) : (String) -> Unit {

    override fun invoke(path: String) {
        activity.account?.profile?.mobile?.let { mobile -> ImageCache.refreshSmallImages(mobile, path) }
    }
}
