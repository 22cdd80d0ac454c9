/*
 * Holds one member's user id, which is zero until it is assigned.
 */
package com.cydelix.config

class ClassroomCoachUser {
    var userId: Long = 0
}
