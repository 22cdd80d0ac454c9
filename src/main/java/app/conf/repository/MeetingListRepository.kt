/*
 * Builds a meeting-list request from the caller's filters and returns the ResponseData that
 * getResponse produces for it.
 */
package app.conf.repository

import com.sellelor.account.api.response.ResponseData
import com.sellelor.db.entity.ConferenceEntity
import com.sellelor.network.ConfClientRequest
import com.sellelor.network.ConfRetrofitHelper
import com.sellelor.network.MeetingListRequest
import com.sellelor.network.getResponse

/**
 * 会议列表仓库
 */
class MeetingListRepository {

    companion object

    /**
     * Returns the shared client, so every query on every instance goes through the same request
     * object.
     */
    fun getClient(): ConfClientRequest {
        return ConfRetrofitHelper.confClientRequest
    }

    /**
     * 请求会议列表数据
     */
    fun queryMeetingList(
        startTime: Long?,
        endTime: Long?,
        eventIdFilter: Int?,
        limit: Int?,
        asc: Boolean
    ): ResponseData<List<ConferenceEntity>> {
        // The keyword is always null, and null filters are passed through unchanged.
        return getClient().requestMeetingList(
            MeetingListRequest(
                startTime = startTime,
                endTime = endTime,
                limit = limit,
                eventIdFilter = eventIdFilter,
                asc = asc,
                keyword = null
            )
        ).getResponse()
    }
}
