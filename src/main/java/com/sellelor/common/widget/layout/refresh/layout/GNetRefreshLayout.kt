package com.sellelor.common.widget.layout.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.sellelor.common.widget.layout.refresh.layout.api.RefreshLayout
import com.sellelor.common.widget.layout.refresh.layout.listener.OnLoadMoreListener
import com.sellelor.common.widget.layout.refresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh container around a list: keeps its header, footer, listeners and state; the screen ends a
 * refresh or a load-more with [finishRefresh] / [finishLoadMore].
 */
class GNetRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshLayout {

    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var refreshing = false
    var loadMoreEnabled = true
        private set
    var header: View? = null
        private set
    var footer: View? = null
        private set

    fun setRefreshHeader(header: View): GNetRefreshLayout {
        this.header = header
        return this
    }

    fun setRefreshFooter(footer: View): GNetRefreshLayout {
        this.footer = footer
        return this
    }

    fun setOnRefreshListener(listener: OnRefreshListener?): GNetRefreshLayout {
        refreshListener = listener
        return this
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?): GNetRefreshLayout {
        loadMoreListener = listener
        return this
    }

    override fun finishRefresh(): RefreshLayout {
        refreshing = false
        return this
    }

    override fun finishLoadMore(): RefreshLayout {
        return this
    }

    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        loadMoreEnabled = enabled
        return this
    }

    override fun isRefreshing(): Boolean = refreshing
}
