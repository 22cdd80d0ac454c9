/*
 * Shows invitee rows, each with a check mark, and keeps the selection in a key list owned outside
 * the adapter, which onSelected hands back and the adapter changes in place. setUsers replaces the
 * rows and drops selected keys that no longer match a row. A row click toggles its key: onLimit is
 * asked before adding, and onAdd or onRemove is told afterwards. updateUsers changes the selection
 * from outside without calling those callbacks, and callItems reads back the selected rows.
 */
package com.cydelix.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.net.http.resp.bean.MeetingInviteeInfoResp
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

/**
 * 会议呼叫历史适配器
 */
class UserCallHistoryAdapter(
    val onLimit:()->Boolean,
    val onAdd:(user:MeetingInviteeInfoResp.MeetingInvitee)->Unit,
    val onRemove:(user:MeetingInviteeInfoResp.MeetingInvitee)->Unit,
    val onSelected:()->MutableList<String>
    ) : RecyclerView.Adapter<UserCallHistoryAdapter.UserCallVH>(), View.OnClickListener{

    /**
     * Built on each read: returns the rows whose key is in the selection list, in row order, so a
     * selected key with no matching row is left out.
     */
    val callItems:MutableList<MeetingInviteeInfoResp.MeetingInvitee>
        get() {
            val keys = mutableListOf<String>().apply { addAll(onSelected()); sort() }
            return users.filter { keys.contains(it.key) }.toMutableList()
        }

    private val users:MutableList<MeetingInviteeInfoResp.MeetingInvitee> = mutableListOf()

    /**
     * Returns null for any position outside the list, such as -1 from a holder that is not laid
     * out, so callers can bail out.
     */
    fun getItem(position: Int): MeetingInviteeInfoResp.MeetingInvitee? {
        if(position < 0 || position >= users.size){
            return null
        }
        return users[position]
    }

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * Gives -1 when no row has the key.
     */
    fun getPositionByKey(key: String): Int {
        return users.indexOfFirst { it.key ==  key}
    }

    /**
     * The view's tag is the holder stored during binding, so the position is read at click time.
     * Removing a key is always allowed; adding is skipped when onLimit returns true, which leaves
     * the check mark unchanged. The selection list and the check mark are updated before the
     * callback runs.
     */
    override fun onClick(v: View?) {
        val tag = v?.tag
        if (tag is UserCallVH) {
            val layoutPosition = tag.layoutPosition
            val user = getItem(layoutPosition) ?: return
            if (onSelected().contains(user!!.key)) {
                onSelected().remove( user.key)
                tag.callChk.isChecked = false
                onRemove.invoke(users[layoutPosition])
                return
            }
            if (onLimit.invoke()) {
                return
            }
            onSelected().add(user.key)
            tag.callChk.isChecked = true
            onAdd.invoke(users[layoutPosition])
        }
    }

    fun setUsers(users: List<MeetingInviteeInfoResp.MeetingInvitee>) {
        this.users.clear()
        this.users.addAll(users)
        // Keeps only selected keys that still match a row, e.g. selection [a, b] with new rows [b,
        // c] leaves [b].
        val removes = onSelected().filter { !users.any{ user-> user.key == it } }.toMutableList()
        onSelected().removeAll(removes)
        this.notifyDataSetChanged()
    }

    /**
     * Acts only when a row has the item's key, and then redraws just that row; unknown keys are
     * ignored.
     */
    fun updateUsers(item:MeetingInviteeInfoResp.MeetingInvitee, isAdd: Boolean){
        if(users.any { user -> user.key == item.key }){
            val position = getPositionByKey(item.key)
            if(isAdd){
                onSelected().add(item.key)
            }else{
                onSelected().remove(item.key)
            }
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: UserCallVH, position: Int) {
        val item = getItem(holder.layoutPosition)
        if (item != null) {
            // The check state is taken from the selection list on every bind, so a recycled view
            // never keeps a stale mark.
            holder.callChk.isChecked = onSelected().contains(item.key)
            holder.nameTxt.text = item.name
            UserAvatarHelper.updateUserAvatar(
                GNetUser().apply {
                umsUserId = item.userIdPar
                mobile = item.mobile
                userName = item.name
                imagePath = item.imagePath
                userType = item.userType
            },holder.avatarLayout)
        }
        // Lets the shared click listener find this holder from the clicked view.
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCallVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gnet_user_call_history_item, parent, false)
        return UserCallVH(view)
    }

    class UserCallVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val callChk:CheckedTextView = itemView.findViewById(R.id.gnet_user_call_history_item_chk)
        val avatarLayout: UserAvatarLayout = itemView.findViewById(R.id.gnet_user_call_history_item_avatar)
        val nameTxt: TextView = itemView.findViewById(R.id.gnet_user_call_history_item_name)
    }
}
