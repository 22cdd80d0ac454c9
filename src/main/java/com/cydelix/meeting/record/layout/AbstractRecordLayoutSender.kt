/*
 * Base for senders that send a recording layout and can be released.
 */
package com.cydelix.meeting.record.layout

import com.cydelix.meeting.pool.ViewPage

abstract class AbstractRecordLayoutSender(val contextHelper: ContextHelper) {

    /**
     * viewPage may be null.
     */
    abstract fun sendRecordLayout(poolMode: Int, viewPage: ViewPage?, isPortrait: Boolean)

    abstract fun release()
}
