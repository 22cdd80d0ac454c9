/*
 * Names the seven status values a live room can hold, from IDLE to RECORDED.
 */
package com.sellelor.live.service.room

enum class QSLiveStatus {
    IDLE,

    WAIT,
    NOT_START,

    START,

    END,
    END_RECORDING,
    RECORDED;
}
