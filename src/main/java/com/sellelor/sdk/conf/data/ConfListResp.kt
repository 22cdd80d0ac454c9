/*
 * Holds two non-null string fields, icalendar and pagecount.
 */
package com.sellelor.sdk.conf.data

data class ConfListResp(
        val icalendar:String,
        val pagecount:String
)
