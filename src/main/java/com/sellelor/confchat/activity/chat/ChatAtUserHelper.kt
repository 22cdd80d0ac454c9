/*
 * Adapts a chat room session to the MemberListCallback contract of a member picker. It supplies
 * candidate user ids from the session's conference participants and builds an "at all" header. It
 * passes each pick or selection result on to the optional SelectCallback. With a null callback,
 * selections are dropped without effect.
 */
package com.sellelor.confchat.activity.chat

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.member.list.MemberListBean
import com.sellelor.confchat.api.UserService
import com.sellelor.confchat.biz.contact.Contacter
import member.MemberListCallback

class ChatAtUserHelper(
    private val context: Context,
    private val chatSession: ChatRoomSession,
    private val selectCallback: SelectCallback?
) : MemberListCallback {

    /**
     * Receives picker results: whole contacts, a single clicked id, or the ids of a member list.
     */
    interface SelectCallback {

        fun onUsersSelected(users: List<Contacter>)

        fun onUserClicked(userId: Int)

        fun onUserIdsSelected(userIds: List<Int>)

    }

    override fun updateUsers(users: List<Contacter>) {
        selectCallback?.onUsersSelected(users)
    }

    override fun getUserIds(): List<Long> {
        // The conference may be absent, so a null list and an empty list both give an empty
        // result.
        val list = chatSession.chatToConference?.partList
        if (list.isNullOrEmpty()) return emptyList()
        // Ids are widened from Int to Long and passed through UserService.isUserInvalid, and those
        // it flags are removed.
        return list.map { it.userID.toLong() }.filterNot { UserService.isUserInvalid(it) }
    }

    override fun getHeaderView(members: List<MemberListBean>): View {
        val view = View.inflate(context, R.layout.uc_at_user_header, null)
        // The count in the title is the size of the members list passed in, not of getUserIds.
        view.findViewById<TextView>(R.id.uc_at_all_tv).text = context.getString(R.string.uc_at_all_title, members.size)
        return view
    }

    override fun bindUser(view: View, userId: Int) {
        selectCallback?.onUserClicked(userId)
    }

    override fun bindFooter(view: View, members: List<MemberListBean>) {
        // Members whose contacter is null are skipped, so the id list can be shorter than members.
        selectCallback?.onUserIdsSelected(members.mapNotNull { it.contacter?.userID })
    }

}
