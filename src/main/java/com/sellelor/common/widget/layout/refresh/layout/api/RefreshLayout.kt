package com.sellelor.common.widget.layout.refresh.layout.api

/** A pull-to-refresh container: callers end a refresh or a load-more and switch load-more on and off. */
interface RefreshLayout {
    fun finishRefresh(): RefreshLayout
    fun finishLoadMore(): RefreshLayout
    fun setEnableLoadMore(enabled: Boolean): RefreshLayout
    fun isRefreshing(): Boolean
}
