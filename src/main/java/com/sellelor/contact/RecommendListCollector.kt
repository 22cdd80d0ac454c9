/*
 * Appends each non-null emitted list to the caller's mutable list; null emissions are ignored.
 */
package com.sellelor.contact

import com.sellelor.contact.bean.db.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

class RecommendListCollector(private val list: MutableList<ContactInfo>) : FlowCollector<List<ContactInfo>?> {
    override suspend fun emit(value: List<ContactInfo>?) {
        value?.let(list::addAll)
    }
}
