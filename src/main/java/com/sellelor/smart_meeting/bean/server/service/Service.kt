/*
 * Groups many server descriptors into one immutable value, with one property per server type, so a
 * single object can be passed around in place of many. Every property is nullable, so any of them
 * may be absent and each reader must handle null before use, for example with a safe call such as
 * service.wikiserver?.url. No method is declared. The data class supplies equals, hashCode,
 * toString, copy and componentN from the constructor properties. All properties are val, so
 * changing one server means building a new Service with copy.
 */
package com.sellelor.smart_meeting.bean.server.service

import com.sellelor.smart_meeting.bean.server.Accountserver
import com.sellelor.smart_meeting.bean.server.Agileserver
import com.sellelor.smart_meeting.bean.server.Authserver
import com.sellelor.smart_meeting.bean.server.Botserver
import com.sellelor.smart_meeting.bean.server.Conferenceserver
import com.sellelor.smart_meeting.bean.server.Configserver
import com.sellelor.smart_meeting.bean.server.Confstatisserver
import com.sellelor.smart_meeting.bean.server.Contactserver
import com.sellelor.smart_meeting.bean.server.Deliverserver
import com.sellelor.smart_meeting.bean.server.Filelibrary
import com.sellelor.smart_meeting.bean.server.Fs
import com.sellelor.smart_meeting.bean.server.Groupserver
import com.sellelor.smart_meeting.bean.server.Heartbeat
import com.sellelor.smart_meeting.bean.server.Joinmeeting
import com.sellelor.smart_meeting.bean.server.Logserver
import com.sellelor.smart_meeting.bean.server.Meetservice
import com.sellelor.smart_meeting.bean.server.Mktingserver
import com.sellelor.smart_meeting.bean.server.Msgv2
import com.sellelor.smart_meeting.bean.server.Officewebsite
import com.sellelor.smart_meeting.bean.server.Pc3uniform
import com.sellelor.smart_meeting.bean.server.Pcplugin
import com.sellelor.smart_meeting.bean.server.Presenceserver
import com.sellelor.smart_meeting.bean.server.Roomadminserver
import com.sellelor.smart_meeting.bean.server.Tasknoteserver
import com.sellelor.smart_meeting.bean.server.Teamserver
import com.sellelor.smart_meeting.bean.server.Ucasserver
import com.sellelor.smart_meeting.bean.server.Uniformserver
import com.sellelor.smart_meeting.bean.server.Usserver
import com.sellelor.smart_meeting.bean.server.Wikiserver

/**
 * Equality compares all 29 properties, so two instances with the same wikiserver but a different
 * fs are unequal. componentN follows declaration order, so adding, removing or reordering a
 * property shifts every later component and breaks callers that destructure a Service.
 */
data class Service(
    val accountserver: Accountserver?,
    val agileserver: Agileserver?,
    val authserver: Authserver?,
    val botserver: Botserver?,
    val conferenceserver: Conferenceserver?,
    val configserver: Configserver?,
    val confstatisserver: Confstatisserver?,
    val contactserver: Contactserver?,
    val deliverserver: Deliverserver?,
    val filelibrary: Filelibrary?,
    val fs: Fs?,
    val groupserver: Groupserver?,
    val heartbeat: Heartbeat?,
    val joinmeeting: Joinmeeting?,
    val logserver: Logserver?,
    val meetservice: Meetservice?,
    val mktingserver: Mktingserver?,
    val msgv2: Msgv2?,
    val officewebsite: Officewebsite?,
    val pc3uniform: Pc3uniform?,
    val pcplugin: Pcplugin?,
    val presenceserver: Presenceserver?,
    val roomadminserver: Roomadminserver?,
    val tasknoteserver: Tasknoteserver?,
    val teamserver: Teamserver?,
    val ucasserver: Ucasserver?,
    val uniformserver: Uniformserver?,
    val usserver: Usserver?,
    val wikiserver: Wikiserver?
)
