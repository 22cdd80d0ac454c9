/*
 * Connects meeting lifecycle events, loudspeaker switching and the on-screen live video pool. The
 * init block fetches the shared services and builds three listeners: a video-config listener, a
 * meeting callback and a document-click listener. initMeeting registers the meeting and
 * video-config listeners, prepares config data and starts VoIP. setUpLivePool puts a QSLivePool
 * into a ConstraintLayout and, after it is posted, subscribes it to media-list changes.
 * replacePoolIfNeed later swaps that view between the custom and standard pool types while holding
 * the container only through a weak reference.
 */
package com.cydelix.sdk.join

import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.common.bean.HeadSetData
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.QSLiveCustomPool
import com.cydelix.meeting.pool.QSLivePool
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.document.DocumentMediaView
import com.cydelix.sdk.audiorouter.AudioRouterManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.DeviceService
import com.cydelix.service.LayoutService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.SyncService
import com.cydelix.service.UserExtService
import com.cydelix.service.base.BaseService
import com.cydelix.service.bean.SyncMode
import com.cydelix.service.bean.SyncModel
import com.cydelix.service.bean.VideoResolutionConfig
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.util.VoiceInspire
import com.tang.meetingsdk.QuitReason
import java.lang.ref.WeakReference

class ConferenceService : BaseService() {

	private val meetingService: MeetingService

	private val userService: UserService

	private val userExtService: UserExtService

	private val streamService: StreamService

	private val audioService: AudioService

	private val deviceService: DeviceService

	private val layoutService: LayoutService

	private val videoConfigChangeCallback: ConfigService.VideoConfigChangeCallback
	private val meetingServiceCallBack: MeetingServiceCallBack
	private val documentClickHandler: DocumentMediaView.DocumentClickListener

	/**
	 * Held weakly so this service does not keep the host layout alive. replacePoolIfNeed does
	 * nothing before setUpLivePool sets it or after the layout is collected.
	 */
	private var containerRef: WeakReference<ConstraintLayout>? = null

	/**
	 * The pool view now in the container. The video-config listener and the media-list observer
	 * read it at call time, so after a swap they reach the new pool, and they do nothing while it
	 * is null.
	 */
	internal var livePool: AbstractPoolContainer? = null

	init {
		meetingService = ServiceManager.getService<MeetingService>()
		userService = ServiceManager.getService<UserService>()
		userExtService = ServiceManager.getService<UserExtService>()
		streamService = ServiceManager.getService<StreamService>()
		audioService = ServiceManager.getService<AudioService>()
		deviceService = ServiceManager.getService<DeviceService>()
		layoutService = ServiceManager.getService<LayoutService>()
		videoConfigChangeCallback = object : ConfigService.VideoConfigChangeCallback {
			override fun onVideoResolutionChanged(videoResolution: VideoResolutionConfig) {
				livePool?.onVideoConfigChanged(videoResolution)
			}
		}
		meetingServiceCallBack = object : MeetingServiceCallBack {
			// Quit runs in two stages: this callback releases per-meeting user, stream, sync and
			// extended-user state, then onQuit releases the voice helper, the service registry,
			// config and the SDK singleton.
			override fun onBeforeQuit() {
				//清理用户数据
				userService.release()
				streamService.release()
				ServiceManager.getService<SyncService>().release()
				ServiceManager.getService<UserExtService>().release()
			}

			override fun onQuit(reason: QuitReason?) {
				VoiceInspire.release()
				ServiceManager.release()
				com.cydelix.service.ConfigService.release()
				TangService.getInstance().release()
			}

			override fun onHeadsetChangeListener(headSetData: HeadSetData) {
				// A connected headset turns the loudspeaker off, and a disconnected one turns it
				// on.
				if (headSetData.isConnect) {
					closeSpeaker()
				} else {
					val buildModel = Build.MODEL
					LogUtil.i("HeadsetManager", "onHeadsetChangeListener buildModel is $buildModel")
					openSpeaker()
					if (buildModel == "OPPO R9s") { // OPPO R9s 上延迟后再重新切换一次扬声器
						// Handler() with no argument binds to the calling thread's Looper, so this
						// path needs the callback to arrive on a thread that has one.
						Handler().postDelayed({
							closeSpeaker()
							openSpeaker()
						}, 1500)
					}
				}
			}
		}
		documentClickHandler = object : DocumentMediaView.DocumentClickListener {
		}
	}

	fun closeSpeaker() {
		LogUtil.i("HeadsetManager", "close speaker")
		deviceService.enableLoudSpeaker(false)
	}

