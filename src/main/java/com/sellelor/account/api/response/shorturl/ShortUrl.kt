/*
 * Holds the three links of a short URL response, and each one may be null.
 */
package com.sellelor.account.api.response.shorturl

data class ShortUrl(val attendee_join_url: String?,
                    val call_in_join_url: String?,
                    val introduce_url: String?)
