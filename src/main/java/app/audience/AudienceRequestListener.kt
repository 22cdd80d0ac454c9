/*
 * Callbacks for audience and host request events; most have empty defaults, so implementers must
 * override only onAudienceRequestResult and onAudienceSpeakingFinish.
 */
package app.audience

import live.handup.HandUpScopeOwner

interface AudienceRequestListener {
    fun onAudienceRequestAdd(request: HandUpScopeOwner){}
    fun onAudienceRequestChanged(request: HandUpScopeOwner){}
    fun onAudienceRequestRemoved(request: HandUpScopeOwner){}
    fun onAudienceRequestResult(status: Int)
    fun onHostRequest(userId: String, hostId: String) {}
    fun onHostRequestResult(userId: String, status: Int) {}
    fun onAudienceSpeakingFinish()
}
