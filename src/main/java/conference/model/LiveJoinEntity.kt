/*
 * Join parameters for a conference; conferenceId and eventSource are non-null, all others may be
 * null.
 */
package conference.model

data class LiveJoinEntity (val conferenceId :String,val userName:String?,val eventSource:Int, val mobile:String?,val email:String?,val extId:String?
                            ,val country:String?,val umsToken:String?,val isGuest:Int?,val openId:String?,val viewerId:String?
                            ,val accId: String?)
