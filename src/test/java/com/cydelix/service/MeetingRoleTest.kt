package com.cydelix.service

import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Roles in a joined meeting: the host hands the host role to another user. */
@RunWith(RobolectricTestRunner::class)
class MeetingRoleTest {

    private val meeting = JoinedMeeting()

    @Before
    fun setUp() {
        meeting.join()
    }

    @After
    fun tearDown() {
        meeting.leave()
    }

    @Test
    fun hostHandsTheHostRoleOver() {
        val users = ServiceManager.getService<UserService>()
        val changes = mutableListOf<String>()
        users.addUserCallback(object : UserServiceCallBack {
            override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
                changes.add("${oldUser?.userId}->${newUser?.userId}")
            }
        })
        // the meeting made this side (7) the host; bob joins
        meeting.engine.remotePowers(7, UserCustomizedRole.ROLE_HOST.toLong())
        meeting.engine.remoteJoin(8, "bob")
        assertTrue(users.getSelf().isRoleMaster)

        assertTrue(users.switchMaster(users.getSelf(), users.findUser(8)))

        assertEquals("7->8", changes.last())
        assertFalse(users.getSelf().isRoleMaster)
        assertTrue(users.findUser(8).isRoleMaster)
    }
}
