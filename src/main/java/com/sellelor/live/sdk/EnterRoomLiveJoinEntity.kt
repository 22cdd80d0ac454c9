package com.sellelor.live.sdk

import com.sellelor.live.db.QSLiveDataBaseManager
import kotlinx.coroutines.CoroutineScope
import conference.model.LiveJoinEntity

/**
 * Updates the stored join entity with the user info of the request.
 */
suspend fun CoroutineScope.enterRoomLiveJoinEntity(req: QSLiveReq): LiveJoinEntity? {
    // Without a DAO nothing is updated and null is returned.
    val joinEntityDao = QSLiveDataBaseManager.getLiveDataDao() ?: return null
    // A missing phone is stored as an empty string.
    return joinEntityDao.updateUserInfo(
        req.conferenceId,
        req.email,
        req.phone ?: "",
        req.userName
    )
}
