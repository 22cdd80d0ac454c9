/*
 * Sets up the interactive-style live room screen. Binding applies a dark status bar font, inflates
 * the interact layout into the container and gives its ViewPager2 a fragment adapter. That adapter
 * is built from the activity's fragment manager and this delegate's lifecycle. Unbinding removes
 * the layout again, and back press leaves the live session through the SDK.
 */
package com.sellelor.sdk.live.room.delegate.style

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.interact.FragmentAdapter
import com.gyf.immersionbar.ImmersionBar

/**
 * 互动UI
 *
 */
internal class LiveStyleInteractDelegate(private val container: ViewGroup) : BaseViewDelegate() {
    private lateinit var rootView: ConstraintLayout

    // context
    private val mContext = container.context

    /**
     * on back pressed
     *
     */
    fun onBackPressed() {
        QSLiveSDK.exitLive()
    }

    /**
     * 绑定代理生命周期方法
     */
    override fun onBind() {
        ImmersionBar.with(mContext as FragmentActivity).statusBarDarkFont(true).init()
        // Not attached during inflation. The next line adds it to the container explicitly.
        rootView = LayoutInflater.from(container.context).inflate(R.layout.qs_layout_style_interact, container, false) as ConstraintLayout
        container.addView(rootView)

        val viewTitle = rootView.findViewById<TextView>(R.id.qs_interact_title)
        val viewPagers = rootView.findViewById<ViewPager2>(R.id.qs_interact_pagers)
        // The pager's fragments follow this delegate's lifecycle rather than the activity's.
        viewPagers.adapter = FragmentAdapter(
            (mContext as FragmentActivity).supportFragmentManager, lifecycle
        )
    }

    /**
     * 解绑代理生命周期方法
     */
    override fun onUnbind() {
        // Requires onBind to have run first, since rootView is lateinit.
        container.removeView(rootView)
    }


}
