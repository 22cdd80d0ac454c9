/*
 * Keeps this client's layout in step with the shared view that the live host publishes, and
 * publishes that view when this client is the live host. Incoming sync payloads arrive through the
 * meeting callbacks as JSON strings and are parsed into SyncModel or OldSyncModel. Each entry is
 * enriched with users and stream flags from the user and stream services, then passed through the
 * registered LayoutUpdateInterceptor instances, and finally delivered to SyncServiceCallBack
 * listeners. Shared state is the private isSyncBreak flag, ConfigService's sync-on and barrage
 * settings, and meeting config items 71, 72, 131 and 132; host, joint-host and live-status changes
 * move it between following and broken.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.edu.FeatureSwitch
import com.cydelix.meeting.bizeditor.edu.closedBy
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.message.CustomMessageService
import com.cydelix.sdk.manager.TangService
import com.cydelix.sensor.QSOrientationSensor
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.Info
import com.cydelix.service.bean.MeetingUserGroupBean
import com.cydelix.service.bean.OldSyncModel
import com.cydelix.service.bean.Pin
import com.cydelix.service.bean.Sender
import com.cydelix.service.bean.Stream
import com.cydelix.service.bean.SyncModel
import com.cydelix.service.bean.Top
import com.cydelix.service.bean.UserId
import com.cydelix.service.bean.UserSyncModel
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QSStreamType
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Registers itself with the meeting, user and user-ext services in init, so each instance must be
 * paired with release() to drop those registrations.
 */
class SyncService: BaseService(), MeetingServiceCallBack {

  companion object {
    const val TAG = "SyncService"

    const val BREAK_SYNC_FROM_TAP = 1

    const val BREAK_SYNC_FROM_BARRAGE = 2
  }

  /**
   * Copy-on-write lists let a listener or interceptor add or remove itself during dispatch,
   * because iteration runs over a snapshot.
   */
  private val syncServiceCallBackList = CopyOnWriteArrayList<SyncServiceCallBack>()
  private val layoutUpdateInterceptorList = CopyOnWriteArrayList<LayoutUpdateInterceptor>()

  private val meetingService by lazy { service<MeetingService>() }
  private val userService by lazy { service<UserService>() }
  private val userExtService by lazy { service<UserExtService>() }
  private val streamService by lazy { service<StreamService>() }
  private val videoAnnotationService by lazy { service<VideoAnnotationService>() }

  /**
   * Latest ordering snapshot from onUserOrderChanged. All three stay null until the first call;
   * sendUserSyncInfo then sends empty lists and the join-time sort value.
   */
  private var userList: List<Any>? = null
  private var topUserSet: Set<Long>? = null
  private var selfGroupType: UserListGroupEnum? = null

  private val userServiceCallBack = object: UserServiceCallBack {

    // Losing the host role while broken clears the break so later payloads apply again. Gaining it
    // reads item 131 and leaves sync when force is false. Parse failures are only logged.
    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
      if (oldUser?.isMySelf == true && isSyncBreak) {
        isSyncBreak = false
      }
      if (newUser?.isMySelf == true) { // 我主持
        val data = meetingService.getConfigDataItem(131)
        if (data.isNotEmpty()) {
          try {
            val sync = Gson().fromJson(data, SyncModel::class.java)
            if (!sync.force) { // 脱离同步
              breakSync()
            }
          }catch (t: Throwable) {
            t.printStackTrace()
            LogUtil.e(TAG, "parse error ${t.message}")
          }
        }
      }
    }

