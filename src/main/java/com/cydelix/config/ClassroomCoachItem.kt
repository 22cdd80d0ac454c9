/*
 * Describes one coach group by a nullable id and its member users.
 */
package com.cydelix.config

class ClassroomCoachItem {
    var id: Long? = null
    var members: List<ClassroomCoachUser>? = null
}
