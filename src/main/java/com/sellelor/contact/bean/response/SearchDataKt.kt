/*
 * Maps a list of Enterprise entries to ContactInfo, one per item, keeping order.
 */
@file:JvmName("SearchDataKt")

package com.sellelor.contact.bean.response

import com.sellelor.contact.bean.db.ContactInfo

fun List<Enterprise>.convertContactInfoList() : List<ContactInfo> {
    // An empty input returns a new empty list.
    val list = mutableListOf<ContactInfo>()
    for (item in this) {
        list.add(item.convertContactInfo())
    }
    return list
}
