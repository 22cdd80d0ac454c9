/*
 * Looks up contacts for mobile numbers in batches of at most 100, appending each non-null batch
 * result to one list.
 */
package com.cydelix.service.user

import com.cydelix.net.http.resp.bean.ContactsByMoileResp

internal suspend fun fetchContactsByMobiles(mobileList: List<String>):ArrayList<ContactsByMoileResp.ContactBean>{
    val contactsByMoileRespBeans = arrayListOf<ContactsByMoileResp.ContactBean>()
    //每次请求终端号的个数，最多不超过100个
    val requestNumber = 100
    val remainder = mobileList.size % requestNumber
    // Rounds up: 250 numbers give remainder 50 and three batches (0–100, 100–200, 200–250); an
    // empty list runs no batch and returns empty.
    var loopTimes = mobileList.size / requestNumber + if (remainder > 0) 1 else 0
    for(i in 0 until loopTimes){
        var sublists = if(i < loopTimes - 1){
            mobileList.subList(i * requestNumber, (i + 1) * requestNumber)
        }else{
            mobileList.subList(i * requestNumber,mobileList.size)
        }
        UserService.getMobileContacts(sublists)?.let{
            contactsByMoileRespBeans.addAll(it)
        }
    }
    return contactsByMoileRespBeans
}
