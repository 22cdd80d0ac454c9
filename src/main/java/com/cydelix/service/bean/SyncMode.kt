/*
 * Holds a mode code and a nullable admin-site flag, read through boolean getters; the default
 * modeType of -1 matches no constant, so every getter on a default instance is false.
 */
package com.cydelix.service.bean

data class SyncMode(val modeType: Int = -1, val isSetByAdminSite: Int? = null) {

    companion object {
        const val MODE_FREE = 0
        const val MODE_SPEECH = 1
        const val MODE_DATA = 4
        const val MODE_SYNC = 5
        /**
         * The codes are not in numeric order, and no constant takes the value 2.
         */
        const val MODE_OVERALL = 3
        const val MODE_LIVE = 6
        const val MODE_CUSTOM = 7
        const val MODE_CLASSROOM = 8
        const val MODE_TRAINING_ON_STAGE = 9
    }

    val isFreeMode get() = modeType == MODE_FREE
    val isDataMode get() = modeType == MODE_DATA
    val isSyncMode get() = modeType == MODE_SYNC
    val isOverallMode get() = modeType == MODE_OVERALL
    val isLiveMode get() = modeType == MODE_LIVE
    val isCustomMode get() = modeType == MODE_CUSTOM
    val isClassroomMode get() = modeType == MODE_CLASSROOM
    /**
     * Only the exact value 1 counts; null, 0 or any other value gives false.
     */
    val isFromAdminSite get() = isSetByAdminSite == 1
}
