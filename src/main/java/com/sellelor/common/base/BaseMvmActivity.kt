/*
 * Base activity that registers itself with two activity managers and owns a main-thread coroutine
 * scope for its lifetime. onCreate adds it to AutoSizeActivityManager before super.onCreate and to
 * ActivityManager after. finish and onDestroy both remove it from AutoSizeActivityManager, and
 * onDestroy also removes it from ActivityManager and cancels the scope.
 */
package com.sellelor.common.base

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.mvvm.common.AutoSizeActivityManager
import com.sellelor.common.mvvm.mvvm.IMvmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

abstract class BaseMvmActivity : AppCompatActivity(), IMvmActivity, CoroutineScope by MainScope() {

    override fun finish() {
        AutoSizeActivityManager.removeActivity(this)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AutoSizeActivityManager.addActivity(this)
        super.onCreate(savedInstanceState)
        ActivityManager.add(this)
    }

    /**
     * This overload only forwards to super; registration with the managers happens in the
     * single-argument overload.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isActive) {
            cancel()
        }
        ActivityManager.remove(this)
        AutoSizeActivityManager.removeActivity(this)
    }
}
