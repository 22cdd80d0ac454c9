/*
 * Only uuid, user_id and isHost are constructor properties, so equals and copy ignore config,
 * user, appId and user_timeout.
 */
package com.cydelix.data

data class JoinRequest(val uuid: String, val user_id: Long, val isHost: Boolean) {
    var config: Config? = null
    val appId: Int = 6

    /**
     * Role comes from isHost: true gives 1 and false gives 0; the user's name and id start empty.
     */
    var user: User = User(if (isHost) 1 else 0)
    val user_timeout = 300

    data class Config(val conference_name: String) {
        val joinparam: Joinparam = Joinparam()

        data class Joinparam(val loginStatus: Int = 1)
    }

    data class User(val role: Int) {
        val client_type = 1
        val ip = ""
        var name: String = ""
        var id = ""
    }
}
