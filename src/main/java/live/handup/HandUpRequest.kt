/*
 * Holds a hand-up type, which defaults to 1, together with a user.
 */
package live.handup

import com.sellelor.live.bean.QSLiveUserInfo

class HandUpRequest(
    private val handUpType: Int = 1,
    private val user: QSLiveUserInfo
) : HandUpScopeOwner()
