package com.cydelix.videosdk

/**
 * Called on every selection, including reselection of the playing page and page 0 after setVideos.
 */
interface QSVideoViewOnPageChangeListener {

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    fun onPageSelected(position: Int)

}
