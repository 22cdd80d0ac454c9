/*
 * A no-op action: invoking it does nothing and returns Unit.
 */
package com.cydelix.meeting.ui

object HandleFloatViewAction : () -> Unit {

    override fun invoke() = Unit
}
