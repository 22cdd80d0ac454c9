/*
 * Merges a caller's default permission with an AttendeesListRule's tri-state ruling.
 */
package com.cydelix.meeting.bizeditor.edu

/**
 * The rule can only narrow the receiver, never widen it: true.wrapBy(rule returning false) is
 * false, false.wrapBy(rule returning true) stays false, and true.wrapBy(rule returning null) keeps
 * true.
 */
fun Boolean.wrapBy(rule: AttendeesListRule): Boolean {
    return rule.enable()?.run {
        if (this) {
            this@wrapBy
        } else {
            false
        }
    } ?: this
}
