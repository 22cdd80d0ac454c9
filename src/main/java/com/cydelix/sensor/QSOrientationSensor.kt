/*
 * Tracks which screen edge is up, in four quarter-turn steps, and notifies registered listeners
 * when that changes. On first access, it checks for an accelerometer or gyroscope; without either,
 * every query reports top-up. Registering a listener enables a lazily created
 * OrientationEventListener. Its callbacks recompute the orientation from the top activity's
 * display rotation and broadcast only real changes, which are stored in currentOrientation.
 * release disables the event source but leaves the listener list as it is.
 */
package com.cydelix.sensor

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp

object QSOrientationSensor {
    val TAG = QSOrientationSensor::class.java.simpleName
    private var hasOrientationSensor = true

    /**
     * Holds the last orientation broadcast, one of the ORIENTATION_ constants; it starts at
     * ORIENTATION_TOP_UP (0).
     */
    internal var currentOrientation = 0
    //default screen rotation of the device.
    private const val currentRotation = Surface.ROTATION_0

    const val ORIENTATION_TOP_UP = 0

    const val ORIENTATION_RIGHT_UP = 1

    const val ORIENTATION_BOTTOM_UP = 2

    const val ORIENTATION_LEFT_UP = 3

    init {
        Log.i(TAG, "init()")
        // If the service lookup yields null, hasOrientationSensor keeps its default of true.
        val sm: SensorManager? = ContextCompat.getSystemService(TangSdkApp.appContext, SensorManager::class.java)
        sm?.let {
            if (it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null || it.getDefaultSensor(
                    Sensor.TYPE_GYROSCOPE
                ) != null) {
                LogUtil.i(TAG, "has sensor")
                hasOrientationSensor = true
            } else {
                LogUtil.i(TAG, "has no sensor")
                hasOrientationSensor = false
            }
        }
    }

    internal var orientationListeners: MutableList<OrientationListener> = mutableListOf()

    private val orientationEventListener: OrientationEventListener by lazy {
        object : OrientationEventListener(TangSdkApp.appContext, SensorManager.SENSOR_DELAY_NORMAL) {
            /**
             * 手机四个朝向回调
             */
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN carries no usable angle, so the stored orientation is kept.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return
                }
                // With no activity argument, the top activity is used for both the display and the
                // landscape check below.
                val newOrientation = getCurrentOrientation()
                // The raw angle is only a trigger, because the reported value comes from display
                // rotation, so tilts that leave the rotation unchanged stop here.
                if (currentOrientation == newOrientation) {
                    return
                }
                LogUtil.i(TAG, "onOrientationChanged, currentOrientation: $currentOrientation, newOrientation: $newOrientation")
                currentOrientation = newOrientation
                orientationListeners.forEach { listener ->
                    listener.onOrientationChanged(currentOrientation)
                }
            }
        }.apply {
            Log.i(TAG, "QSOrientationSensor： lazy init")
        }
    }

    fun release() {
        orientationEventListener.disable()
    }

    fun registerListener(orientationListener: OrientationListener) {
        // enable is called on every registration, and the first call also creates the lazy
        // listener.
        orientationEventListener.enable()
        orientationListeners.add(orientationListener)
    }

    fun unregisterListener(orientationListener: OrientationListener) {
        orientationListeners.remove(orientationListener)
    }

    private fun getActivityDisplay(activity: Activity?): Display {
        return if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Activity.display exists only from API 30; before that, or when it returns null,
                // the default display is used.
                activity.display ?: getDefaultDisplay()
            } else {
                getDefaultDisplay()
            }
        } else {
            getDefaultDisplay()
        }
    }

    /**
     * 获取相对自然状态的方向
     */
    fun getCurrentOrientation(activity: Activity? = null): Int {
        if (!hasOrientationSensor) {
            return ORIENTATION_TOP_UP
        }

        // With no argument, the top activity is used; if that is null, the default display's
        // rotation decides alone.
        val targetActivity = activity ?: ActivityManager.getTopActivity()
        val display = getActivityDisplay(targetActivity)
        return when (display.rotation) {
            Surface.ROTATION_90 -> ORIENTATION_RIGHT_UP
            Surface.ROTATION_180 -> ORIENTATION_BOTTOM_UP
            Surface.ROTATION_270 -> ORIENTATION_LEFT_UP
            else -> {
                // Rotation 0 (or any unmatched value) means top-up, but an activity whose
                // configuration is landscape at that rotation is reported as ORIENTATION_LEFT_UP
                // (3); a null activity also gives top-up.
                if (targetActivity?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    return ORIENTATION_TOP_UP
                }
                return ORIENTATION_LEFT_UP
            }
        }
    }

    /**
     * Reads WindowManager.defaultDisplay through the app context, so it is not tied to any
     * activity.
     */
    fun getDefaultDisplay() = (TangSdkApp.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
}
