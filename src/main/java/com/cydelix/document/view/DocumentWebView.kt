/*
 * Hosts a shared document in a web view and keeps it in step with the document, user, meeting and
 * config services. Both constructors register this view and three listener objects with those
 * services, and stopView removes them all again. Service attribute changes are turned into JSON
 * and passed to onDocAttributeSet; a followMode value is also reported to
 * followModelChangeListener. startLoadDocument stores groupId and info before loading, and a
 * meeting ready change reloads with the values stored then.
 */
package com.cydelix.document.view

import android.content.Context
import android.util.AttributeSet

import com.sellelor.common.utils.LogUtil
import com.cydelix.document.bean.AttrBean
import com.cydelix.document.bean.Attribute
import com.cydelix.document.bean.DocumentAttrsBean
import com.cydelix.service.ConfigService
import com.cydelix.service.DocumentService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.bean.StreamInfo

class DocumentWebView : BaseDocWebView, DocumentService.DocumentServiceCallBack {
    var info: StreamInfo? = null
    var isDocumentReady: Boolean = true
    var groupId: Long = 0L

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        documentService.addDocumentCallBack(this)
        userService.addUserCallback(userServiceCallBack)
        meetingService.addMeetingCallback(meetingServiceCallBack)
        ConfigService.addSyncConfigCallback(configSyncCallBack)
    }

    override fun getFollowMode(): String? {
        // Uses the current stream's docAttrs when info is set; otherwise it falls back to the
        // service-wide attributes.
        val docAttrs: Map<String, String>? = if (info != null) {
            info?.docAttrs
        } else {
            documentService.getAttrs()
        }
        docAttrs?.let {
            // Returns the first followMode value found, or null when the key is absent or the map
            // is null.
            it.forEach { (key, value) ->
                if (key == "followMode") {
                    return value
                }
            }
        }
        return null
    }

    override fun onSetDocumentAttr(streamId: Long, attrs: Map<String, String>) {
        LogUtil.d("BaseDocWebView", "onSetDocumentAttr:$streamId ${gson.toJson(attrs)}")
        // Refreshes info on every callback so that later getFollowMode and user-name checks see
        // the current stream.
        info = documentService.getDocumentStream()
        val attrList = mutableListOf<AttrBean>()
        if (attrs.isNotEmpty()) {
            for ((key, value) in attrs) {
                if (key == "followMode") {
                    followModelChangeListener?.onModelChange(value)
                }
                attrList.add(AttrBean(key, value))
            }
        }
        // An empty attrs map still sends a bean, with an empty list and the given streamId.
        val attrBean = DocumentAttrsBean(attrList, streamId)
        onDocAttributeSet(gson.toJson(attrBean))
    }

    override fun setDocAttrs(streamId: Long, docAttrs: MutableMap<String, String>): Boolean {
        // Stream ids of 0 or below return false without calling the service; 0 is also groupId's
        // default.
        return if (streamId > 0) {
            documentService.setDocumentAttrs(streamId, docAttrs)
        } else false
    }


    private val meetingServiceCallBack: MeetingServiceCallBack = object : MeetingServiceCallBack {

        override fun onDocumentReadyChanged(documentReady: Boolean) {
            // The documentReady value is ignored; any change reloads using the last stored groupId
            // and info.
            startLoad(groupId, info)
        }
    }
    private val userServiceCallBack = object : UserServiceCallBack {
        override fun onUserNameChanged(user: GNetUser) {
            // Fills info lazily when no stream has been loaded yet.
            if (info == null) {
                info = documentService.getDocumentStream()
            }
            val isSameUser = info != null && user.userId == info?.sourceId ?: false
            if (isSameUser) {
                followModelChangeListener?.onShareUserNameChange(user.userName ?: "")
            }

            // When the change is the local user's, a missing cmdline userId is reported as 0; null
            // name and mobile become empty strings.
            if (user.isMySelf) {
                onUserChange(ConfigService.getCmdline()?.userId?.toLong() ?: 0L, user.umsUserId, user.userName ?: "", user.mobile ?: "")
            }

        }
    }

    private val configSyncCallBack: ConfigService.ConfigSyncCallBack = object : ConfigService.ConfigSyncCallBack {
        override fun onWaterMarkChanged() {
            val attrList = mutableListOf<Attribute>()
            // Sends the watermark flag as "1" or "0" and the opacity as text, always as one pair.
            val attr = Attribute("watermark", if (ConfigService.isWaterMarkEnabled()) "1" else "0")
            val attrOpacity = Attribute("watermarkOpacity", "${ConfigService.getWaterMarkOpacity()}")
            attrList.add(attr)
            attrList.add(attrOpacity)
            onSettingChange(attrList)
        }

    }

    fun startLoadDocument(streamId: Long, streamInfo: StreamInfo?) {
        this.groupId = streamId
        this.info = streamInfo
        startLoad(groupId, info)
    }

    override fun stopView() {
        super.stopView()
        // Tears the view down first, then unregisters each callback added in init so that no
        // further service events reach it.
        destroy()
        documentService.removeDocumentCallBack(this)
        meetingService.removeMeetingCallback(meetingServiceCallBack)
        userService.removeUserCallback(userServiceCallBack)
        ConfigService.removeSyncConfigCallback(configSyncCallBack)
    }


}
