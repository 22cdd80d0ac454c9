/*
 * Enumerates projection outcomes as integer codes: 100 for success and 200 to 207 for each kind of
 * failure.
 */
package com.sellelor.projection.state

enum class ProjectionState(val value: Int) {
    SUCCESS(100),
    ERROR_PERMISSION(200),
    ERROR_BOX_INFO(201),
    ERROR_MEETING_CHECK(202),
    ERROR_JOIN_KEY(203),
    ERROR_BOX_CALL(204),
    ERROR_BOX_CALL_TIMEOUT(205),
    ERROR_MEETING_JOIN(206),
    ERROR_PROJECTION(207)
}
