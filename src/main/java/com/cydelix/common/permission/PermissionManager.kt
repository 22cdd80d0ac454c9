/*
 * Requests Android runtime permissions one at a time through the activity's runOnPermissions
 * helper. It turns the helper's outcomes into a (granted, alwaysDenied) pair, and on a permanent
 * denial offers a dialog that opens the system permission page. On Android 12 (S) and above, the
 * Bluetooth connect permission has its own flow, which uses a persisted ask state (0 not yet
 * asked, 1 agreed to be asked, 2 refused), a receiver for adapter state broadcasts and an app
 * foreground/background listener. The checkPermissionFromBack flag is shared by these paths: it is
 * armed when the user leaves for settings or the app goes to background without the grant, and it
 * is cleared on a grant or a return to front, at which point the audio router is reset. init
 * registers the receiver and listener and release removes them, so release must follow init. The
 * floating-window permission is handled by a vendor adapter chosen once when the object is first
 * loaded.
 */
package com.cydelix.common.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.sellelor.common.utils.helper.hasPermissions
import com.sellelor.common.utils.helper.runOnPermissions
import com.sellelor.common.widget.view.CustomSnackbar
import com.cydelix.TangSdkApp
import com.cydelix.common.dialog.BluetoothPermissionDialog
import com.cydelix.common.permission.rom.CommonFloatPermissionAdapter
import com.cydelix.common.permission.rom.HuaweiFloatPermissionAdapter
import com.cydelix.common.permission.rom.MeizuFloatPermissionAdapter
import com.cydelix.common.permission.rom.MiuiFloatPermissionAdapter
import com.cydelix.common.permission.rom.OppoFloatPermissionAdapter
import com.cydelix.common.permission.rom.QihuFloatPermissionAdapter
import com.cydelix.common.permission.rom.VivoFloatPermissionAdapter
import com.cydelix.sdk.audiorouter.AudioRouterManager
import com.cydelix.tangmeeting.R
import com.cydelix.tangmeeting.util.SystemUtils
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Handles all permissions.
 * Requests a permission by its permission value,
 * and reports the result through a lambda callback(granted, alwaysDenied).
 */
object PermissionManager {

    private const val TAG = "PermissionManager"

    /**
     * 记载用户是否已经授予或者拒绝蓝牙权限
     */
    private const val KEY_BLUETOOTH_PERMISSION_ASK = "gnet_bluetooth_permission_ask"

    // 是否在app返回前台时检测权限
    private var checkPermissionFromBack = false

    /**
     * Assigned by init and unregistered by release; null until init has run.
     */
    private var bluetoothReceiver: BroadcastReceiver? = null

    /**
     * Created in init; release dereferences it with !!, so release must not run before init.
     */
    private var appStateListener: IAppStateListener? = null

    /**
     * Fallback used when none of the adapters tried in the init block reports isValid; both
     * checkFloatPermission and requestFloatPermission go through whichever adapter ends up here.
     */
    private var currentPermissionAdapter: IFloatPermissionAdapter = CommonFloatPermissionAdapter()

    /**
     * Runs once, when the object is first accessed. It takes the first adapter in list order whose
     * isValid is true and stops there, so if two adapters were valid the earlier one wins and the
     * later ones are never checked.
     */
    init {
        val list = ArrayList<IFloatPermissionAdapter>()
        list.add(HuaweiFloatPermissionAdapter())
        list.add(MeizuFloatPermissionAdapter())
        list.add(MiuiFloatPermissionAdapter())
        list.add(QihuFloatPermissionAdapter())
        list.add(VivoFloatPermissionAdapter())
        list.add(OppoFloatPermissionAdapter())
        for (item in list)
            if (item.isValid) {
                currentPermissionAdapter = item
                break
            }
    }

