package com.cydelix.service

import com.cydelix.service.room.RoomService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.BreakoutRoomsError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Breakout rooms of a joined meeting, entered through the room service as the room dialog does. */
@RunWith(RobolectricTestRunner::class)
class BreakoutRoomTest {

    private val meeting = JoinedMeeting()
    private val results = mutableListOf<String>()

    @Before
    fun setUp() {
        // a training meeting's services, as the join screen picks them
        ServiceManager.userServiceClz = RoomUserService::class.java
        ServiceManager.streamServiceClz = RoomStreamService::class.java
        meeting.join()
        ServiceManager.getService<RoomService>().addCallback(object : RoomService.RoomServiceCallback {
            override fun onJoinRoomResult(roomId: Long, errorCode: Long) {
                results.add("$roomId:$errorCode")
            }
        })
    }

    @After
    fun tearDown() {
        meeting.leave()
    }

    @Test
    fun joinsAnOpenRoom() {
        meeting.engine.remoteOpenRooms(101, 102)

        ServiceManager.getService<RoomService>().joinRoom(102)

        assertEquals(listOf("102:0"), results)
        assertEquals(102L, ServiceManager.getService<UserService>().getSelf().currentRoomId)
    }

    @Test
    fun inADiscussionARoomListsOnlyItsOwnUsers() {
        meeting.engine.remoteOpenRooms(101, 102)
        meeting.engine.remoteJoin(8, "in 101")
        meeting.engine.remoteJoin(9, "in 102")
        meeting.engine.remoteJoinRoom(8, 101)
        meeting.engine.remoteJoinRoom(9, 102)
        meeting.engine.remoteStartDiscussion(8)

        ServiceManager.getService<RoomService>().joinRoom(102)

        val users = ServiceManager.getService<UserService>()
        assertTrue(JoinedMeeting.await { users.getOnLineUsers(true).map { it.userId }.toSet() == setOf(7L, 9L) })
    }

    @Test
    fun aRoomThatIsNotOpenIsRefused() {
        ServiceManager.getService<RoomService>().joinRoom(103)

        assertEquals(listOf("103:${BreakoutRoomsError.room_id_not_exist.swigValue()}"), results)
        assertEquals(0L, ServiceManager.getService<UserService>().getSelf().currentRoomId)
    }
}
