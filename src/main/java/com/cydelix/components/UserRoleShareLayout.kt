/*
 * A frame-layout overlay that shows a participant's name, host label, share icon, meeting-hub
 * badge, audio state, camera-error icon and prize count. The constructor inflates the layout,
 * reads the `shareSrc` attribute and binds every child view once. `updateRoleShare` builds the
 * name, with an optional device or stream suffix, and passes it to `getDisplayName`. For room
 * users, `getDisplayName` starts a coroutine that keeps rewriting `tvName` with the room's user
 * count, and `countJob` tracks it so that each new call cancels the previous collector.
 * `invalidate` is overridden, so every update also recomputes `clName`'s start margin from the
 * `Flow` helper's referenced views.
 */
package com.cydelix.components

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cydelix.common.utils.getDp
import com.cydelix.meeting.bizeditor.replaceHostRoleName
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R
import skin.SkinManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserRoleShareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "UserRoleShareLayout"
    }

    /**
     * Resolved without synchronization on first use, which happens when a room user's count
     * collector is launched. It prefers the view tree's owner, then the context if that context is
     * a `LifecycleOwner`.
     */
    private val lifecycleOwner: LifecycleOwner by lazy(LazyThreadSafetyMode.NONE) { findViewTreeLifecycleOwner() ?: asLifecycleOwner(context) }

    private fun asLifecycleOwner(context: Context): LifecycleOwner {
        return if (context is LifecycleOwner) context else object : LifecycleOwner {
            override val lifecycle: Lifecycle
                get() = LifecycleRegistry(this)

        }
    }

    /**
     * Holds the collector for the currently bound room's user count, so that only the latest bound
     * user can update `tvName`.
     */
    private var countJob: Job? = null

    private val shareIv: ImageView

    private val clName: ConstraintLayout

    val tvName: TextView

    private val tvRole: TextView

    private val tvPrize: TextView

    private val prizeContainer: ConstraintLayout

    private val cameraErrorIv: ImageView

    private val ivGNETMeetingHub: ImageView

    private val flow: Flow

    init {
        inflate(context, R.layout.gnet_layout_user_role_share, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserRoleShareLayout)
        // Falls back to 0 when the attribute is absent, and that value is passed unchanged to
        // `SkinManager.getSkinDrawable`.
        val shareSrc = typedArray.getResourceId(R.styleable.UserRoleShareLayout_shareSrc, 0)
        typedArray.recycle()

        shareIv = findViewById(R.id.gnet_pool_user_share)!!
        shareIv.setImageDrawable(SkinManager.getSkinDrawable(context, shareSrc))

        clName = findViewById(R.id.clName)!!

        tvName = findViewById(R.id.tvName)!!
        tvRole = findViewById(R.id.roleText)!!
        tvPrize = findViewById(R.id.prize_text)!!
        prizeContainer = findViewById(R.id.prize_layout)!!

        cameraErrorIv = findViewById(R.id.gnet_pool_user_camera_error)!!
        ivGNETMeetingHub = findViewById(R.id.ivGNETMeetingHub)!!

        flow = findViewById(R.id.gnetFlow)!!
    }

    /**
     * The `JvmName` keeps this property's getter from clashing on the JVM with the explicit
     * `getPrizeLayout()` function below.
     */
    @get:JvmName("prizeLayoutValue") val prizeLayout get() = getPrizeLayout()

    /**
     * Looks the views up again on each call and returns the prize container paired with its image,
     * or null if either id is not found.
     */
    fun getPrizeLayout(): Pair<View, View>? {
        val prizeLayout = findViewById<ConstraintLayout>(R.id.prize_layout)
        val layoutPrizeImg = findViewById<ImageView>(R.id.prize_img)
        return if (prizeLayout != null && layoutPrizeImg != null) {
            prizeLayout to layoutPrizeImg
        } else null
    }

    fun setNameVisible(visible: Boolean) {
        clName.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Returns the name to show now; for meeting rooms the shown name is later
     * updated with the room's user count.
     */
    private fun getDisplayName(user: GNetUser, name: String?): String? {
        // The plain name is returned at once. Later flow emissions overwrite `tvName` directly, so
        // reassigning `fName` inside the collector never changes this return value. For example,
        // name "Room A" with count 5 is shown as "Room A (5)".
        var fName = name
        // This runs before the room checks, so a user who is neither room type leaves no collector
        // running from an earlier user.
        countJob?.cancel()
        if (user.isMtgRoom) {
            countJob = user.mtgUserCountState
                .onEach { mtgCount ->
                    withContext(Dispatchers.Main) {
                        fName = "$name (${mtgCount})"
                        tvName.text = fName
                    }
                }
                .launchIn(lifecycleOwner.lifecycleScope)
        } else if (user.isTeamsHubRoom) {
            countJob = user.mtgTeamsHubUserCountState
                .onEach { mtgCount ->
                    withContext(Dispatchers.Main) {
                        fName = "$name (${mtgCount})"
                        tvName.text = fName
                    }
                }
                .launchIn(lifecycleOwner.lifecycleScope)
        }
        return fName
    }

    private fun getRoleText(user: GNetUser): String {
        // Only the host gets a label; every other user gets an empty role string.
        return if (user.isRoleMaster) {
            replaceHostRoleName(context.getString(R.string.gnet_user_list_host))
        } else ""
    }

    private fun updateGNETMeetingHub(user: GNetUser) {
        if (user.isMtgRoom) {
            ivGNETMeetingHub.isVisible = true
            ivGNETMeetingHub.setImageResource(R.drawable.gnet_svg_mgt_tencent)
        } else if (user.isTeamsHubRoom) {
            ivGNETMeetingHub.isVisible = true
            ivGNETMeetingHub.setImageResource(R.drawable.gnet_svg_teams_hub)
        } else {
            ivGNETMeetingHub.isVisible = false
        }
    }


    /**
     * Both `updateRoleShare` and `updateAudio` end with `invalidate()`, so the name margin follows
     * every visibility change they make.
     */
    override fun invalidate() {
        super.invalidate()
        updateRoleTvMarginStart()
    }

    private fun updateRoleTvMarginStart() {
        // A 2dp gap is applied only when at least one view referenced by the `Flow` is visible;
        // otherwise the margin is 0.
        val anyVisible = flow.referencedIds.any {
            findViewById<View>(it).isVisible
        }
        (clName.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = if (anyVisible) getDp(2) else getDp(0)
        }.let {
            clName.layoutParams = it
        }
    }

    fun updateRoleShare(
        user: GNetUser,
        viewInstance: ViewInstance? = null,
        hideName: Boolean = false,
        hasCameraError: Boolean = false
    ) {

        updateGNETMeetingHub(user)

        val role = if (hideName) "" else getRoleText(user)

        // The icon shows for a sharing user, or for a main speaker who is not the host, and is
        // always hidden when `hideName` is set. `isSelected` then tells sharing apart from
        // speaking.
        shareIv.isVisible =
            !hideName && (user.isShare || (user.isRoleMainSpeaker && !user.isRoleMaster))

        shareIv.isSelected = user.isShare

        var name = user.userName
        // A non-empty `vd` list appends the first entry's `n` whose `d` matches the device id.
        // Otherwise, a video view of a user with more than one stream appends the stream's 1-based
        // position. For example, stream ids [a, b] with group id b gives "Name 2".
        if (viewInstance != null) {
            val deviceId = viewInstance.deviceId
            val vd = user.customStr?.vd
            if (!vd.isNullOrEmpty()) {
                for (videoDeviceEntity: GNetUser.CustomStr.VideoDeviceEntity in user.customStr!!.vd!!) {
                    if (videoDeviceEntity.d == deviceId) {
                        name += " ${videoDeviceEntity.n}"
                        break
                    }
                }
            } else {
                val streamIds = user.streamIds
                if (streamIds != null && streamIds.size > 1 && viewInstance.isVideo) {
                    for (indexedStreamId in user.streamIds!!.withIndex()) {
                        if (viewInstance.groupId == indexedStreamId.value) {
                            name += " ${indexedStreamId.index + 1}"
                            break
                        }
                    }
                }
            }
        }

        tvRole.text = role
        tvName.text = getDisplayName(user, name)
        cameraErrorIv.visibility = if (hasCameraError) VISIBLE else GONE
        invalidate()
    }

    fun updateAudio(viewInstance: ViewInstance? = null, inspire: Boolean = false) {
        viewInstance?.user?.run {
            val ivAudio: ImageView = findViewById(R.id.gnet_video_user_audio_view)
            // Room users and old MCU rooms never show the audio icon. When the user is neither
            // VoIP nor PSTN, the icon is made visible but its drawable is left unchanged.
            if (isAudioOpen && !isOldMcuRoom && !isMtgRoom && !isTeamsHubRoom) {
                val isSpeak = !isAudioMute && isSpeaking()
                ivAudio.visibility = VISIBLE
                when {
                    // Speaking, or a forced `inspire`, picks the on-speak drawable. Otherwise the
                    // selector drawable is used, with `isSelected` below reflecting mute.
                    isAudioVoip -> if (isSpeak || inspire) ivAudio.setImageResource(R.drawable.gnet_svg_voip_on_speak) else ivAudio.setImageResource(
                        R.drawable.gnet_svg_voip_selector)
                    isAudioPstn -> if (isSpeak || inspire) ivAudio.setImageResource(R.drawable.gnet_svg_pstn_on_speak) else ivAudio.setImageResource(
                        R.drawable.gnet_svg_pstn_selector)
                }
                ivAudio.isSelected = isAudioMute
            } else ivAudio.visibility = GONE
        }
        invalidate()
    }

    fun updatePrize(prizeType: Int = 1, prizeCount: Int = 0) {
        // The container shows only for positive counts, and counts above 99 read "99+". For
        // example, 150 is displayed as "99+".
        prizeContainer.isVisible = prizeCount > 0
        tvPrize.text = if (prizeCount > 99) "99+" else prizeCount.toString()
    }

}
