package com.cydelix.sdk.ui

import android.content.Context

/**
 * Setting one in QSMeetingUIConfig makes isCustomViewEnable return true.
 */
abstract class QSMeetingCustomViewProvider {
    /**
     * 观众布局
     */
    abstract fun provideCustomView(context: Context) : AudienceCustomView
}
