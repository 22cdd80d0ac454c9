package invite

import meeting.model.Member2

/**
 * Reports an invite batch: start, then progress with unjoined and total counts, then finish.
 */
interface InviteStateListener {
    /**
     * 邀请进度
     * @param member 邀请结果
     * @param unJoinedCount 当前未创建结果的个数
     * @param totalCount 总邀请个数
     */
    fun onInviteProgress(member: List<Member2>,
                         unJoinedCount: Int, totalCount: Int)

    /**
     * 邀请结束
     */
    fun onInviteFinish()

    /**
     * 邀请开始
     * @param member 邀请结果
     * @param unJoinedCount 未创建结果的个数
     * @param totalCount 总邀请个数
     */
    fun onInviteStart(member: List<Member2>,
                      unJoinedCount: Int, totalCount: Int)

}
