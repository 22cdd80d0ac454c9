/*
 * Bottom popup that lets the user pick audio-only or audio-and-video recording, then starts
 * recording through the callback. The chosen mode lives in PersistUtil under SP_RECORD_AUDIO_ONLY,
 * not in a field, so each read goes back to storage. onCreate and updateRecordSetting first
 * overwrite that value with setting.lockedAudioOnly, then setAudioOnlySwitchBtn redraws the check
 * marks from storage. While setting.isLock is true, the two options ignore taps and are drawn at
 * half opacity.
 */
package com.cydelix.meeting.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.popup.core.BottomPopupView
import com.cydelix.meeting.record.RecordSetting
import com.cydelix.tangmeeting.R

import skin.SkinManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@SuppressLint("ViewConstructor")
class RecordDialog(
    context: Context,
    var setting: RecordSetting,
    var callback: RecordDialogCallback
) : BottomPopupView(context), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    interface RecordDialogCallback {
        fun onRecordStart(sttOpen: Boolean, audioOnly: Boolean)
    }

    /**
     * Read from storage on each access, so it reflects the latest saveAudioOnly call; it is false
     * when nothing is stored.
     */
    private val localAudioOnly: Boolean
        get() = PersistUtil.getInstance().getBoolean("SP_RECORD_AUDIO_ONLY", false)

    private val localSttOpen: Boolean
        get() = PersistUtil.getInstance().getBoolean("SP_RECORD_STT_OPEN", false)

    private lateinit var audioAndVideoContainer: ConstraintLayout
    private lateinit var audioAndVideoSelectView: ImageView

    private lateinit var audioContainer: ConstraintLayout
    private lateinit var audioSelectView: ImageView

    private lateinit var recordButton: CardView

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_record
    }

    /**
     * Any configuration change while the popup is shown closes it instead of laying it out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (isShown) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Resets the stored mode to the locked value each time the popup is created, so a choice
        // left by an earlier dialog does not carry over.
        saveAudioOnly(setting.lockedAudioOnly)

        audioAndVideoContainer = findViewById(R.id.gnet_record_audio_and_video_container)
        audioAndVideoSelectView = findViewById(R.id.gnet_record_audio_and_video)

        audioContainer = findViewById(R.id.gnet_record_audio_container)
        audioSelectView = findViewById(R.id.gnet_record_audio)

        recordButton = findViewById(R.id.gnet_record_start)

        SkinManager.getSkinColor(context, R.color.gnet_skin_switch_btn_background)

        this.recordButton.setOnClickListener { startRecord() }

        audioAndVideoContainer.setOnClickListener {
            // Taps are ignored while locked, so the stored mode stays equal to lockedAudioOnly.
            if (!setting.isLock){
                saveAudioOnly(false)
                setAudioOnlySwitchBtn()
            }
        }

        audioContainer.setOnClickListener {
            if (!setting.isLock){
                saveAudioOnly(true)
                setAudioOnlySwitchBtn()
            }
        }

        setAudioOnlySwitchBtn()

    }

    private fun saveAudioOnly(audioOnly: Boolean){
        PersistUtil.getInstance().putBoolean("SP_RECORD_AUDIO_ONLY", audioOnly)
    }

    private fun saveSttOpen(sttOpen: Boolean){
        PersistUtil.getInstance().putBoolean("SP_RECORD_STT_OPEN", sttOpen)
    }

    /**
     * 纯音频录制
     */
    private fun setAudioOnlySwitchBtn() {
        // Exactly one check mark is visible, matching the stored mode.
        if (localAudioOnly) {
            audioSelectView.visibility = VISIBLE
            audioAndVideoSelectView.visibility = GONE
        } else {
            audioSelectView.visibility = GONE
            audioAndVideoSelectView.visibility = VISIBLE
        }
        audioAndVideoContainer.alpha = getAlphaValue()
        audioContainer.alpha = getAlphaValue()
    }

    /**
     * For example, a locked setting renders both options at 0.5 and an unlocked one at 1.
     */
    private fun getAlphaValue(): Float {
        return if (setting.isLock) {
            0.5f
        } else {
            1f
        }
    }

    private fun startRecord() {
        // Reports the mode read from storage, so the last tap or reset decides it, and passes
        // false as sttOpen.
        callback.onRecordStart(false, localAudioOnly)
    }

    /**
     * Replaces the setting, reapplies its locked mode and refreshes the check marks and opacity.
     */
    fun updateRecordSetting(setting: RecordSetting) {
        this.setting = setting

        // 更新选项
        saveAudioOnly(setting.lockedAudioOnly)
        setAudioOnlySwitchBtn()

        // The popup closes once recording is under way or permission is missing.
        if (setting.isRecording || setting.hasPermission.not()) {
            dismiss()
        }
    }

}
