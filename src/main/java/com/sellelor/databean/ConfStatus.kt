/*
 * Maps three conference states to the integer codes 0, 1 and 4, and no constant uses 2 or 3.
 */
package com.sellelor.databean

enum class ConfStatus(val value: Int) {
    /**已取消**/
    CANCELLED(0),

    /**未开始**/
    CREATED(1),

    /**已结束**/
    FINISHED(4)
}
