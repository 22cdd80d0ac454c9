/*
 * Groups meeting users into per-type lists keyed by the mtgType in customStr, alongside a userId
 * map that records each user's previous type. addOrUpdateUser admits only MTG or TeamsHub room
 * users. It inserts new ones through addMTGUser, re-files users whose type changed through
 * removeUser followed by addMTGUser, or swaps the stored object in place. Counting and listing
 * read the per-type lists, and clear empties both maps.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser

/**
 * MTG用户存储
 */
class MTGUserStore {

    private val mtgUserMap = mutableMapOf<Long, GNetUser>() // <userId, user>
    private val mtgMap = mutableMapOf<Int, MutableList<GNetUser>>() // <mtgType, users>

    fun addMTGUser(user: GNetUser) {
        // A missing or zero type means the user is not stored in either map.
        val mtgType = user.customStr?.mtgType ?: 0
        if (mtgType > 0) {
            var list = mtgMap[mtgType]
            if (list == null) {
                list = mutableListOf()
                mtgMap[mtgType] = list
            }
            if (!list.contains(user)) {
                list.add(user)
            }
            mtgUserMap[user.userId] = user
        }
    }

    fun addOrUpdateUser(user: GNetUser) {
        if (!user.isMtgRoomUser && !user.isTeamsHubRoomUser) return
        if (!mtgUserMap.containsKey(user.userId)) {
            addMTGUser(user)
        } else {
            // On a type change such as 1 to 2, the user is removed from list 1 using the old
            // stored object and then added to list 2.
            val oldType = mtgUserMap[user.userId]?.customStr?.mtgType ?: 0
            val mtgType = user.customStr?.mtgType ?: 0
            if (oldType != mtgType) {
                removeUser(user.userId)
                addMTGUser(user)
                return
            }
            mtgUserMap[user.userId] = user
            val list = mtgMap[mtgType] ?: return
            // For the same type, the entry is matched by userId rather than equals and replaced at
            // its index, so the user keeps its position.
            val index = list.indexOfFirst { it.userId == user.userId }
            if (index < 0) return
            mtgMap[mtgType]?.set(index, user)
        }
    }

    fun clear() {
        mtgMap.clear()
        mtgUserMap.clear()
    }

    /**
     * Sums every type list. Users with type 0 are never added, so they are not counted.
     */
    fun getAllSize(): Int {
        var size = 0
        mtgMap.values.forEach {
            size += it.size
        }
        return size
    }

    fun getUser(userId: Long): GNetUser? {
        return mtgUserMap[userId]
    }

    fun getUserList(mtgType: Int): MutableList<GNetUser> {
        return mtgMap[mtgType] ?: mutableListOf()
    }

    fun getUserSize(mtgType: Int): Int {
        return mtgMap[mtgType]?.size ?: 0
    }

    fun removeUser(userId: Long) {
        // Finds the list from the stored object's own type, which is why it has to run before the
        // map entry is overwritten with a new type.
        mtgUserMap.remove(userId)?.let {
            val mtgType = it.customStr?.mtgType ?: 0
            mtgMap[mtgType]?.remove(it)
        }
    }
}
