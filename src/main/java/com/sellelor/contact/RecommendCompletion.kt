/*
 * Runs the callback with the trimmed list, then logs the full untrimmed list it was given.
 */
package com.sellelor.contact

import com.sellelor.contact.bean.db.ContactInfo

internal suspend fun logRecommendCompletion(list: List<ContactInfo>, recommendCount: Int, callback: (List<ContactInfo>?) -> Any?) {
    limitRecommendList(list, recommendCount, callback)
    ContactManager.instance.logger.i("ContactManager", "getRecommendData: onCompletion-recommendData:${list}")
}
