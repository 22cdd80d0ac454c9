package com.cydelix.user.vm

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.MeetingUserGroupBean

/**
 * Description:提供支持差量更新的Diff算法，支持RecyclerView的增量刷新
 */
class UserListDiffCallBack(oldUsers: List<Any>?, newUsers: List<Any>?) :
    DiffUtil.Callback() {
    /**
     * Private copies of the two lists, filled in init, so DiffUtil reads the snapshots rather than
     * lists the caller may change during the diff; a null argument leaves the copy empty.
     */
    private val oldUsers: MutableList<Any> = ArrayList()
    private val newUsers: MutableList<Any> = ArrayList()
    override fun getOldListSize(): Int {
        return oldUsers.size
    }

    override fun getNewListSize(): Int {
        return newUsers.size
    }

    /**
     * Identity check: a user matches only a user with the same userId, and a group only a group
     * with the same uniqueKey; a user paired with a group, or any other item type, never matches,
     * so DiffUtil treats it as a remove plus an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldUser = oldUsers[oldItemPosition]
        val newUser = newUsers[newItemPosition]
        return if (oldUser is GNetUser && newUser is GNetUser) areSameUsers(
            oldUser,
            newUser
        ) else if (oldUser is MeetingUserGroupBean && newUser is MeetingUserGroupBean) areSameGroup(
            oldUser,
            newUser
        ) else false
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; false here leads it to ask
     * getChangePayload for the same pair.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldUser = oldUsers[oldItemPosition]
        val newUser = newUsers[newItemPosition]
        return if (oldUser is GNetUser && newUser is GNetUser) areUserContentsTheSame(
            oldUser,
            newUser
        ) else if (oldUser is MeetingUserGroupBean && newUser is MeetingUserGroupBean) areGroupContentsTheSame(
            oldUser,
            newUser
        ) else false
    }

    /**
     * Group pairs yield null, so the adapter receives no payload for a changed group, while user
     * pairs get a Bundle of changed parts.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldUser = oldUsers[oldItemPosition]
        val newUser = newUsers[newItemPosition]
        return getItemChangePayload(oldUser, newUser)
    }

    /**
     * Members are compared position by position, so a reordering counts as a change: members [A,
     * B] against [B, A] fail the userId check at index 0 and return false.
     */
    private fun areGroupContentsTheSame(
        oldGroup: MeetingUserGroupBean,
        newGroup: MeetingUserGroupBean
    ): Boolean {
        val oldGroupUsers = oldGroup.users
        val newGroupUsers = newGroup.users
        if (oldGroupUsers.size != newGroupUsers.size) return false

        for (i in oldGroupUsers.indices) {
            val oldUser = oldGroupUsers[i]
            val newUser = newGroupUsers[i]
            if(!areSameUsers(oldUser,newUser)) return false
            if (!areUserContentsTheSame(oldUser, newUser)) return false
        }
        return true
    }

    private fun areSameGroup(
        oldGroup: MeetingUserGroupBean,
        newGroup: MeetingUserGroupBean
    ): Boolean {
        if (oldGroup.uniqueKey != newGroup.uniqueKey) return false

        return true
    }

    private fun areSameUsers(oldUser: GNetUser, newUser: GNetUser): Boolean {
        if (oldUser.userId != newUser.userId) return false
        return true
    }

    /**
     * Lists the fields whose change makes DiffUtil request a payload; isSpeaking is not among
     * them, though getChangePayload reads it.
     */
    private fun areUserContentsTheSame(oldUser: GNetUser, newUser: GNetUser): Boolean {
        if (oldUser.imagePath != newUser.imagePath) return false
        if (oldUser.userType != newUser.userType) return false
        if (oldUser.clientType != newUser.clientType) return false
        if (oldUser.userName != newUser.userName) return false
        if (oldUser.roles != newUser.roles) return false
        if (oldUser.audioStatus != newUser.audioStatus) return false
        if (oldUser.videoShareStatus != newUser.videoShareStatus) return false
        return true
    }

    /**
     * Payload keys: each changed part is stored under its name with its ordinal as value, from
     * AVATAR = 0 to OTHER = 8.
     */
    enum class UserDiff {
        AVATAR, TYPE, CLIENT, NAME, ROLE, AUDIO, VIDEO, SHARE, OTHER
    }

    companion object {
        /**
         * Builds a payload from the change type the user itself reports rather than from a
         * comparison; every branch adds one key, so a GNetUser always yields a one-key Bundle and
         * only a non-user item yields null. chgAudioStatus and chgIsSpeaking both map to AUDIO,
         * and chgShare is the only source of SHARE.
         */
        fun getItemChangePayload(item: Any): Any? {
            val diffBundle = Bundle()
            if (item is GNetUser) {
                when (item.propertyChangeType) {
                    GNetUser.PropertyChangeType.chgCardLine -> saveUserDiff(
                        diffBundle,
                        UserDiff.AVATAR
                    )
                    GNetUser.PropertyChangeType.chgUserType -> saveUserDiff(
                        diffBundle,
                        UserDiff.TYPE
                    )
                    GNetUser.PropertyChangeType.chgClientType -> saveUserDiff(
                        diffBundle,
                        UserDiff.CLIENT
                    )
                    GNetUser.PropertyChangeType.chgUserName -> saveUserDiff(
                        diffBundle,
                        UserDiff.NAME
                    )
                    GNetUser.PropertyChangeType.chgUserRoles,
                    GNetUser.PropertyChangeType.chgUserCustomizedRoles -> saveUserDiff(
                        diffBundle,
                        UserDiff.ROLE
                    )
                    GNetUser.PropertyChangeType.chgAudioStatus -> saveUserDiff(
                        diffBundle,
                        UserDiff.AUDIO
                    )
                    GNetUser.PropertyChangeType.chgVideoShareStatus -> saveUserDiff(
                        diffBundle,
                        UserDiff.VIDEO
                    )
                    GNetUser.PropertyChangeType.chgIsSpeaking -> saveUserDiff(
                        diffBundle,
                        UserDiff.AUDIO
                    )
                    GNetUser.PropertyChangeType.chgShare -> saveUserDiff(diffBundle, UserDiff.SHARE)
                    else -> saveUserDiff(
                        diffBundle,
                        UserDiff.OTHER
                    )
                }
            }
            return if (diffBundle.isEmpty) null else diffBundle
        }

        /**
         * Public entry shared with the callback above, so code outside DiffUtil can compute the
         * same payload for a pair of items.
         */
        fun getItemChangePayload(oldItem: Any, newItem: Any): Any? {
            return if (oldItem is GNetUser && newItem is GNetUser) {
                getChangePayload(
                    oldItem,
                    newItem
                )
            } else null
        }

        /**
         * Field-by-field comparison: if the name and the speaking state differ, the Bundle holds
         * NAME = 3 and AUDIO = 5. Since the fallback below always adds a key for a user, a payload
         * for two users is never empty.
         */
        private fun getChangePayload(
            oldUser: GNetUser,
            newUser: GNetUser
        ): Bundle? {
            var diffBundle = Bundle()
            if (oldUser.imagePath != newUser.imagePath) saveUserDiff(diffBundle, UserDiff.AVATAR)
            if (oldUser.userType != newUser.userType) saveUserDiff(diffBundle, UserDiff.TYPE)
            if (oldUser.clientType != newUser.clientType) saveUserDiff(diffBundle, UserDiff.CLIENT)
            if (oldUser.userName != newUser.userName) saveUserDiff(diffBundle, UserDiff.NAME)
            if (oldUser.roles != newUser.roles) saveUserDiff(diffBundle, UserDiff.ROLE)
            if (oldUser.audioStatus != newUser.audioStatus || oldUser.isSpeaking != newUser.isSpeaking) saveUserDiff(
                diffBundle,
                UserDiff.AUDIO
            )
            if (oldUser.videoShareStatus != newUser.videoShareStatus) saveUserDiff(
                diffBundle,
                UserDiff.VIDEO
            )
            // Nothing differs field by field: fall back to the user's reported change type
            if (diffBundle.isEmpty) diffBundle = getItemChangePayload(newUser) as Bundle
            return if (diffBundle.isEmpty) null else diffBundle
        }

        private fun saveUserDiff(
            payload: Bundle,
            diff: UserDiff
        ) {
            // putInt overwrites an existing key, so one part flagged twice stays a single entry.
            payload.putInt(diff.name, diff.ordinal)
        }
    }

    /**
     * Runs after the field initializers, so the lists are fresh when cleared; addAll copies the
     * element references into them.
     */
    init {
        this.oldUsers.clear()
        this.newUsers.clear()
        oldUsers?.let { this.oldUsers.addAll(it) }
        newUsers?.let { this.newUsers.addAll(it) }
    }
}
