/*
 * Merges fields from the live request, registration request and messenger parameters into one
 * LiveJoinEntity for the live-data DAO.
 */
package com.sellelor.live.sdk

import com.sellelor.live.bean.MessengerInitParam
import com.sellelor.live.bean.req.RegisterLiveReq
import com.sellelor.live.db.QSLiveDataBaseManager
import kotlinx.coroutines.CoroutineScope
import conference.model.LiveJoinEntity

/**
 * Saves the join entity; returns null when no DAO is available.
 */
suspend fun CoroutineScope.saveLiveJoin(
    req: QSLiveReq,
    regReq: RegisterLiveReq,
    param: MessengerInitParam
): Unit? {
    val liveDataDao = QSLiveDataBaseManager.getLiveDataDao()
    // Null optional request fields become empty strings, and a missing eventSource falls back to
    // 7.
    val liveJoinEntity = LiveJoinEntity(
        req.conferenceId,
        req.userName,
        regReq.eventSource ?: 7,
        req.phone ?: "",
        req.email,
        req.extUserId ?: "",
        req.countryCode ?: "",
        req.umsToken ?: "",
        req.isGuest,
        regReq.openId ?: "",
        param.viewerId,
        param.accId
    )
    // The entity is built even when no DAO was returned, then simply not saved.
    return liveDataDao?.saveEntity(liveJoinEntity)
}
