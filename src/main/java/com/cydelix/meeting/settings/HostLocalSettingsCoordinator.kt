/*
 * Reacts to two host-local settings through user and meeting service callbacks. When the local
 * user becomes main speaker and auto-unmute on share is off, a coroutine reads the local audio
 * status every POLL_MS and mutes self once the microphone is open. If it is not open within five
 * seconds, nothing is done. When mute-all turns on, the local user is master or joint host and
 * joint hosts do not follow mute-all, one coroutine polls each non-master joint host in turn. It
 * unmutes a joint host who was open and is now master-muted. attach must run before any callback,
 * and prepareJointAudioSnapshotBeforeLocalMuteAll before a local mute-all.
 */
package com.cydelix.meeting.settings

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 主持人本地会议设置协调器。
 *
 * **共享时自动解除静音**：本人成为主讲后，若该开关关闭，等待麦克风打开（[GNetUser.AudioStatus.VOIP_ON] / [GNetUser.AudioStatus.PHONE_OPEN]）
 * 后执行一次 [MeetingAudioService.muteSelf]；超时未打开则跳过。
 *
 * **协管不跟随全体静音**：全体静音后，仅对全体静音前已开麦、随后被全体静音覆盖的协管执行解除静音；
 * **全体静音之前就是静音的协管直接跳过**。
 */
object HostLocalSettingsCoordinator : UserServiceCallBack, MeetingServiceCallBack {

    private const val TAG = "HostLocalSettingsCoordinator"
    /**
     * Pause between status reads in both polling loops.
     */
    private const val POLL_MS = 200L
    /**
     * Budget for one joint host, so about ten reads at POLL_MS before giving up.
     */
    private const val WAIT_MS = 2000L

    /** 主讲后等待本地已 open（VOIP_ON / PHONE_OPEN）以便 muteSelf。 */
    private const val WAIT_MAIN_SPEAKER_NO_AUTO_MUTE_MS = 5_000L

    /**
     * Lets detach return early when nothing is registered.
     */
    @Volatile
    private var attached = false

    /**
     * Assigned only in attach; a callback that reaches scope.launch before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope

    /** 新主讲回调内启动；未开启自动解除静音时等 open 后 muteSelf。 */
    @Volatile
    private var mainSpeakerRoleJob: Job? = null

    /** 全体静音前各协管麦克风状态快照，供全体静音后判断是否要解除。 */
    private val jointAudioStatusBeforeMuteAll = ConcurrentHashMap<Long, Long>()

    fun attach(coroutineScope: CoroutineScope) {
        synchronized(this) {
            // The scope is stored before registering, so a callback that arrives at once can
            // already launch coroutines.
            scope = coroutineScope
            ServiceManager.getUserService().addUserCallback(this)
            ServiceManager.getMeetingService().addMeetingCallback(this)
            attached = true
            LogUtil.i(TAG, "attach: registered with UserService & MeetingService")
        }
    }

    fun detach() {
        synchronized(this) {
            if (!attached) return
            // Unregister failures are only logged, so cancelling the job and clearing the snapshot
            // below still happen.
            runCatching {
                ServiceManager.getUserService().removeUserCallback(this)
                ServiceManager.getMeetingService().removeMeetingCallback(this)
            }.onFailure { LogUtil.w(TAG, "detach: $it") }
            mainSpeakerRoleJob?.cancel()
            mainSpeakerRoleJob = null
            attached = false
            LogUtil.i(TAG, "detach: unregistered")
            jointAudioStatusBeforeMuteAll.clear()
        }
    }

