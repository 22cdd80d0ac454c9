/*
 * Groups the server addresses and site details for one customer, with a nested Service value.
 */
package com.sellelor.smart_meeting.bean

import com.sellelor.smart_meeting.bean.server.service.Service

/**
 * All properties are nullable, so callers must check each before use.
 */
data class ServerUrls(val cluster_internal_url:String?,
                      val customer_code     :String?,
                      val ip                :String?,
                      val meeting_manager_url:String?,
                      val service           : Service?,
                      val site_id           :Int?,
                      val site_url          :String?,
                      val uc_cluster_url    :String?)
