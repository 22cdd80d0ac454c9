/*
 * Contract for a custom audience layout; it hands back a FrameLayout meant to hold video.
 */
package com.cydelix.sdk.ui

import android.widget.FrameLayout

interface AudienceCustomView {
    fun getVideoContainer(): FrameLayout
}
