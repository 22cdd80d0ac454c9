/*
 * Holds an operator id and a nullable list of coach groups.
 */
package com.cydelix.config

class ClassroomCoachConfig {
    var operator: Long? = null
    var groups: List<ClassroomCoachItem>? = null
}
