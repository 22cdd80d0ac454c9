/*
 * Immutable response carrying a single non-null audienceJointId string.
 */
package com.sellelor.live.bean.resp

data class GetJointIdResp(val audienceJointId: String)
