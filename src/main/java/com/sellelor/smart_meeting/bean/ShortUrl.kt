/*
 * Holds three optional URLs: attendee join, call-in join and introduction.
 */
package com.sellelor.smart_meeting.bean

data class ShortUrl(val attendee_join_url :String?,
                    val call_in_join_url  :String?,
                    val introduce_url     :String?)