    /**
     * 主讲人变更回调：本人成为主讲时，取消上一次任务并在后台按「共享时自动解除静音」开关处理。
     */
    override fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, operatorId: Long) {
        LogUtil.i(
            TAG,
            "onMainSpeakerChanged old=${oldUser?.userId} new=${newUser?.userId} isMySelf=${newUser?.isMySelf} operatorId=$operatorId " +
                    "hostLocal=[${ConfigService.getHostLocalMeetingSettings().toLogLine()}]",
        )
        // A null newUser or another user as main speaker returns here without touching the running
        // job.
        if (newUser?.isMySelf != true) return
        val userService = ServiceManager.getUserService()
        val meetingAudioService = ServiceManager.getMeetingAudioService()
        // Read only for the log line below.
        val statusBefore = userService.self.audioStatus
        // Read once here; the launched coroutine uses this captured value even if the setting
        // changes during the wait.
        val autoUnmute = ConfigService.hostLocalAutoUnmuteOnShare()
        LogUtil.i(
            TAG,
            "onMainSpeakerChanged: self is main speaker, autoUnmuteOnShare=$autoUnmute statusBefore=$statusBefore",
        )
        // Keeps at most one wait running: a second promotion cancels the old poll and restarts the
        // five-second wait. With autoUnmute on, the new job does nothing but still cancels the old
        // one.
        mainSpeakerRoleJob?.cancel()
        mainSpeakerRoleJob = scope.launch(Dispatchers.Default) {
            if (!autoUnmute) {
                pollMainSpeakerSelfMuteWhenNoAutoUnmute(userService, meetingAudioService)
            }
        }
    }

    /**
     * 全体静音开关回调：开启后若协管不跟随全体静音，在后台逐个处理非主持人的协管。
     */
    override fun onMuteAllChanged(isAllMuted: Boolean) {
        if (!isAllMuted) {
            // Dropping the snapshot when mute-all is lifted means a later mute-all without a fresh
            // prepare call takes the no-snapshot path for every joint host.
            jointAudioStatusBeforeMuteAll.clear()
            return
        }
        LogUtil.i(
            TAG,
            "onMuteAllChanged::isAllMuted=$isAllMuted hostLocal=[${ConfigService.getHostLocalMeetingSettings().toLogLine()}] isSelfMasterOrJoinHost=${ConfigService.isSelfMasterOrJoinHost()}",
        )
        if (!ConfigService.isSelfMasterOrJoinHost()) {
            LogUtil.i(TAG, "onMuteAllChanged::skip, local user is not host or joint host")
            return
        }
        if (ConfigService.hostLocalJointHostFollowsMuteAll()) {
            LogUtil.i(TAG, "onMuteAllChanged::joint follows mute-all, skip unmute joint hosts")
            return
        }

        val userService = ServiceManager.getUserService()
        val meetingAudioService = ServiceManager.getMeetingAudioService()
        // The joint hosts are handled one after another in a single coroutine, each taking up to
        // WAIT_MS. Three joint hosts that never change state take about six seconds in total.
        scope.launch(Dispatchers.Default) {
            userService.jointHosts.forEach { h ->
                if (!h.isRoleMaster) {
                    unmuteJointHostWhenHostMuted(
                        h.userId,
                        userService,
                        meetingAudioService,
                    )
                }
            }
        }
    }

    /**
     * 本人成为主讲且未开启自动解除静音时，等待麦克风打开后将自己静音；超时则跳过（仅打日志）。
     */
    private suspend fun pollMainSpeakerSelfMuteWhenNoAutoUnmute(
        userService: UserService,
        meetingAudioService: MeetingAudioService,
    ) {
        // Logs the pending state once instead of on every 200 ms read.
        var loggedPending = false
        // Breaking out of the loop makes the block return Unit, so a null outcome means only that
        // the timeout expired.
        val outcome = withTimeoutOrNull(WAIT_MAIN_SPEAKER_NO_AUTO_MUTE_MS) {
            while (isActive) {
                val status = userService.self.audioStatus
                if (status == GNetUser.AudioStatus.VOIP_ON ||
                    status == GNetUser.AudioStatus.PHONE_OPEN
                ) {
                    // The mute call is made on the main dispatcher.
                    withContext(Dispatchers.Main) { meetingAudioService.muteSelf() }
                    LogUtil.i(
                        TAG,
                        "autoUnmuteOff: muted self as main speaker after open (status=$status)",
                    )
                    break
                }
                if (!loggedPending) {
                    loggedPending = true
                    LogUtil.i(
                        TAG,
                        "autoUnmuteOff: wait for 1/4 (platform unmute may follow speaker change, status=$status)",
                    )
                }
                delay(POLL_MS)
            }
        }
        if (outcome == null) {
            LogUtil.w(TAG, "autoUnmuteOff: no VOIP/PHONE open within ${WAIT_MAIN_SPEAKER_NO_AUTO_MUTE_MS}ms, skip muteSelf")
        }
    }

    /** 在发起全体静音之前，快照各协管（非主持人）麦克风状态。 */
    fun prepareJointAudioSnapshotBeforeLocalMuteAll() {
        // Clears the snapshot when it would never be used, so stale entries cannot decide a later
        // mute-all.
        if (ConfigService.hostLocalJointHostFollowsMuteAll() || !ConfigService.isSelfMasterOrJoinHost()) {
            jointAudioStatusBeforeMuteAll.clear()
            return
        }
        val userService = ServiceManager.getUserService()
        jointAudioStatusBeforeMuteAll.clear()
        userService.jointHosts.forEach { h ->
            if (!h.isRoleMaster) {
                val uid = h.userId
                // Stores the raw audio status code keyed by user id.
                jointAudioStatusBeforeMuteAll[uid] = userService.findUser(uid).audioStatus
            }
        }
        LogUtil.i(
            TAG,
            "prepareJointAudioSnapshotBeforeLocalMuteAll: $jointAudioStatusBeforeMuteAll",
        )
    }

    private suspend fun unmuteJointHostWhenHostMuted(
        userId: Long,
        userService: UserService,
        meetingAudioService: MeetingAudioService,
    ) {
        val previousAudioStatus = jointAudioStatusBeforeMuteAll[userId]
        // ConcurrentHashMap holds no null values, so a null read means there is no snapshot.
        val hasSnapshot = previousAudioStatus != null
        // Three cases: a snapshot that is not open skips the user; an open snapshot starts sawOpen
        // at true; with no snapshot, an open status must first be seen during polling.
        val wasOpenBeforeMuteAll = previousAudioStatus == GNetUser.AudioStatus.VOIP_ON ||
                previousAudioStatus == GNetUser.AudioStatus.PHONE_OPEN
        if (hasSnapshot && !wasOpenBeforeMuteAll) {
            // 在全体静音之前是关闭的协管，不能通过此开关自动解除
            LogUtil.i(
                TAG,
                "unmuteJointHostWhenHostMuted::skip joint $userId, was not open before mute-all (status=$previousAudioStatus)",
            )
            return
        }
        // 没有快照时需先在轮询中观察到开麦，才会解除
        var sawOpenWhileAllMuted = wasOpenBeforeMuteAll
        val outcome = withTimeoutOrNull(WAIT_MS) {
            while (isActive) {
                // Leaves the loop without a timeout result once mute-all has been lifted, so no
                // timeout is logged.
                if (!meetingAudioService.isAllMuted()) return@withTimeoutOrNull
                val joint = userService.findUser(userId)
                val status = joint.audioStatus
                if (status == GNetUser.AudioStatus.VOIP_ON ||
                    status == GNetUser.AudioStatus.PHONE_OPEN
                ) {
                    sawOpenWhileAllMuted = true
                }
                // Example: the snapshot is VOIP_ON and the first read is VOIP_MASTER_MUTE, so this
                // is true and the user is unmuted at once. With no snapshot and every read
                // VOIP_MASTER_MUTE, it stays false until the 2000 ms timeout.
                val shouldUnmuteJoint =
                    sawOpenWhileAllMuted &&
                            (status == GNetUser.AudioStatus.VOIP_MASTER_MUTE ||
                                    status == GNetUser.AudioStatus.PHONE_MASTER_MUTE)
                LogUtil.i(
                    TAG,
                    "unmuteJointHostWhenHostMuted::poll joint $userId status=$status sawOpen=$sawOpenWhileAllMuted;newAudioState==$shouldUnmuteJoint"
                )

                if (shouldUnmuteJoint) {
                    // The unmute is issued once on the main dispatcher, then the loop stops.
                    withContext(Dispatchers.Main) { meetingAudioService.unMuteUser(userId) }
                    LogUtil.i(
                        TAG,
                        "unmuteJointHostWhenHostMuted::unmuted joint $userId (status=$status) after mute-all, not following",
                    )
                    break
                }
                delay(POLL_MS)
            }
        }
        // Reached only when WAIT_MS ran out while mute-all was still on and no unmute was sent.
        if (outcome == null) {
            LogUtil.i(
                TAG,
                "timeout: joint host $userId, skip unmute (sawOpen=$sawOpenWhileAllMuted)",
            )
        }
    }
}
