package cast

import android.os.Looper
import com.FenteFen.QSShareDefinition.ShareRemoteController.CCameraCtrlCmdWrapper
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON
import com.FenteFen.RemoteControllerModel.CModelCreator
import com.FenteFen.RemoteControllerModel.IRemoteControllerModel
import com.qs.tvboxremote.impl.TVBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Box remote control: the remote's model binds to a box by its id, enters its conference, moves its camera and mutes a participant. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {

    private lateinit var model: IRemoteControllerModel
    private lateinit var box: TVBox

    @Before
    fun setUp() {
        CModelCreator.init(RuntimeEnvironment.getApplication(), "")
        model = CModelCreator.getRCModel()
        box = TVBox.place("BOX-7", "Room A", 100L, 555L).addUser(201L, "Ann", 0L, 1L).addUser(202L, "Bob", 0L, 1L)
    }

    @After
    fun tearDown() = CModelCreator.unInit()

    /** Connects by box id and enters the box's conference, as the remote does after the box id is typed. */
    private fun connect() {
        assertTrue(model.startModel(arrayListOf("rc.server.test:8000")))
        assertTrue(model.bindToBox("BOX-7"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.isBindedToBox)
        assertTrue(model.enterConference(CUserLoginJSON().apply { setImmediatelyLoginInfo("123456") }))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.isConferenceDataReady)
    }

    @Test
    fun connectByBoxIdAndMoveTheCamera() {
        connect()
        model.controlPTZ(CCameraCtrlCmdWrapper.getCmd_TurnRight())
        model.controlPTZ(CCameraCtrlCmdWrapper.getCmd_ZoomIn())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, box.pan)
        assertEquals(2L, model.ptzZoomRatio)
    }

    @Test
    fun muteAParticipantFromTheList() {
        connect()
        val bob = model.conferenceUserInfos.values.first { it.userName == "Bob" }
        assertFalse(bob.isAudioMute)

        model.muteAudio(bob.userID)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(model.getConferenceUserInfo(bob.userID).isAudioMute)
    }
}
