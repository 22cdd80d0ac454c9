/*
 * Handles picture-in-picture (PIP) for the live room activity and tracks whether the room is shown
 * in PIP. enterPIP checks the OS level, the device feature and the app-op permission, and can open
 * the system settings page. It then picks an aspect ratio from the portrait flag in the current
 * activity info and enters PIP using a reused builder. onPictureInPictureModeChanged stores in
 * QSPlayerConfig.isSingleTask whether the room runs in a task of its own, notifies the SDK room
 * listeners and posts the state to pipLiveData. exitRoom reads and clears that flag, and if it was
 * set it brings the launcher-category task forward.
 */
package com.sellelor.sdk.live.room.vm

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Rational
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.player.QSPlayerConfig
import app.live2.Logger2

class LivePIPViewModel : ViewModel() {
    /**
     * Created on the first enterPIP call and reused on later calls; cleared in onCleared.
     */
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    /**
     * Empty until the first mode change is posted, and isInPicInPic treats that as not in PIP.
     */
    val pipLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only MODE_ALLOWED counts as enabled; any other mode returns false. When PIP is disabled and
     * requestPermission is true, the settings page opens but the result stays false, so the caller
     * does not enter PIP on this call.
     */
    private fun isPipSettingEnable(activity: FragmentActivity, requestPermission: Boolean): Boolean {
        val appOpsManager = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            activity.applicationInfo.uid,
            activity.packageName
        )
        val enabled = (mode == AppOpsManager.MODE_ALLOWED)
        if (!enabled && requestPermission) {
            try {
                val intent = Intent(
                    Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                    Uri.parse("package:${activity.packageName}")
                )
                activity.startActivity(intent)
            } catch (e: Exception) {
                // If no settings activity can be started, the error is printed and false is still
                // returned.
                e.printStackTrace()
            }
        }
        return enabled
    }

    /**
     * Walks the app's own tasks in order and moves the first one whose base intent has
     * CATEGORY_LAUNCHER to the front; if none matches, nothing happens.
     */
    private fun moveLauncherTaskToFront() {
        val mActivityManager = QSLiveSDK.mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var task: ActivityManager.AppTask
        var baseCategories: Set<String>?
        val tasks = mActivityManager.appTasks
        for (i in tasks.indices) {
            task = tasks[i]
            val baseIntent = task.taskInfo.baseIntent
            baseCategories = baseIntent.categories
            if (baseCategories != null && baseCategories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront()
                break
            }
        }
    }

    /**
     * isUserClick is passed as requestPermission, so only a call made with isUserClick true opens
     * the settings page when permission is off; other calls just return.
     */
    fun enterPIP(activity: FragmentActivity, isUserClick: Boolean = true) {
        // PictureInPictureParams and enterPictureInPictureMode need API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return
        }
        if (!isPipSettingEnable(activity, isUserClick)) {
            return
        }

        val horizontal:Int
        val vertical: Int

        //小窗宽高比：竖屏直播9:16，否则5:3
        val activityInfo = QSLiveCoreSDK.activityInfo
        if(activityInfo != null && activityInfo.isPortScreenLive){//竖屏直播
            horizontal = 9
            vertical = 16
        }else{
            horizontal = 5
            vertical = 3
        }
        // A portrait live gives 9/16 = 0.5625, and anything else gives 5/3 ≈ 1.667; both lie
        // inside the bounds below.
        val ratio = horizontal.toFloat() * 1.0f / vertical.toFloat()
        //宽高比需要大于0.42倍且小于2.39倍
        val min = 0.42
        val max = 2.39
        // enterPictureInPictureMode rejects aspect ratios that are too extreme, so the method
        // returns instead of entering PIP.
        if(ratio.toDouble() < min || ratio.toDouble() > max) {
            return
        }

        if(mPictureInPictureParamsBuilder == null){
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        }
        val rational = Rational(horizontal, vertical)
        if (horizontal != 0 && vertical != 0) {
            mPictureInPictureParamsBuilder?.setAspectRatio(rational)
        }
        // The builder is non-null here because it was created above.
        activity.enterPictureInPictureMode(mPictureInPictureParamsBuilder!!.build())
    }

    /**
     * The flag is read before it is cleared, so its old value decides whether the launcher task is
     * moved forward.
     */
    fun exitRoom() {
        val singleTask = QSPlayerConfig.isSingleTask
        QSPlayerConfig.isSingleTask = false
        if (singleTask) {
            moveLauncherTaskToFront()
        }
    }

    fun isInPicInPic(): Boolean {
        // A null value, meaning nothing has been posted yet, counts as false; the value can lag
        // because it is set with postValue.
        return pipLiveData.value == true
    }

    override fun onCleared() {
        super.onCleared()
        mPictureInPictureParamsBuilder = null
    }

    fun onPictureInPictureModeChanged(activity: Activity, isInPictureInPictureMode: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // Becomes true when any of the app's tasks has this activity's class as its base activity.
        var hasExtraTask = false
        try {
            val mActivityManager = QSLiveSDK.mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appTasks = mActivityManager.appTasks
            if (appTasks.isNotEmpty()) {
                for (item in appTasks) {
                    val baseActivity = item.taskInfo.baseActivity
                    if (baseActivity?.className == activity.javaClass.name) {
                        hasExtraTask = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.logger.error(TAG, "search hasExtraTask error: " + e.message)
            // If the task lookup fails, the activity is assumed to have its own task.
            hasExtraTask = true
        }

        // Entering PIP always sets the flag; leaving PIP keeps it only if the activity is still
        // the base of some task.
        if (isInPictureInPictureMode) {
            QSPlayerConfig.isSingleTask = true
        } else {
            QSPlayerConfig.isSingleTask = hasExtraTask
        }

        // 通知监听者画中画模式的状态
        for (listener in QSLiveSDK.getLiveRoomListener()) {
            listener.onPicInPicChange(isInPictureInPictureMode)
        }

        // postValue delivers the value to observers later, so isInPicInPic can still return the
        // old state right after this call.
        pipLiveData.postValue(isInPictureInPictureMode)
    }

    companion object {
        const val TAG = "LivePIPViewModel"
    }
}
