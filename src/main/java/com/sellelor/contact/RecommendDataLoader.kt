/*
 * Streams fetched lists into the caller's list, passes that list to the callback on completion,
 * and only logs errors.
 */
package com.sellelor.contact

import com.sellelor.contact.bean.db.ContactInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun loadRecommendData(list: MutableList<ContactInfo>, recommendCount: Int, callback: (List<ContactInfo>?) -> Any?) {
    flow<List<ContactInfo>?> { fetchRecommendData() }
            .onStart { logRecommendStart() }
            .onCompletion { logRecommendCompletion(list, recommendCount, callback) }
            .catch { logRecommendError(it) }
            .collect(RecommendListCollector(list))
}