    // Only reacts to changes for self. With BizService enabled, self follows when force is set and
    // canFollowSync allows it. Otherwise self follows only when force is set and the role was just
    // removed. Example: force true and isJointHost true leads to breakSync.
    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
      if (user.isMySelf) {
        val data = meetingService.getConfigDataItem(131)
        if (data.isEmpty()) {
          LogUtil.w(TAG, "sync info is empty")
          return
        }
        try {
          val sync = Gson().fromJson(data, SyncModel::class.java)
          if (BizService.isEnabled()) {
            if (sync.force && (ConfigService.canFollowSync())) {
              // The break must be cleared before initSyncData, because shareSyncChangeNew drops
              // every payload while isSyncBreak is true.
              if (isSyncBreak) {
                isSyncBreak = false
              }
              initSyncData()
            } else {
              breakSync()
            }
          } else {
            if (sync.force && !isJointHost) {
              if (isSyncBreak) {
                isSyncBreak = false
              }
              initSyncData()
            } else {
              breakSync()
            }
          }
        } catch (t: Throwable) {
          t.printStackTrace()
          LogUtil.e(TAG, "parse error ${t.message}")
        }
      }
    }
  }

  /**
   * Only caches the snapshot for later sends; count is not kept.
   */
  private val userExtServiceCallBack = object: IUserExtService.UserExtCallback {
    override fun onUserOrderChanged(
      users: List<Any>,
      topSet: Set<Long>,
      groupType: UserListGroupEnum,
      count: Long
    ) {
      userList = users
      topUserSet = topSet
      selfGroupType = groupType
    }
  }

  /**
   * Set by breakSync and cleared by host changes or onSyncModeChange. While true, isSyncOn()
   * returns false and new-format payloads are ignored.
   */
  private var isSyncBreak = false
  /**
   * Holds only the latest send; each sendSyncMessage call cancels the previous job, so quick
   * successive layout changes publish just the last one.
   */
  private var syncMessageSendJob: Job? = null

  var isSyncBarrageOn = false
    private set

  private val gson by lazy { Gson() }

  private var currentOrientation = QSOrientationSensor.getCurrentOrientation()

  private fun hasChatPower(): Boolean =
    (ConfigService.cmdline?.isShowChat == true && ConfigService.enableChat())
      .closedBy(FeatureSwitch.QA)

  /**
   * True when self started the live and the meeting reports a local live. isSyncOn uses it to stop
   * a host from following its own broadcast.
   */
  private val isLiveLocalEnable: Boolean
    get() = meetingService.startLiveUserId == userService.selfId && meetingService.isLiveLocal()

  init {
    meetingService.addMeetingCallback(this)
    userService.addUserCallback(userServiceCallBack)
    userExtService.addUserExtCallback(userExtServiceCallBack)
  }

  /**
   * Listeners are told first, then userService hears only the open flag.
   */
  private fun onSyncStatusChange(isOpen: Boolean, isBreak: Boolean) {
    for (it in syncServiceCallBackList) {
      it.onSyncStatusChanged(isOpen, isBreak)
    }
    userService.onSyncStatusChanged(isOpen)
  }

  /**
   * Applies a new-format payload, in this order: sync-on transitions, the own-sender check,
   * barrage comparison, interceptors, entry enrichment and delivery.
   */
  private fun shareSyncChangeNew(syncListInfo: String) {
    if (isSyncBreak) {
      LogUtil.i(TAG, "sync break, return")
      return
    }
    if (ConfigService.isSelfMasterOrJoinHost() && isLiveLocal() && ConfigService.isLiveFromCloudEvent()) { // 主持人和联席主持人如果是云端直播，自己不能设置成跟随该沟通模式
      LogUtil.i(TAG, "master dont set sync mode")
      return
    }
    if (syncListInfo.isNotEmpty()) {
      // Gson yields null for a JSON null literal, which ends processing here.
      val sync: SyncModel = gson.fromJson(syncListInfo, SyncModel::class.java) ?: return

      // Off to on: turns sync on unless the payload is non-force and self is a host or joint host.
      // Already on: a non-force payload makes a host or joint host leave sync via
      // onSyncBreak(null), without setting isSyncBreak.
      if (!ConfigService.isSyncOn()) {
        if (!sync.force && ConfigService.isSelfMasterOrJoinHost()) { // 非强制跟随，主持人和联席主持人不需要设置同步互动模式
          LogUtil.i(TAG, "not force and myself is master or joinhost")
          return
        }
        // 设置同步
        ConfigService.setSyncOn(true)
        onSyncStatusChange(true, false)
      } else {
        if (!sync.force && ConfigService.isSelfMasterOrJoinHost()) { // 脱离同步
          ConfigService.setSyncOn(false)
          syncServiceCallBackList.forEach { it.onSyncBreak(null) }
          LogUtil.i(TAG, "sync break manually for immersive mode is off")
          return
        }
      }

      // The sender's own echo stops here, after the sync-on state has been updated, so its layout
      // is never re-applied.
      if (sync.sender.id == userService.myUid) {
        return
      }

      // Compares the local barrage setting, as 0 or 1, with the payload's value. Example: local on
      // (1) and payload 0 set isSyncBarrageOn false and notify listeners; ConfigService's barrage
      // setting itself is not changed.
      launch {
        if (ConfigService.isSyncOn()) {
          val isBarrageOn = if (ConfigService.isBarrageOn()) 1 else 0
          if (isBarrageOn != sync.barrage) {
            LogUtil.i(TAG, "barrage config changed: $isBarrageOn -> ${sync.barrage}")
            isSyncBarrageOn = sync.barrage == 1
            syncServiceCallBackList.forEach { it.onBarrageConfigChanged(isSyncBarrageOn) }
          }
        }
      }

      // any() short-circuits, so the first interceptor returning true blocks delivery and later
      // ones are not asked.
      val isIntercept = layoutUpdateInterceptorList.any { it.layoutUpdateIntercept(sync) }
      if (isIntercept) {
        return
      }
      // -1 is the value when no video comment exists. It can never match, because the check below
      // requires a positive stream id.
      val videoAnnotationId = videoAnnotationService.videoComment?.AssociateID() ?: -1L
      LogUtil.i(TAG, "shareSyncChangeNew, videoCommentId:$videoAnnotationId")
      val list: MutableList<Info> = mutableListOf()
      // Resolves each entry's user in place by type: -1 is a direct user id; 1, 2, 3 and 9 look up
      // the video, desktop, whiteboard or document stream by group id and use its source id.
      sync.list.forEach {
        when (it.type) {
          -1 -> {
            if (it.id > 0L) {
              it.user = userService.findUser(it.id)
            }
          }
          1 -> { // 视频
            val stream = streamService.getVideoStreamInfoByGroupId(it.id)
            if (stream != null && stream.sourceId.toLong() > 0L) {
              it.user = userService.findUser(stream.sourceId.toLong())
            }
            if (stream?.streamType == QSStreamType.Immersive_video) {
              it.immersiveVideo = true
            }
            if (stream != null && stream.streamId.toLong() > 0L && stream.streamId == videoAnnotationId) {
              it.videoAnnotation = true
            }
          }
          2 -> { // 桌面共享
            val stream = streamService.getDesktopStreamInfoByGroupId(it.id)
            if (stream != null && stream.sourceId.toLong() > 0L) {
              it.user = userService.findUser(stream.sourceId.toLong())
              // Self's own desktop share becomes a -2 placeholder flagged shareEmpty, so the local
              // client does not render its own screen.
              if (it.user?.isMySelf == true) {
                it.type = -2
                it.shareEmpty = true
              }
            }
            if (stream?.streamType == QSStreamType.desktop_rtmp) {
              it.desktopRtmp = true
            }
          }
          3 -> { // 白板
            val stream = streamService.getWhiteboardStreamInfoByGroupId(it.id)
            if (stream != null && stream.sourceId.toLong() > 0L) {
              it.user = userService.findUser(stream.sourceId.toLong())
            }
          }
          9 -> { // 文档共享
            val stream = streamService.getDocumentStreamInfoByGroupId(it.id)
            if (stream != null && stream.sourceId.toLong() > 0L) {
              it.user = userService.findUser(stream.sourceId.toLong())
            }
          }
        }
        // Keeps placeholders and entries whose user has a positive id. Example: a video entry
        // whose stream lookup returns null gets no user here and is dropped unless it already held
        // one.
        if (it.type == -2 || (it.user?.userId ?: 0L) > 0L) {
          list.add(it)
        }
      }

      // Listeners receive only the filtered list.
      sync.list = list

      syncServiceCallBackList.forEach { callback ->
        callback.onSyncShareChanged(sync)
      }
    }
  }

  /**
   * Legacy path: resolves users by userid, marks immersive video streams and notifies listeners,
   * then userService. It also turns barrage off locally and reports that asynchronously.
   */
  private fun shareSyncChangeOld(syncListInfo: String) {
    if (syncListInfo.isEmpty()) {
      return
    }

    // 带 version 字段的是新同步数据
    if (JSONObject(syncListInfo).has("version")) {
      return
    }

    // Interceptors are consulted before parsing and receive no model.
    val isIntercept = layoutUpdateInterceptorList.any { it.layoutUpdateInterceptOld() }
    if (isIntercept) {
      return
    }

    try {
      val listObj = gson.fromJson(syncListInfo, OldSyncModel::class.java) ?: return

      listObj.list.forEach {
        val userId = it.userid
        if (userId > 0) {
          it.user = userService.findUser(userId)
        }
        if (it.type == "video") {
          val info = streamService.getVideoStreamInfoByGroupId(it.id)
          if (info?.streamType == QSStreamType.Immersive_video) {
            it.immersiveVideo = true
          }
        }
      }
      syncServiceCallBackList.forEach { callback ->
        callback.onSyncShareChanged(listObj)
      }
      userService.onSyncShareChanged(listObj)

      // reset barrage
      ConfigService.setBarrageOn(false)
      launch {
        syncServiceCallBackList.forEach { callback ->
          callback.onBarrageConfigChanged(false)
        }
      }

    }catch (t: Throwable) {
      t.printStackTrace()
      LogUtil.e("MeetingService", "shareSyncChangeOld error, message: ${t.message}", t)
    }
  }

  /**
   * Only the user who started the live publishes. Item 72 is set to "1" only when
   * live-and-start-sync is configured, but the pool sync message is sent either way.
   */
  private fun startSync() {
    if (ConfigService.isDataMeetingMode()) {
      LogUtil.i(TAG, "data meeting dont start sync")
      return
    }
    if (meetingService.startLiveUserId == userService.myUid) {
      if (ConfigService.isLiveAndStartSync()) { // 开启了直播同步
        meetingService.setConfigDataItem(72, "1")
      }
      streamService.sendPoolSyncMessage()
    }
  }

  /**
   * Writes "0" only when the stored value differs, so an empty value is also replaced by "0".
   */
  private fun stopSync() {
    val syncModeConfig = meetingService.getConfigDataItem(72)
    if (syncModeConfig /* 直播同步状态 */ != "0") {
      meetingService.setConfigDataItem(72, "0") // 关闭直播同步
    }
  }

  /**
   * Null and duplicate registrations are ignored, so each listener is notified at most once per
   * event.
   */
  fun addSyncCallback(syncCallBack: SyncServiceCallBack?) {
    if (syncCallBack == null) {
      return
    }
    if (syncServiceCallBackList.contains(syncCallBack)) {
      return
    }
    syncServiceCallBackList.add(syncCallBack)
  }

  fun removeSyncCallback(syncCallBack: SyncServiceCallBack?) {
    if (syncServiceCallBackList.contains(syncCallBack)) {
      syncServiceCallBackList.remove(syncCallBack)
    }
  }

  /**
   * Same null and duplicate rules as the sync callbacks.
   */
  fun addLayoutUpdateInterceptor(interceptor: LayoutUpdateInterceptor?) {
    if (interceptor == null) {
      return
    }
    if (layoutUpdateInterceptorList.contains(interceptor)) {
      return
    }
    layoutUpdateInterceptorList.add(interceptor)
  }

  fun removeLayoutUpdateInterceptor(interceptor: LayoutUpdateInterceptor?) {
    if (layoutUpdateInterceptorList.contains(interceptor)) {
      layoutUpdateInterceptorList.remove(interceptor)
    }
  }

  /**
   * Acts only while sync is on and not already broken. A host or joint host can always break,
   * while other users can break only when canFollowSync is false. Unlike onSyncModeChange, it
   * notifies onSyncBreak, not onSyncStatusChanged.
   */
  fun breakSync(changeMode: Int? = null) {
    LogUtil.i(TAG, "breakSync, changeMode: $changeMode")
    if (ConfigService.isSyncOn() && // 同步中
      (userService.self.isRoleMasterOrJoinHost() || // 主持人或者联席主持人
          !ConfigService.canFollowSync()) &&
      !isSyncBreak) {
      isSyncBreak = true
      ConfigService.setSyncOn(false)
      isSyncBarrageOn = false
      syncServiceCallBackList.forEach { it.onSyncBreak(changeMode) }
    }
  }

  /**
   * Builds both the new and the legacy model from the page's media and sends them together.
   */
  fun sendSyncMessage(mode: Int, viewPage: ViewPage) {
    syncMessageSendJob?.cancel()
    syncMessageSendJob = launch {
      // The permission check runs inside the job, so it reflects the state when the job starts.
      if (!canSendSyncMessage()) { // 没有发消息的权限
        return@launch
      }
      val defaultLayout = BizService.defaultLayout
      // Mode mapping: 0 or 4 use the default layout's realType, falling back to 1; 3 gives 6, 6
      // gives 8, 7 gives 0, and any other mode gives 1.
      val displayMode =
        when (mode) {
          0, 4 -> {
            defaultLayout?.realType ?: 1
          }
          3 -> {
            6
          }
          6 -> {
            8
          }
          7 -> {
            0
          }
          else -> 1
        }
      val isBarrageOn = if (ConfigService.isBarrageOn()) 1 else 0
      val list: MutableList<Info> = mutableListOf()
      val list1: MutableList<Stream> = mutableListOf()
      // Only mode 7 is orientation-aware. renderOrientation 1 picks the landscape list and 2 the
      // normal one. Otherwise the sensor decides, with 1 or 3 meaning landscape. Example:
      // renderOrientation 0 and sensor 3 give landscapeMediaList.
      val mediaList = if (mode == 7) {
            if (viewPage.renderOrientation == 1) {
              viewPage.landscapeMediaList
            } else if (viewPage.renderOrientation == 2) {
              viewPage.mediaList
            } else {
              val cur = QSOrientationSensor.getCurrentOrientation()
              LogUtil.i(TAG, "current orientation: $cur")
              if (cur == 1 || cur == 3) {
                viewPage.landscapeMediaList
              } else {
                viewPage.mediaList
              }
            }
          } else {
            viewPage.mediaList
          }
      // Media type 1 maps to Info type 1, types 2 and 14 to 2, and 4 to 3, each with a matching
      // legacy stream. Type 7 adds a user entry by user id, and types 12 and 16 add a -2
      // placeholder; these have no legacy stream. Other types are skipped.
      mediaList.forEach { media ->
        LogUtil.i(TAG, "--> $media")
        if (media.type == 1) {
          list.add(Info(media.groupId, 1, null))
          list1.add(Stream(media.groupId, "video", media.userId, null))
        } else if (media.type == 2 || media.type == 14) {
          list.add(Info(media.groupId, 2, null))
          list1.add(Stream(media.groupId, "desktop", media.userId, null))
        }  else if (media.type == 4) {
          list.add(Info(media.groupId, 3, null))
          list1.add(Stream(media.groupId, "whiteboard", media.userId, null))
        } else if (media.type == 7) {
          list.add(Info(media.userId, -1, null))
        } else if (media.type == 12 || media.type == 16) {
          list.add(Info(0L, -2, desktopRtmp = media.type == 16))
        }
      }
      // Self's desktop share goes to index 0 of both lists, ahead of the page media.
      if (streamService.isDesktopShareBySelf()) {
        LogUtil.i(TAG, "add my desktop share")
        val desktopStreamId = service<DesktopService>().desktopStreamId
        val myUserId = service<DesktopService>().desktopShareUserId
        list.add(0, Info(desktopStreamId, 2, null))
        list1.add(0, Stream(desktopStreamId, "desktop", myUserId, null))
      }
      if (mode == 7) {
        // 共享内容排到第一位
        val authority =
          list.firstOrNull { it.type == 2/* 桌面*/ || it.type == 3/* 白板 */ || (it.type == -2 && it.shareEmpty == true) }
        if (authority != null && list[0] != authority) {
          list.remove(authority)
          list.add(0, authority)
        }
      }
      val isForce = ConfigService.needSendForceSync()
      // A layout id is sent only when the display mode is 0 or the default layout is a copy
      // layout, and a default layout exists; otherwise it is 0.
      val sync = SyncModel(false, isForce, displayMode, isBarrageOn, list, list.size, Sender(TangService.getInstance().self.ID(), "host"), if ((displayMode == 0 || defaultLayout?.isCopyLayout == true) && defaultLayout != null) defaultLayout.id else 0L)
      // The legacy model's current stream is the first legacy entry, or null when there are none.
      val oldSync = OldSyncModel(6, if (list1.size > 0) list1[0] else null, displayMode, list1, list1.size, ArrayList<Pin>(), Sender(TangService.getInstance().self.ID(), "host"), 0, ArrayList<Top>())
      CustomMessageService.sendSyncMessage(isBarrageOn, sync, oldSync)
    }
  }

  /**
   * Publishes the cached user order to item 132, but only for a non-data meeting that is live
   * locally. Group header beans are skipped, so only GNetUser entries are sent.
   */
  fun sendUserSyncInfo() {
    launch {
      if (!ConfigService.isDataMeetingMode() && ConfigService.isLive() && isLiveLocal()) {
        // 当前用户列表顺序
        val userIds: MutableList<UserId> = mutableListOf()
        userList?.forEach {
          if (it !is MeetingUserGroupBean && it is GNetUser) {
            userIds.add(UserId(it.userId))
          }
        }
        // 置顶用户
        val topUserIds: MutableList<UserId> = mutableListOf()
        topUserSet?.forEach {
          topUserIds.add(UserId(it))
        }
        val userSync = UserSyncModel(userIds, topUserIds, ArrayList(), true,
          Sender(userService.myUid, "host"),
          selfGroupType == UserListGroupEnum.GROUP_TAG,
          selfGroupType?.syncValue ?: UserListGroupEnum.SORT_JOIN_TIME.syncValue)
        meetingService.setConfigDataItem(132, gson.toJson(userSync))
      }
    }
  }

  /**
   * Requires the host or joint-host role, a local live and live-and-start-sync all together.
   */
  fun canSendSyncMessage(): Boolean =
    userService.self.isRoleMasterOrJoinHost() &&
        isLiveLocal() &&
        ConfigService.isLiveAndStartSync()

  /**
   * Checks that self started the live and that the live status is in the fixed set 1, 2, 3 or 6.
   */
  fun isLiveLocal(): Boolean {
    return meetingService.startLiveUserId == TangService.getInstance().self.ID() &&
        listOf(1L, 2L, 3L, 6L).contains(meetingService.liveStatus)
  }

  /**
   * The property getter would compile to the same JVM name as the isSyncOn() function, so it is
   * renamed to avoid the clash.
   */
  @get:JvmName("isSyncOnValue") val isSyncOn get() = isSyncOn()
  /**
   * Needs item 72 to be "1" and canFollowSync to allow following. A non-host then follows. A host
   * or joint host does not follow when live locally, or when item 131 has force false. Reading 131
   * also stores its layout type in ConfigService.
   */
  fun isSyncOn(): Boolean {
    if (isSyncBreak) {
      return false
    }
    if (meetingService.getConfigDataItem(72).isNotEmpty() && meetingService.getConfigDataItem(72) == "1") {
      if (!ConfigService.canFollowSync()) {
        LogUtil.i(TAG, "isSyncOn -> can't follow sync, return false")
        return false
      }
      if (userService.self.isRoleMasterOrJoinHost()) {
        if (isLiveLocalEnable) {
          LogUtil.i(TAG, "check isSyncOn(), is live local")
          return false
        }
        val data = meetingService.getConfigDataItem(131)
        if (data.isNotEmpty()) {
          val sync = Gson().fromJson(data, SyncModel::class.java)
          ConfigService.setSyncLayoutType(sync.layout)
          if (!sync.force) {
            return false
          }
        }
      }
      return true
    }
    return false
  }

  /**
   * Any mode other than "1" turns sync off. Listeners get the break flag before it is cleared, and
   * the flag is cleared even when sync was already off.
   */
  override fun onSyncModeChange(syncMode: String) {
    if (syncMode /* 同步有效状态 */ != "1") {
      if (ConfigService.isSyncOn()) {
        ConfigService.setSyncOn(false)
        isSyncBarrageOn = false
        onSyncStatusChange(false, isSyncBreak)
      }
      isSyncBreak = false
    }
  }

  /**
   * Replays stored state when item 72 is "1": legacy data from 71 first, then new data from 131 if
   * following is allowed.
   */
  fun initSyncData() {
    if (meetingService.getConfigDataItem(72) == "1") { // 直播同步状态
      val syncData = meetingService.getConfigDataItem(71) // 老同步数据
      LogUtil.d("MeetingViewModel", "同步数据获取：$syncData")
      shareSyncChangeOld(syncData)
      if (ConfigService.canFollowSync()) {
        shareSyncChangeNew(meetingService.getConfigDataItem(131))
      } else {
        LogUtil.i(TAG, "initSyncData, can't follow sync, ignore")
      }
    }
  }

  /**
   * Incoming legacy payloads take the old path.
   */
  override fun onSyncShareChanged(syncListInfo: String) {
    shareSyncChangeOld(syncListInfo)
  }

  /**
   * Incoming new-format payloads take the new path.
   */
  override fun onSyncShareChangedNew(syncListInfo: String) {
    shareSyncChangeNew(syncListInfo)
  }

  /**
   * Statuses 0, 4 and 5 stop publishing if self started the live and sync was configured. Statuses
   * 1 and 6 start publishing. Any other status is ignored.
   */
  override fun onLiveStatusChanged(oldStatus: Long, newStatus: Long) {
    when (newStatus) {
      0L,
      4L,
      5L -> {
        if (meetingService.startLiveUserId == userService.myUid) { // 自己在直播
          if (ConfigService.isLiveAndStartSync()) {
            stopSync()
          }
        }
      }
      1L,
      6L -> {
        startSync()
      }
    }
  }

  /**
   * Reacts only when self becomes the live starter. stopSync then startSync moves item 72 to "0"
   * and back to "1" when sync is configured.
   */
  override fun onStartLiveUserChanged(oldValue: Long, newValue: Long) {
    val selfId = TangService.getInstance().self.ID()
    if (oldValue != selfId && newValue == selfId) {
      if (isLiveLocal()) { // 直播方在本地
        stopSync()
        LogUtil.i("MeetingService", "start sync")
        startSync()
      }
    }
  }

  /**
   * Cancels any pending send, drops all listeners and interceptors, and unregisters from the three
   * services registered in init.
   */
  override fun release() {
    super.release()
    syncMessageSendJob?.cancel()
    syncServiceCallBackList.clear()
    layoutUpdateInterceptorList.clear()
    meetingService.removeMeetingCallback(this)
    userService.removeUserCallback(userServiceCallBack)
    userExtService.removeUserExtCallback(userExtServiceCallBack)
  }

  /**
   * Every method has an empty default, so listeners override only the events they need.
   */
  interface SyncServiceCallBack {
    fun layoutUpdateIntercept(): Boolean {
      return false
    }
    fun onSyncStatusChanged(isOpen: Boolean, isBreak: Boolean) {}
    fun onBarrageConfigChanged(opened: Boolean) {}
    fun onSyncBreak(changeMode: Int?) {}

    fun onSyncShareChanged(syncModel: SyncModel) {}
    fun onSyncShareChanged(oldSyncModel: OldSyncModel) {}
  }

  /**
   * Returning true from either method stops delivery of new-format or legacy payloads,
   * respectively.
   */
  interface LayoutUpdateInterceptor {
    fun layoutUpdateIntercept(syncModel: SyncModel): Boolean {
      return false
    }
    fun layoutUpdateInterceptOld(): Boolean {
      return false
    }
  }
}
