/*
 * Indexes MCU equipment users two ways: by superior id, parsed from customStr, into per-superior
 * lists, and by userId into a lookup map. addOrUpdateUser is the entry point: it ignores
 * non-equipment users, inserts new ones through addMcuUser, and moves known ones under their
 * current superior. Lookups read the maps directly and clear empties both. Neither map is
 * synchronized.
 */
package com.cydelix.service.user

import com.cydelix.service.bean.GNetUser

/**
 * MCU用户存储
 */
class MCUUserStore {

    private val mcuEquipmentMap = mutableMapOf<Long, MutableList<GNetUser>>() // <superior, users>
    private val mcuUserMap = mutableMapOf<Long, GNetUser>() // <userId, user>

    fun addMcuUser(user: GNetUser) {
        // A missing customStr or superior becomes "0", and a non-numeric superior makes toLong
        // throw. Only superior > 0 is stored, so superior "0" leaves the user in neither map.
        val superior = (user.customStr?.superior ?: "0").toLong()
        if (superior > 0) {
            var list = mcuEquipmentMap[superior]
            if (list == null) {
                list = mutableListOf()
                mcuEquipmentMap[superior] = list
            }
            if (!list.contains(user)) {
                list.add(user)
            }
            mcuUserMap[user.userId] = user
        }
    }

    fun addOrUpdateUser(user: GNetUser) {
        if (!user.isMcuEquipment) return
        if (!mcuUserMap.containsKey(user.userId)) {
            addMcuUser(user)
        } else {
            // The map entry is replaced first, then the user is dropped from every list, so a
            // superior change such as 5 to 8 leaves nothing under 5. With superior <= 0 the user
            // stays in mcuUserMap but in no list.
            mcuUserMap[user.userId] = user
            val superior = (user.customStr?.superior ?: "0").toLong()
            mcuEquipmentMap.values.forEach { it.remove(user) }
            if (superior > 0) {
                var list = mcuEquipmentMap[superior]
                if (list == null) {
                    list = mutableListOf()
                    mcuEquipmentMap[superior] = list
                }
                list.remove(user)
                list.add(user)
            }
        }
    }

    fun clear() {
        mcuEquipmentMap.clear()
        mcuUserMap.clear()
    }

    fun getMCUEquipmentUserList(userId: Long): MutableList<GNetUser> {
        // Returns the stored list itself, so edits by callers change the store. An unknown
        // superior gives a new empty list that is not kept.
        return mcuEquipmentMap[userId] ?: mutableListOf()
    }

    fun hasMCUUser(userId: Long): Boolean {
        return mcuUserMap.containsKey(userId)
    }

    fun isActualMCURoomUser(user: GNetUser): Boolean {
        // True when this userId is a superior key. Keys are removed only by clear, so this stays
        // true after the subordinate users are removed.
        return mcuEquipmentMap.containsKey(user.userId)
    }

    fun removeUser(userId: Long) {
        mcuUserMap.remove(userId)
        mcuEquipmentMap.forEach {
            // A placeholder holding only the userId is passed to remove, so each list drops
            // entries equal to it under GNetUser's equals.
            val removeUser = GNetUser().apply { this.userId = userId }
            it.value.remove(removeUser)
        }
    }
}
