package com.cydelix.messenger

/**
 * Roles are plain Ints, so nothing restricts a role field to these codes.
 */
class MessengerUserRole {
    companion object {
        const val AUDIENCE = 0   //观众
        const val HOST = 1  //主持人
        const val GUEST = 2  //受邀来宾
        const val JOINT_HOST = 3 //联席主持人
        const val ADMIN = 4  //管理员
    }
}
