/*
 * Shows one search page per EventScope in a ViewPager2. updateScopes replaces the query and the
 * scope list together and then refreshes every page. Each page is created from the current query
 * and the scope at its position.
 */
package app.scope.pager

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.conf.items.EventScope
import app.search.SearchFragment2

/**
 * 搜索页面ViewPager2适配器
 * 用于管理不同范围的搜索结果标签页
 */
class ScopePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    
    private val scopes = mutableListOf<EventScope>()
    private var query: String = ""
    
    /**
     * 更新搜索范围和查询关键词
     * @param query 搜索关键词
     * @param scopes 搜索范围列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateScopes(query: String, scopes: List<EventScope>) {
        this.query = query
        this.scopes.clear()
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // updateScopes runs again.
        this.scopes.addAll(scopes)
        notifyDataSetChanged()
    }

    /**
     * 获取Fragment数量
     * @return 范围列表大小
     */
    override fun getItemCount(): Int {
        return scopes.size
    }

    /**
     * 创建指定位置的Fragment
     * @param position 位置索引
     * @return 对应的Fragment
     */
    override fun createFragment(position: Int): Fragment {
        return SearchFragment2.SearchFactory.newInstance(query, scopes[position].scope)
    }
}
