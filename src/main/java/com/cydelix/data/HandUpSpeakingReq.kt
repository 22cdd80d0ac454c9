/*
 * Pairs a temporary conference id with a list of hand-up speaking entries.
 */
package com.cydelix.data

data class HandUpSpeakingReq(val tempConferenceId:String,val data:List<HandUpSpeakingData>) {
}
