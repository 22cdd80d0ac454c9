/*
 * Holds a role's join rule, join-way string and role id, all nullable.
 */
package com.sellelor.live.bean.resp

class CurrentRole {
    var joinRule: JoinRule? = null
    var joinconfway: String? = null
    var roleId: Int? = null
}