	internal fun initMeeting() {
		// The meeting callback is registered first, so quit and headset events reach it. Storing
		// self in ConfigService is also what isSelfLive reads later.
		meetingService.addMeetingCallback(meetingServiceCallBack)
		userExtService.initOrderedUsers()
		//检查是否需要数据会议模式
		val configService = com.cydelix.service.ConfigService
		configService.self = userService.self
		configService.self?.run {
			// Item 96 is written only by a master in data-meeting mode and only while it is still
			// empty, so an existing value is never overwritten.
			if (isRoleMaster && configService.isDataMeetingMode()) {
				if (meetingService.getConfigDataItem(96L).isEmpty()) {
					LogUtil.i("MeetingViewModel", "set data meeting mode")
					meetingService.setConfigDataItem(
							96L,
							Gson().toJson(SyncMode(4)))
				}
			}
		}
		//初始化partition池
		LogUtil.i("MeetingViewModel", "getConfigDataItem() initMode")
		layoutService.initPoolMode(null)
		val maxInfo = meetingService.getConfigDataItem(66L)
		// Only "1" or "2" set stream filter mode 1 and notify config; any other value, including
		// empty, changes neither.
		if (maxInfo == "1" || maxInfo == "2") {
			TangService.getInstance().setStreamFilterMode(1)
			configService.onMeetingMaxChanged(maxInfo)
		}

		configService.addVideoConfigChangeCallback(videoConfigChangeCallback)

		//开启voip成功后重置音频路由
		if (audioService.startVoip()) {
			AudioRouterManager.getInstance().resetAudioRoute()
		}
		audioService.unMuteUser(userService.self.userId)
	}

	fun isLiveEnable(): Boolean {
		// True for exactly these four status codes, for example 6 gives true and 4 gives false.
		return getLiveStatus() in listOf(1L, 2L, 3L, 6L)
	}

	private fun isSyncOn(): Boolean {
		val syncInfo = meetingService.getConfigDataItem(72L)
		if (syncInfo.isNotEmpty() && meetingService.getConfigDataItem(72L) == "1") {
			if (userService.self.isRoleMaster) {
				if (isLiveLocalEnable()) {
					LogUtil.i("MeetingViewModel", "check isSyncOn(), is live local")
					return false
				}
				val attendeeSync = meetingService.getConfigDataItem(131L)
				if (attendeeSync.isNotEmpty() && !Gson().fromJson(attendeeSync, SyncModel::class.java).force) {
					return false
				}
			}
			return true
		}
		return false
	}

	fun isLiveLocalEnable(): Boolean {
		return isLiveEnable() && isSelfLive()
	}

	private fun getLiveStatus(): Long {
		return meetingService.liveStatus
	}

	private fun getStartLiveUserId(): Long {
		return meetingService.startLiveUserId
	}

	private fun isSelfLive(): Boolean {
		// While ConfigService.self is null, which holds before initMeeting stores it, this returns
		// false.
		return ConfigService.self?.run { getStartLiveUserId() == userId } ?: false
	}

	fun openSpeaker() {
		LogUtil.i("HeadsetManager", "open speaker")
		deviceService.enableLoudSpeaker(true)
	}

	fun replacePoolIfNeed(viewPage: ViewPage) {
		// Returns silently if the container is gone or no pool exists yet. A swap happens only
		// when the page's custom flag and the current pool type disagree; when they already match,
		// nothing changes.
		containerRef?.get()?.also { container ->
			livePool ?: return
			if (viewPage.isCustomPool && livePool !is QSLiveCustomPool) {
				// The old pool is released before it leaves the container, so it is not left
				// holding streams.
				livePool?.release(3, false)
				container.removeView(livePool)
				livePool = QSLiveCustomPool(container.context)
				// ConstraintSet links views by id, so the new pool needs a fresh id before its
				// four edges are pinned to the parent and applied to the container.
				val id = View.generateViewId()
				livePool?.id = id
				container.addView(livePool)

				val constraintSet = ConstraintSet()
				constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
				constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
				constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
				constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
				constraintSet.applyTo(container)

				livePool?.setStreamService(streamService)
				return
			}
			if (!viewPage.isCustomPool && livePool is QSLiveCustomPool) {
				livePool?.release(3, false)
				container.removeView(livePool)
				livePool = QSLivePool(container.context)
				// The standard pool fills the container through MATCH_PARENT layout params rather
				// than a ConstraintSet.
				container.addView(livePool, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
				livePool?.setStreamService(streamService)
				livePool?.setDocumentListener(documentClickHandler)
			}
		}
	}

	fun setUpLivePool(container: ConstraintLayout) {
		// Any earlier pool is dropped by removeAllViews below, and the new pool fills the
		// container.
		containerRef = WeakReference(container)
		livePool = QSLivePool(container.context)
		livePool?.id = View.generateViewId()
		//生成直播或者会议的池，并添加到容器
		container.removeAllViews()
		container.addView(livePool, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
		// The posted block runs after the current message, with the pool already added. Inside it,
		// the observer is registered before initPoolModel is called.
		livePool?.post {
			streamService.observerMediaListChange(object : MediaListChangeObserver {
				override fun onMediaListChanged(viewPage: ViewPage?, viewCount: Int) {
					// Pages that are null are ignored, and the view count is forwarded only
					// together with a page.
					viewPage?.also {
						livePool?.showMediaList(viewPage)
						ConfigService.onMediaCountChanged(viewCount)
					}
				}
			})
			livePool?.setStreamService(streamService)
			livePool?.setDocumentListener(documentClickHandler)
			streamService.initPoolModel()
		}
	}
}
