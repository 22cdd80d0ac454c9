package com.cydelix.service

import com.cydelix.TangSdkApp
import com.cydelix.document.vm.DocumentStoreViewModel
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.JoinedMeeting.Companion.await
import com.cydelix.user.vm.UserViewModel
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The REST services that the meeting's other tests do not reach: the upgrade server's voice
 * config fetched when the join screen learns the server's address (UsApiService), a stored document previewed in a
 * meeting through the short-link server (UrlApiService), and the live users of a meeting whose whole list is shown
 * found by a search (EamsCenterService).
 */
@RunWith(RobolectricTestRunner::class)
class RestServicesTest {

    @get:Rule
    val meeting = JoinedMeeting()

    /** The requests the meeting's server has had since the last call. */
    private fun requests(): List<RecordedRequest> = generateSequence { meeting.server.takeRequest(0, TimeUnit.SECONDS) }.toList()

    @Test
    fun theUpgradeServersVoiceConfigIsAskedForWithTheEnginesVersion() {
        meeting.join()
        val seen = mutableListOf<String>()

        // as the join screen does once the environment lookup names the upgrade server
        TangSdkApp.setUsServerUrl(meeting.server.url("/").toString())

        assertTrue(await { seen += requests().map { it.path!! }; seen.any { it.startsWith("/upgradeserver/v2/config?") } })
        assertTrue(seen.toString(), seen.any { it.startsWith("/upgradeserver/v2/config?client_type=2&version=0&") })
    }

    @Test
    fun previewingAStoredDocumentMakesItsShortLinkWhenThereIsNone() {
        meeting.answers["cloudfile/user/files"] = """{"code":0,"data":{"files":[{"id":7,"title":"plan.pdf",
            "data":"{\"url\":\"https://files.test/plan.pdf\"}","creator":{"userId":3}}],"total":1,"page":1}}"""
        meeting.answers["short/fetch"] = """{"status":1,"msg":"none","result":null}"""
        meeting.answers["short/create"] = """{"status":0,"msg":"","result":{"shortUrl":"https://s.test/1"}}"""
        meeting.join()
        TangSdkApp.setMeetingServiceUrl(meeting.server.url("/").toString().trimEnd('/'))
        TangSdkApp.setUrlServerUrl(meeting.server.url("/").toString())
        val store = DocumentStoreViewModel()
        store.getStoreDocList(1, "pdf")
        assertTrue(await { store.documentListData.value != null })

        // the store screen's preview of the first document
        store.getShortUrl(store.documentListData.value!!.files!![0])

        val requests = mutableListOf<RecordedRequest>()
        assertTrue(await { requests += requests(); requests.any { it.requestUrl!!.encodedPath() == "/urlserver/short/create" } })
        assertEquals(listOf("/urlserver/short/fetch", "/urlserver/short/create"), requests.map { it.requestUrl!!.encodedPath() }.filter { it.startsWith("/urlserver/") })
        assertEquals(7, JSONObject(requests.first { it.requestUrl!!.encodedPath() == "/urlserver/short/fetch" }.body.readUtf8()).getInt("id"))
        assertEquals("https://files.test/plan.pdf", JSONObject(requests.first { it.requestUrl!!.encodedPath() == "/urlserver/short/create" }.body.readUtf8()).getString("longUrl"))
    }

    @Test
    fun aSearchFindsLiveUsersWhenTheWholeListIsShown() {
        meeting.answers["getLiveUserList"] = """{"isSuccess":1,"data":{"eventStartTime":0,"eventEndTime":0,"interval":0,
            "count":1,"datas":[{"accid":"live-1","name":"carol","createTime":5}]}}"""
        meeting.join(cmdline = "&roleList=8") // this user may see the whole list
        TangSdkApp.setEamsCenterUrl(meeting.server.url("/").toString())
        val users = UserViewModel()

        users.findUserByKeyword("car")

        assertTrue(await { users.userListSearchResult.value?.users?.map { (it as GNetUser).userName } == listOf("carol") })
        val request = requests().first { it.requestUrl!!.encodedPath().endsWith("/sign/getLiveUserList") }
        assertEquals("car", JSONObject(request.body.readUtf8()).getString("keyword"))
    }
}
