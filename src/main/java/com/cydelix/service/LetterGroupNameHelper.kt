/*
 * Puts users in groups named after the first character of letters when it is an uppercase A–Z
 * letter, and in "#" otherwise.
 */
package com.cydelix.service

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.user.UserGroupNameHelper

class LetterGroupNameHelper : UserGroupNameHelper() {

    override fun getUserGroupName(user: GNetUser): String? {
        // Null or empty letters give null, so the user goes to "#". A lowercase start such as
        // "zhang" also falls to "#".
        val firstLetter = user.letters?.getOrNull(0)

        return if (firstLetter != null && (firstLetter in 'A'..'Z')) {
            firstLetter.toString()
        } else {
            "#"
        }
    }
}
