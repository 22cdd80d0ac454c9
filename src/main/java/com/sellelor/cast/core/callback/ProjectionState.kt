/*
 * Enumerates projection outcomes with numeric codes: cancel is 200, and errors run consecutively
 * from 201 to 208.
 */
package com.sellelor.cast.core.callback

enum class ProjectionState(val value: Int) {
    CANCEL(200),
    ERROR_BOX_INFO(201),
    ERROR_MEETING_CHECK(202),
    ERROR_JOIN_KEY(203),
    ERROR_BOX_CALL(204),
    ERROR_BOX_CALL_TIMEOUT(205),
    ERROR_MEETING_JOIN(206),
    ERROR_PROJECTION(207),
    ERROR_INVALID_CODE(208)
}
