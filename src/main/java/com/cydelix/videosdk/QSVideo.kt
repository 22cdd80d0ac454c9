/*
 * Describes one playable item: its type, its cover image address and its stream address.
 */
package com.cydelix.videosdk

interface QSVideo {

    val videoType: QSVideoType

    val coverUrl: String

    val videoUrl: String

}
