package com.sellelor.contact

import com.sellelor.contact.bean.db.ContactInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands at most recommendCount entries to the callback on the main thread.
internal suspend fun limitRecommendList(list: List<ContactInfo>, recommendCount: Int, callback: (List<ContactInfo>?) -> Any?) {
    withContext(Dispatchers.Main) {
        // With 15 entries and recommendCount 10, only the first 10 are passed.
        if (list.size > recommendCount) callback(list.subList(0, recommendCount)) else callback(list)
    }
}
