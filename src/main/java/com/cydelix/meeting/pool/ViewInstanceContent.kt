/*
 * Holds an optional placeholder text for a view instance, printed by toString.
 */
package com.cydelix.meeting.pool

/**
 * description Holder content
 */
class ViewInstanceContent {
    var placeholderText: String? = null

    override fun toString(): String {
        return "ViewInstanceContent{" +
                "placeholderText=" + placeholderText +
                '}'
    }
}
