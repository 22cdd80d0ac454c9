/*
 * Pairs a nullable status code with an operator id; both start null.
 */
package com.cydelix.config

class ClassroomConfig {
    var status: Int? = null
    var operator: Long? = null
}
