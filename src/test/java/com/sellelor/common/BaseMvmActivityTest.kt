package com.sellelor.common

import android.os.Bundle
import android.widget.FrameLayout
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.onemeeting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class HookViewModel : BaseViewModel()

class HookActivity : BaseMvmActivity() {
    val calls = mutableListOf<String>()

    @BindViewModel
    lateinit var hookViewModel: HookViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        super.onCreate(savedInstanceState)
    }

    override fun initWidows() { calls += "initWidows" }
    override fun getLayoutId(): Int { calls += "getLayoutId"; return R.layout.activity_main }
    override fun initBefore() { calls += "initBefore" }
    override fun initView() { calls += "initView" }
    override fun initListener() { calls += "initListener" }
    override fun initData() { calls += "initData" }
    override fun dataObserver() { calls += "dataObserver" }
}

@RunWith(RobolectricTestRunner::class)
class BaseMvmActivityTest {

    @Test
    fun hooksRunInOrderAndViewModelToastReachesScreen() {

        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()

        assertEquals(listOf("initWidows", "getLayoutId", "initBefore", "initView", "initListener", "initData", "dataObserver"), activity.calls)
        assertNotNull(activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0))
        activity.hookViewModel.showToast("saved")
        ShadowLooper.idleMainLooper()
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
    }
}
