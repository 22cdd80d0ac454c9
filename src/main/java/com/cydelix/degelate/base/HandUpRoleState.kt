package com.cydelix.degelate.base

/**
 * Passed to IHandUpItem.onHandUpRoleChanged; an item holds exactly one of these.
 */
enum class HandUpRoleState{
    HAND_UP, // 举手资格
    HAND_LIST; // 查看列表
}
