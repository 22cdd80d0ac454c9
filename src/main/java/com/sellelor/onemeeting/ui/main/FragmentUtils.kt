/*
 * Switches the visible fragment inside one container to match the selected tab of a
 * BottomNavigationBar. Fragments stay added once shown and are toggled with show and hide. The
 * constructor shows them in reverse index order, so index 0 ends up visible. After that, tab
 * clicks go through showFragment, which hides the previous fragment, records the new index and
 * commits immediately. A CustomWebFragment whose tab opens its link in the system browser or in
 * CustomWebActivity is not kept: the bar is moved back to the previous tab, and the outside
 * listener is not told.
 */
package com.sellelor.onemeeting.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.SystemUtils
import com.sellelor.onemeeting.ui.main.custom.CustomWebActivity
import com.sellelor.onemeeting.ui.main.custom.CustomWebFragment
import com.sellelor.settings.AppFeatureManager

class FragmentUtils(
    private val fragmentManager: FragmentManager,
    private var mFragmentMap: Map<Int, Fragment>,
    private val layout: Int,
    private val mBottomNavigationBar: BottomNavigationBar
) {

    // 当前显示的tab的index
    private var currentIndex = 0

    // 当前fragment
    private var currentFragment: Fragment? = null

    //上一次点击事件的时间戳
    private var lastClickTime: Long = 0

    /**
     * onTabDoubleClicked has an empty default, so implementers only have to handle single
     * selection.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
        fun onTabDoubleClicked(position: Int) {}
    }

    /**
     * For a map of size 3 this shows 2, then 1, then 0, leaving currentIndex at 0. A key missing
     * from 0..size-1 gives null, and showFragment skips it.
     */
    init {
        // 倒序显示fragment，最终显示0位置的fragment
        for (i in mFragmentMap.size - 1 downTo 0) {
            showFragment(i)
        }
    }

    fun addPositionChangeListener(onTabSelectedListener: OnTabSelectedListener?) {
        mBottomNavigationBar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                // This is the tab that was current before the click. It is used to move the bar
                // back when the link opens outside this screen.
                val lastSelectedPosition = showFragment(position)
                val currentFragment = mFragmentMap[position]
                if (currentFragment is CustomWebFragment) {
                    // The tab descriptor comes from the fragment's arguments. If it is missing or
                    // has another type, tab is null and the else branch keeps the new selection.
                    val tab = currentFragment.arguments?.getSerializable("key_custom_tab") as? AppFeatureManager.Tab
                    when(tab?.linkOpenType) {
                        AppFeatureManager.Tab.LinkOpenType.SYSTEM -> {
                            try {
                                SystemUtils.goBrowser(
                                    mBottomNavigationBar.context,
                                    tab.link ?: ""
                                )
                            } catch (throwable: Throwable) {
                                LogUtil.w(TAG,throwable.toString())
                            }
                            // Moving the bar back and returning early means onTabSelectedListener
                            // is skipped for tabs that open outside. The APP branch below does the
                            // same.
                            mBottomNavigationBar.selectTab(lastSelectedPosition)
                            return
                        }
                        AppFeatureManager.Tab.LinkOpenType.APP -> {
                            CustomWebActivity.launch(
                                mBottomNavigationBar.context,
                                tab.link?:""
                            )
                            mBottomNavigationBar.selectTab(lastSelectedPosition)
                            return
                        }
                        else -> {
                        }
                    }
                }
                onTabSelectedListener?.onTabSelected(position)
            }

            override fun onTabUnselected(position: Int) {}

            // Two reselections less than 200 ms apart count as a double click. The first
            // reselection is compared with 0 or an older click time, so it does not fire.
            override fun onTabReselected(position: Int) {
                if (System.currentTimeMillis() - lastClickTime < 200) {
                    onTabSelectedListener?.onTabDoubleClicked(position)
                }
                lastClickTime = System.currentTimeMillis()
            }

        })
    }

    /**
     * 显示指定索引的fragment，返回之前显示的index
     */
    fun showFragment(position: Int): Int {
        val index = currentIndex
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = mFragmentMap[position]
        // 移除之前添加的同类型Fragment
        for (f in fragmentManager.fragments) {
            // Other fragments of the same class are removed so that only the mapped instance stays
            // in the manager. CustomWebFragment instances are exempt, so each custom tab keeps its
            // own fragment.
            if (f.javaClass.name == fragment?.javaClass?.name && f != fragment) {
                // 自定义Fragment需要保留，其余相同类型的Fragment移除
                if (f !is CustomWebFragment) {
                    fragmentTransaction.remove(f)
                }
            }
        }
        // When the position has no fragment, nothing is committed and currentIndex stays the same,
        // so the returned value equals the current index.
        if (fragment != null) {
            if (!fragment.isAdded) {
                fragmentTransaction.add(layout, fragment, fragment.javaClass.name)
            }

            fragmentTransaction.show(fragment)
            if (currentFragment !== fragment && currentFragment != null) {
                fragmentTransaction.hide(currentFragment!!)
            }
            currentIndex = position
            currentFragment = fragment
            // commitNow applies the transaction synchronously, so isAdded and
            // fragmentManager.fragments are already current on the next call.
            fragmentTransaction.commitNow()
        }
        return index
    }

    /**
     * 更新mFragmentMap以及index
     *
     * @param fragmentMap 新的缓存集合
     * @param index       tabIndex的位置
     */
    fun updateFragmentList(fragmentMap: Map<Int, Fragment>, index: Int) {
        // currentFragment still points to the old map's fragment, so showFragment hides it
        // whenever the new fragment is a different instance.
        mFragmentMap = fragmentMap
        showFragment(index)
    }


    companion object {
        private const val TAG = "FragmentUtils"
        /**
         * Does the same as calling the constructor and returns a new instance on each call.
         */
        fun getInstance(
            supportFragmentManager: FragmentManager,
            fragmentMap: Map<Int, Fragment>,
            layout: Int,
            bottomNavigationBar: BottomNavigationBar
        ): FragmentUtils {
            return FragmentUtils(
                supportFragmentManager,
                fragmentMap,
                layout,
                bottomNavigationBar
            )
        }
    }

}
