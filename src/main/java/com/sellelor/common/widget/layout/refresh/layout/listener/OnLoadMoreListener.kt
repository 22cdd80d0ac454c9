package com.sellelor.common.widget.layout.refresh.layout.listener

import com.sellelor.common.widget.layout.refresh.layout.api.RefreshLayout

fun interface OnLoadMoreListener {
    fun onLoadMore(refreshLayout: RefreshLayout)
}
