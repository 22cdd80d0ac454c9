/*
 * Pairs a HandUpData with an action code, one of the add, changed or removed constants.
 */
package com.cydelix.meeting.handup

data class HandUpDataAction(
    val action: Int,
    val data: HandUpData,
) {
    companion object {

        //添加
        const val DATA_ADD = 1

        //刷新
        const val DATA_CHANGED = 2

        //删除
        const val DATA_REMOVED = 3
    }
}
