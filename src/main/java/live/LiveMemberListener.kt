package live

import com.sellelor.live.bean.QSLiveUserInfo

/**
 * Notified when a live member is added, changed, removed by id, or kicked out.
 */
interface LiveMemberListener {
    /**
     * 与会者对象
     * @param user
     */
    fun onMemberAdd(user: QSLiveUserInfo)

    /**
     * 更新与会者
     * @param user
     */
    fun onMemberChanged(user: QSLiveUserInfo)

    /**
     * 移除与会者
     * @param userId
     */
    fun onMemberRemove(userId: String)

    /**
     * 与会者被踢出会议通知
     */
    fun onKickOut()
}
