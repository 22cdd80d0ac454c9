/*
 * Clickable item told of video state, including having no permission to interact.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

interface IVideoItem : IBaseClickItem {

    fun onVideoStateChanged(videoState:VideoState)
}
