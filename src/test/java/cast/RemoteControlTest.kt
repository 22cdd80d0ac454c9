package cast

import android.os.Looper
import com.FenteFen.QSShareDefinition.ShareRemoteController.CCameraCtrlCmdWrapper
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON
import com.FenteFen.RemoteControllerModel.CModelCreator
import com.FenteFen.RemoteControllerModel.IRemoteControllerModel
import com.google.gson.Gson
import com.qs.tvboxremote.impl.TVBox
import com.sellelor.sdk.control.ptz.filter.UserFilter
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

    @Test
    fun masterIsOfferedTheVideoOfAUserWhoseDesktopIsShown() {
        val self = Gson().fromJson("""{"UserID":100,"UserRole":1}""", CConfUserInfo::class.java)
        val ann = Gson().fromJson("""{"UserID":201,"MediaShareStatus":3}""", CConfUserInfo::class.java)
        val users = HashMap(mapOf(201L to ann)).entries.toList()

        val offered = UserFilter.getInstance().getUnShowUser(users, self, false, false, arrayListOf(CConfUserPreviewInfo(201L, 2L)))

        assertEquals(listOf(CConfUserPreviewInfo(201L, 1L)), offered)
    }
}
