package app.chat.unread

import android.content.Context
import android.view.View
import android.widget.TextView
import app.im.api.ImApiClient
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.member.list.MemberListBean
import com.sellelor.confchat.biz.conf.Conference
import com.sellelor.confchat.biz.contact.Contacter
import com.sellelor.confchat.biz.msgmgr.Message
import member.MemberListCallback

/**
 * The members who have not read a sent message, as the IM server reports them for its seq; the
 * header counts them. Picking a member does nothing here.
 */
class UnReadMemberSource(
    private val context: Context,
    private val message: Message,
    private val conference: Conference?
) : MemberListCallback {

    override fun updateUsers(users: List<Contacter>) {
    }

    override fun getUserIds(): List<Long> {
        val result = ImApiClient.getInstance().requestMsgUnreadUsers(
            Message.getSessionTypeByConvType(message.conversationType), message.toUserId.toLong(), longArrayOf(message.seq)
        )
        val body = result.body
        if (!result.isSuccess || body !is Map<*, *>) return emptyList()
        val ids = body[message.seq.toString()] as? LongArray ?: return emptyList()
        return ids.toList()
    }

    override fun getHeaderView(members: List<MemberListBean>): View {
        val view = TextView(context)
        view.text = context.getString(R.string.msg_multi_unread_count, members.size)
        return view
    }

    override fun bindUser(view: View, userId: Int) {
    }
}
