package com.sellelor.common.base

import ah.j0_2
import ah.k0_2
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.mvvm.common.AutoSizeActivityManager
import com.sellelor.common.mvvm.mvvm.IMvmActivity

abstract class BaseMvmActivity : AppCompatActivity(), IMvmActivity, j0_2 by k0_2.b() {

    override fun finish() {
        AutoSizeActivityManager.removeActivity(this)
        super.finish()
    }

    /**
     * Registered with AutoSizeActivityManager before super.onCreate, so it is already listed while
     * the superclass sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AutoSizeActivityManager.addActivity(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        ActivityManager.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and before ActivityManager removal.
        if (k0_2.f(this)) {
            k0_2.d(this, null, 1, null)
        }
        ActivityManager.remove(this)
    }
}
