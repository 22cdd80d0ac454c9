/*
 * Groups optional layout, role, ability and rule settings in one object.
 */
package com.cydelix.meeting.bizeditor.data

data class Data(
    val confLayouts: ConfLayouts?,
    val confRoles: List<ConfRole>?,
    val abilities: AbilitiesConfig?,
    val confRules: ConfRulesConfig?
)
