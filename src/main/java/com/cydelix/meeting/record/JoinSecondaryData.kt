/*
 * Works out a yes or no from the join-secondary-data response and passes it to action. A paid
 * meeting answers yes. Otherwise the personal tools request decides, based on AI summary trials
 * left. Missing cmdline, unsuccessful responses and failed requests answer no.
 */
package com.cydelix.meeting.record

import com.sellelor.common.mvvm.ext.tryLaunch
import com.cydelix.data.PersonalToolsReq
import com.cydelix.data.SecondaryReq
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager

fun MeetingRecordService.getJoinSecondaryData(action: (hasInTryTimes : Boolean) -> Unit) {
    tryLaunch({
        // Without cmdline there are no ids for the request, so the run block below answers false.
        ConfigService.cmdline?.apply{
            val req = SecondaryReq(cid,confId,huid.toLong())
            val apiService = ServiceManager.apiService()
            apiService.getJoinSecondaryData(req).run{
                if (isSuccess){
                    when(kData?.isFee) {
                        // Not a paid meeting: allowed only while AI summary trial uses remain
                        0 -> {
                            val req = PersonalToolsReq(huid.toLong())
                            // This nested launch has its own failure block, so an error in the
                            // second request still answers false.
                            tryLaunch({
                                ServiceManager.meetingApiService()
                                    .getPersonalTools(req).run{
                                        if (isSuccess){
                                            kData?.meetAiSummary?.run{
                                                // Trials left are freq minus used, and a missing
                                                // record counts as 0. For example, freq 3 and used 1
                                                // leave 2, giving true, while used 3 leaves 0,
                                                // giving false.
                                                action((freq - (freetry?.tryRecord?.used ?: 0)) > 0)
                                            } ?: action(false)
                                        } else {
                                            action(false)
                                        }
                                    }
                            },{
                                action(false)
                            })
                        }
                        else -> {
                            // Any isFee other than 0 is treated as paid and answers true.
                            action(true)
                        }
                    }
                }else{
                    action(false)
                }
            }
        }?: run {
            action(false)
        }
    },{
        action(false)
    })
}