    /**
     * 请求蓝牙连接权限，被永久拒绝时提示前往设置页
     */
    private fun checkBluetoothPermission(activity: Activity, callback: (granted: Boolean) -> Unit) {
        // The caller's callback always fires first. Only the never-ask-again path (alwaysDenied
        // true) then shows the settings dialog; an ordinary denial just reports false.
        checkPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) { granted: Boolean, alwaysDenied: Boolean ->
            if (granted) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
                if (alwaysDenied) {
                    showPermissionSettingDialog(
                        activity,
                        activity.getString(R.string.gnet_bluetooth_permission_denied)
                    )
                }
            }
        }
    }

    /**
     * This is the shared request path for every single-permission wrapper below. The helper's
     * outcomes map as follows: onAllDenied gives (false, false), onAllGranted gives (true, false),
     * and onNeverAskAgain gives (false, true). The wrappers rely on that second flag to decide
     * whether to offer the settings page.
     */
    private fun checkPermission(
        activity: Activity, permission: String, tipsViewGroup: ViewGroup? = null,
        callback: (granted: Boolean, alwaysDenied: Boolean) -> Unit
    ) {
        LogUtil.i(TAG, "check permission! $permission")
        // This is null only when no tipsViewGroup is passed. For a permission other than the three
        // handled below, a snackbar is still created, but it gets no title or content text.
        var permissionTips: CustomSnackbar? = null
        tipsViewGroup?.also { viewGroup ->
            permissionTips = CustomSnackbar.make(
                viewGroup,
                CustomSnackbar.LENGTH_INDEFINITE
            )
            // There is no else branch, so any permission not listed here keeps an empty snackbar.
            when (permission) {
                Manifest.permission.READ_PHONE_STATE -> {
                    permissionTips?.setTitleText(activity.getString(R.string.gnet_permission_phone_title_for_meeting))
                    permissionTips?.setContentText(
                        activity.getString(R.string.gnet_permission_phone_content_for_meeting)
                    )
                }
                Manifest.permission.CAMERA -> {
                    //camera permission tips
                    permissionTips?.setTitleText(activity.getString(R.string.gnet_permission_camera_title_for_meeting))
                    permissionTips?.setContentText(
                        activity.getString(R.string.gnet_permission_camera_content_for_meeting)
                    )
                }
                Manifest.permission.RECORD_AUDIO -> {
                    //audio permission tips
                    permissionTips?.setTitleText(activity.getString(R.string.gnet_permission_audio_title_for_meeting))
                    permissionTips?.setContentText(
                        activity.getString(R.string.gnet_permission_audio_content_for_meeting)
                    )
                }
            }
        }
        // The request always carries exactly one permission, so the all-granted and all-denied
        // outcomes both refer to that single permission.
        val permissions = arrayOf(permission)
        activity.runOnPermissions(permissions, object : OnPermissionCallback {
            override fun onAllDenied() {
                LogUtil.i(TAG, "all denied! $permission")
                callback.invoke(false, false)
            }

            override fun onAllGranted() {
                LogUtil.i(TAG, "all granted! $permission")
                callback.invoke(true, false)
                // The audio router is reset only when BLUETOOTH_CONNECT is granted while the flag
                // is armed. Clearing the flag first means the onFront listener in init will not
                // reset the router a second time.
                if (permission == Manifest.permission.BLUETOOTH_CONNECT) {
                    if (checkPermissionFromBack) {
                        checkPermissionFromBack = false
                        LogUtil.i(TAG, "has permission, reset audio router")
                        AudioRouterManager.getInstance().reset()
                    }
                }
            }

            override fun onNeverAskAgain() {
                LogUtil.i(TAG, "never ask again! $permission")
                callback.invoke(false, true)
            }

            // Requests again with this same callback object and false as the third argument, so
            // whatever outcome follows still reaches the mapping in this object.
            override fun onShowRationale() {
                LogUtil.i(TAG, "show rationale! $permission")
                activity.runOnPermissions(permissions, this, false)
            }

            // Showing and dismissing are triggered by the helper; with no tipsViewGroup,
            // permissionTips is null and both calls do nothing.
            override fun onShowTips() {
                permissionTips?.show()
            }

            override fun onHideTips() {
                permissionTips?.dismiss()
            }
        })
    }

    /**
     * Called from the receiver that init registers. A null intent gives a null action, which
     * matches no branch, so the !! below only runs after a non-null action has matched.
     */
    private fun handleBluetoothIntent(intent: Intent?) {
        when (intent?.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing EXTRA_STATE yields BluetoothAdapter.ERROR, which matches neither
                // branch and is ignored.
                val state =
                    intent!!.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    // 蓝牙开启
                    BluetoothAdapter.STATE_ON -> {
                        LogUtil.i(TAG, "蓝牙打开")
                        // When Bluetooth turns on, the ask flow starts only if
                        // hasAskUserBluetoothPermission is false, meaning the device is on S or
                        // above, the stored state is 0 and the permission is not held.
                        if (!hasAskUserBluetoothPermission()) {
                            onBluetoothEnabled()
                        }
                    }
                    // 蓝牙关闭
                    BluetoothAdapter.STATE_OFF -> {
                        LogUtil.i(TAG, "蓝牙关闭")

                    }
                }
            }
        }
    }

    /**
     * Returns true when there is nothing left to ask: the device is below S, the stored state is
     * nonzero (1 or 2), or BLUETOOTH_CONNECT is already granted. For example, on API 33 with state
     * 0 and no grant it returns false, and init and the receiver then start the ask flow.
     */
    private fun hasAskUserBluetoothPermission(): Boolean {
        val bluetoothPermissionInit =
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PersistUtil.getInstance().getInt(KEY_BLUETOOTH_PERMISSION_ASK, 0) != 0
                    || hasBluetoothPermission(TangSdkApp.appContext))
        return bluetoothPermissionInit
    }

    /**
     * Dialogs need a foreground activity. When ActivityManager.topActivity is null, nothing
     * happens and no retry is scheduled here.
     */
    private fun onBluetoothEnabled() {
        ActivityManager.topActivity?.also {
            checkBluetoothConnectPermission(it) { granted: Boolean ->
                LogUtil.i(TAG, "has bluetooth connect permission: $granted")
                if (granted) {
                    AudioRouterManager.getInstance().reset()
                }
            }
        }
    }

    /**
     * Shows a confirm popup with an empty title. Cancel does nothing; the settings button arms
     * checkPermissionFromBack before leaving the app.
     */
    private fun showPermissionSettingDialog(activity: Activity, message: String) {
        GNetPopup.Builder(activity)
            .asConfirm("",
                message,
                activity.getString(R.string.gnet_meeting_cancel),
                activity.getString(R.string.gnet_meeting_setting),
                {
                    // The flag is armed whichever permission caused the dialog, but onFront only
                    // looks at BLUETOOTH_CONNECT when it consumes the flag.
                    checkPermissionFromBack = true
                    SystemUtils.gotoPermissionEditPage(activity)
                }, null, false
            )
            .show()
    }

    /**
     * check whether the audio permission is granted or not
     * @param activity no nullable
     * @param callback (granted: Boolean)
     */
    fun checkAudioPermission(activity: Activity, tipsViewGroup: ViewGroup? = null, callback: (granted: Boolean) -> Unit) {
        // The caller always receives false before the settings dialog is built for a permanent
        // denial.
        checkPermission(activity, Manifest.permission.RECORD_AUDIO, tipsViewGroup) { granted: Boolean, alwaysDenied: Boolean ->
            if (granted) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
                if (alwaysDenied) {
                    showPermissionSettingDialog(
                        activity,
                        activity.getString(R.string.gnet_meeting_audio_micro_error_info)
                    )
                }
            }
        }
    }

    /**
     * check whether the audio permission is granted or not
     * @param activity no nullable
     * @return true: granted; otherwise false
     */
    suspend fun checkAudioPermission(activity: Activity, tipsViewGroup: ViewGroup? = null): Boolean {
        // Suspends until checkPermission's callback fires. resume is called before the settings
        // dialog is built, so the caller resumes with false while the dialog may still be open.
        return suspendCoroutine { continuation ->
            checkPermission(activity, Manifest.permission.RECORD_AUDIO, tipsViewGroup) { granted: Boolean, alwaysDenied: Boolean ->
                if (granted) {
                    continuation.resume(true)
                } else {
                    continuation.resume(false)
                    if (alwaysDenied) {
                        showPermissionSettingDialog(
                            activity,
                            activity.getString(R.string.gnet_meeting_audio_micro_error_info)
                        )
                    }
                }
            }
        }
    }

    /**
     * Nothing is asked below S: the state is stored as 1 and the callback gets true at once. On S
     * and above, the persisted state drives the flow: 2 reports false with no UI, 0 shows an
     * explanation popup first, and 1 goes straight to the system request.
     */
    fun checkBluetoothConnectPermission(activity: Activity, fromUserManual: Boolean = false, callback: (granted: Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The manual path never invokes callback and returns in every case. It only shows
            // BluetoothPermissionDialog when Bluetooth is on and the permission is missing.
            if (fromUserManual) {
                if (isBluetoothEnable()) {
                    if (!hasBluetoothPermission(activity)) {
                        BluetoothPermissionDialog.show(
                            activity,
                            object : BluetoothPermissionDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    // Arms the flag so that onFront resets the audio router if the
                                    // permission was granted while the user was outside the app.
                                    checkPermissionFromBack = true
                                }
                            }
                        )
                    }
                }
                return
            }
            // The stored state is read once for the value 2 and again for the value 0; any other
            // value (1) falls through to the else branch.
            if (PersistUtil.getInstance().getInt(
                    KEY_BLUETOOTH_PERMISSION_ASK,
                    0
                ) == 2
            ) {
                callback.invoke(false)
                LogUtil.i(TAG, "用户拒绝授权蓝牙连接权限")
                return
            }
            if (PersistUtil.getInstance().getInt(
                    KEY_BLUETOOTH_PERMISSION_ASK,
                    0
                ) == 0
            ) {
                // Back press and outside touch are disabled, so the user must pick one of the two
                // buttons. Each button writes a nonzero state, which means this popup is shown at
                // most once per stored state.
                GNetPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("",
                        activity.getString(R.string.gnet_bluetooth_permission_ask_content),
                        activity.getString(R.string.gnet_bluetooth_permission_ask_refuse),
                        activity.getString(R.string.gnet_bluetooth_permission_ask_confirm),
                        {
                            // Armed before the system request, so a grant inside the dialog resets
                            // the router through onAllGranted, and a grant made later in settings
                            // is caught by onFront.
                            checkPermissionFromBack = true
                            checkBluetoothPermission(activity, callback)
                            PersistUtil.getInstance().putInt(
                                KEY_BLUETOOTH_PERMISSION_ASK,
                                1
                            )
                        }, {
                            // Refusing stores 2 without invoking callback, so the caller hears
                            // nothing for this call, and every later call returns false at once.
                            PersistUtil.getInstance().putInt(
                                KEY_BLUETOOTH_PERMISSION_ASK,
                                2
                            )
                        }, false
                    )
                    .show()
            } else {
                // State 1 means the user agreed once already, so the code goes straight to the
                // system request; a permanent denial then leads to the settings dialog.
                checkBluetoothPermission(activity, callback)
            }
        } else {
            // Storing 1 here makes hasAskUserBluetoothPermission and the state checks treat this
            // device as already asked.
            PersistUtil.getInstance().putInt(KEY_BLUETOOTH_PERMISSION_ASK, 1)
            callback.invoke(true)
        }
    }

    /**
     * check whether the call phone permission is granted or not
     * @param activity activity
     * @param callback callback
     */
    fun checkCallPhonePermission(activity: Activity, callback: (granted: Boolean) -> Unit) {
        // No tipsViewGroup is passed, so no snackbar is shown for this request.
        checkPermission(activity, Manifest.permission.CALL_PHONE) { granted: Boolean, alwaysDenied: Boolean ->
            if (granted) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
                if (alwaysDenied) {
                    showPermissionSettingDialog(
                        activity,
                        activity.getString(R.string.gnet_meeting_call_phone_error)
                    )
                }
            }
        }
    }

    /**
     * check whether the camera permission is granted or not
     * @param activity no nullable
     * @param callback (granted: Boolean)
     */
    fun checkCameraPermission(activity: Activity, tipsViewGroup: ViewGroup? = null, callback: (granted: Boolean) -> Unit) {
        // Same mapping as the audio wrapper: false is reported first, then the settings dialog
        // appears only for a permanent denial.
        checkPermission(activity, Manifest.permission.CAMERA, tipsViewGroup) { granted: Boolean, alwaysDenied: Boolean ->
            if (granted) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
                if (alwaysDenied) {
                    showPermissionSettingDialog(
                        activity,
                        activity.getString(R.string.gnet_meeting_camera_error)
                    )
                }
            }
        }
    }

    /**
     * check whether the camera permission is granted or not
     * @param activity no nullable
     * @return true: granted; otherwise false
     */
    suspend fun checkCameraPermission(activity: Activity): Boolean {
        // The suspend variant takes no tipsViewGroup, so unlike the callback version it never
        // shows a snackbar.
        return suspendCoroutine { continuation ->
            checkPermission(activity, Manifest.permission.CAMERA) { granted: Boolean, alwaysDenied: Boolean ->
                if (granted) {
                    continuation.resume(true)
                } else {
                    continuation.resume(false)
                    if (alwaysDenied) {
                        showPermissionSettingDialog(
                            activity,
                            activity.getString(R.string.gnet_meeting_camera_error)
                        )
                    }
                }
            }
        }
    }

    /**
     * 检查悬浮窗权限
     *
     * @param context
     * @return 已授予返回true，否则返回false
     */
    fun checkFloatPermission(context: Context): Boolean {
        // Delegates to the adapter chosen by the init block; this only checks and never shows UI.
        return currentPermissionAdapter.check(context)
    }

    fun checkPermissions(activity: Activity, permissions: List<String>, callback: OnPermissionCallback) {
        // Unlike the single-permission wrappers, this adds no outcome mapping, snackbar or
        // settings dialog. The caller's OnPermissionCallback receives every helper callback
        // directly, including onShowRationale.
        activity.runOnPermissions(permissions.toTypedArray(), callback)
    }

    fun checkReadPhoneStatePermission(activity: Activity, tipsViewGroup: ViewGroup? = null, callback: (granted: Boolean) -> Unit) {
        checkPermission(activity, Manifest.permission.READ_PHONE_STATE, tipsViewGroup) { granted: Boolean, alwaysDenied: Boolean ->
            if (granted) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
                if (alwaysDenied) {
                    showPermissionSettingDialog(
                        activity,
                        activity.getString(R.string.gnet_bluetooth_phone_status_denied)
                    )
                }
            }
        }
    }

    fun checkReadStoragePermission(activity: Activity, callback: (granted: Boolean) -> Unit) {
        // API 33 (TIRAMISU) and above request READ_MEDIA_IMAGES; older versions request
        // READ_EXTERNAL_STORAGE.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        checkPermission(activity, permission) { granted: Boolean, alwaysDenied: Boolean ->
            if (granted) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
                if (alwaysDenied) {
                    showPermissionSettingDialog(
                        activity,
                        activity.getString(R.string.gnet_meeting_camera_error)
                    )
                }
            }
        }
    }

    /**
     * check whether the storage permission is granted or not
     * @param activity no nullable
     * @param callback (granted: Boolean)
     */
    fun checkStoragePermission(activity: Activity, callback: (granted: Boolean) -> Unit) {
        // Requests WRITE_EXTERNAL_STORAGE with no version check and no snackbar.
        checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted: Boolean, alwaysDenied: Boolean ->
            if (granted) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
                if (alwaysDenied) {
                    showPermissionSettingDialog(
                        activity,
                        activity.getString(R.string.gnet_meeting_camera_error)
                    )
                }
            }
        }
    }

    /**
     * make sure the audio permission is granted
     * @param activity no nullable
     * @return true: granted; otherwise false
     */
    fun hasAudioPermission(activity: Activity): Boolean {
        // A synchronous check only: it never prompts and never shows UI.
        return activity.hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
    }

    /**
     * make sure the bluetooth connect permission is granted
     * @param context no nullable
     * @return true: granted; otherwise false
     */
    fun hasBluetoothPermission(context: Context): Boolean {
        // BLUETOOTH_CONNECT only exists from S onward, so below S the method returns true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                return ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
                // Any exception thrown by the check is reported as not granted.
                return false
            }
        }
        return true
    }

    /**
     * make sure the camera permission is granted
     * @param activity no nullable
     * @return true: granted; otherwise false
     */
    fun hasCameraPermission(activity: Activity): Boolean {
        return activity.hasPermissions(arrayOf(Manifest.permission.CAMERA))
    }

    /**
     * 初始化权限管理器，监听蓝牙广播
     */
    fun init() {
        LogUtil.i(TAG, "init()")
        // If the user has never been asked and Bluetooth is already on without the permission, the
        // ask flow starts now instead of waiting for a state-change broadcast.
        if (!hasAskUserBluetoothPermission()) {
            if (isBluetoothEnable()) {
                if (!hasBluetoothPermission(TangSdkApp.appContext)) {
                    onBluetoothEnabled()
                }
            }
        } else {
            if (isBluetoothEnable()) {
                if (hasBluetoothPermission(TangSdkApp.appContext)) {
                    LogUtil.i(TAG, "reset audio router when init()")
                }
            }
        }
        // 监听广播消息
        val filter = IntentFilter()
        // Only adapter on/off transitions are listened for; handleBluetoothIntent acts on STATE_ON
        // alone.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        bluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                handleBluetoothIntent(intent)
            }
        }
        // Registered on the application context with android.permission.BLUETOOTH as the
        // permission the broadcaster must hold. With a null scheduler, onReceive runs on the main
        // thread.
        TangSdkApp.appContext.registerReceiver(bluetoothReceiver, filter, "android.permission.BLUETOOTH", null)
        appStateListener = object : IAppStateListener {
            override fun onFront() {
                LogUtil.i(TAG, "onFront(), checkPermissionFromBack: $checkPermissionFromBack")
                // Consumes the flag exactly once per return to front. The audio router is reset
                // only if BLUETOOTH_CONNECT is now held; if it is not, the flag is still cleared.
                if (checkPermissionFromBack) {
                    checkPermissionFromBack = false
                    if (hasBluetoothPermission(TangSdkApp.appContext)) {
                        LogUtil.i(TAG, "has permission, reset audio router")
                        AudioRouterManager.getInstance().reset()
                    }
                }
            }

            // Going to background with Bluetooth on but no permission arms the flag. A grant made
            // elsewhere, for example in system settings, then resets the router on the next
            // onFront.
            override fun onBack() {
                if (isBluetoothEnable()) {
                    if (!hasBluetoothPermission(TangSdkApp.appContext)) {
                        checkPermissionFromBack = true
                    }
                }
            }
        }
        // The listener was created just above, so this registration always happens, and release
        // later removes it.
        appStateListener?.also {
            AppStateCallback.registerListener(it)
        }
    }

    /**
     * 当前是否已开启了蓝牙（没有蓝牙权限时返回false）
     */
    @SuppressLint("MissingPermission")
    fun isBluetoothEnable(): Boolean {
        // Checks the legacy BLUETOOTH permission first: without it the method returns false even
        // if the adapter is on. It also returns false when the service or the adapter is null, or
        // when the adapter is disabled.
        if (ContextCompat.checkSelfPermission(
                TangSdkApp.appContext,
                Manifest.permission.BLUETOOTH
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The nullable cast lets a missing Bluetooth service fall into the null branch instead
            // of throwing.
            val bluetoothManager = TangSdkApp.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            if (bluetoothManager != null) {
                val mBluetoothAdapter = bluetoothManager.adapter
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled) {
                    LogUtil.i(TAG, "蓝牙已开启")
                    return true
                } else {
                    LogUtil.i(TAG, "蓝牙已关闭或不可用")
                }
            } else {
                LogUtil.i(TAG, "设备不支持蓝牙")
            }
        } else {
            LogUtil.i(TAG, "没有蓝牙权限")
        }
        return false
    }

    /**
     * 释放资源
     */
    fun release() {
        LogUtil.i(TAG, "release()")
        // Removes the receiver and listener stored by init, then clears the flag so that a later
        // init starts with it off.
        TangSdkApp.appContext.unregisterReceiver(bluetoothReceiver)
        AppStateCallback.unRegisterListener(appStateListener!!)
        checkPermissionFromBack = false
    }

    /**
     * 申请悬浮窗权限
     * @param context
     */
    fun requestFloatPermission(context: Context) {
        // Shows the prompt only when the current adapter reports the permission missing. The open
        // button calls the adapter's apply, while the close button and every other dismissal do
        // nothing.
        if (!checkFloatPermission(context)) {
            GNetPopup.Builder(context)
                .hasStatusBar(false)
                .hasShadowBg(true)
                .asConfirm("",
                    context.getString(R.string.gnet_system_alert_permission),
                    context.getString(R.string.gnet_system_alert_permission_close),
                    context.getString(R.string.gnet_system_alert_permission_open),
                    { currentPermissionAdapter.apply(context) },
                    null,
                    false
                )?.show()
        }
    }

}
