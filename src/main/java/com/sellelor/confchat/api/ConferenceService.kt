/*
 * Finds the conference tied to a session's last message on a background executor, then rebuilds
 * its participant list from the contact cache and passes it to the caller. The action runs only
 * when a conference comes back with a positive relateDiscussionID and a non-null participant list;
 * in any other case it is never called.
 */
package com.sellelor.confchat.api

import callback.ResultCallback
import com.sellelor.confchat.biz.conf.Conference
import com.sellelor.confchat.biz.conf.ConferencePart
import com.sellelor.confchat.biz.contact.ContacterCache
import com.sellelor.confchat.biz.msgmgr.SessionInfo
import app.chat.config.MessageHelper
import app.chatlist.ConfQueryTask
import app.util2.ThreadPools

object ConferenceService {
    fun getConference(session: SessionInfo, action: (Conference) -> Unit) {
        val icalendar = MessageHelper.getIcalendarFromMsg(session.lastMsg)
        // The task reads an iCalendar parsed from the last message and runs on
        // ThreadPools.delayedExecutor.
        ConfQueryTask(icalendar, session.lastMsg, object : ResultCallback<Conference> {
            override fun onResult(conference: Conference?) {
                loadParticipants(action, conference)
            }
        }).executeOnExecutor(ThreadPools.delayedExecutor)
    }

    private fun loadParticipants(action: (Conference) -> Unit, conference: Conference?) {
        if (conference != null && conference.relateDiscussionID > 0) {
            val origin: List<ConferencePart>? = conference.partList
            if (origin != null) {
                // The host is moved to the front of the participant list
                val list = origin.map { it.userID }.toMutableList()
                // Only the first match is removed, and the host is added at index 0 even if it was
                // not a participant; for example [7, 3, 9] with host 3 becomes [3, 7, 9].
                list.remove(conference.hosterID)
                list.add(0, conference.hosterID)
                ContacterCache.getInstance().preloadWithCallback(list) {
                    // The new parts carry only the ID, name and avatar, so any other fields of the
                    // original parts are dropped.
                    val newPartList = it.map {
                        val part = ConferencePart()
                        part.userID = it.userID
                        part.realName = it.realName
                        part.avatarUrl = it.avatarUrl
                        part
                    }
                    conference.partList = newPartList
                    action(conference)
                }
            }
        }
    }
}
