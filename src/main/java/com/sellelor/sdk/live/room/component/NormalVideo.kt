/*
 * Immutable QSVideo value whose cover is empty and type is VIDEO by default, made Serializable so
 * it can be put into a Bundle or Intent.
 */
package com.sellelor.sdk.live.room.component

import com.cydelix.videosdk.QSVideo
import com.cydelix.videosdk.QSVideoType

import java.io.Serializable

data class NormalVideo(override val coverUrl: String = "", override val videoUrl: String, override val videoType: QSVideoType = QSVideoType.VIDEO) : QSVideo, Serializable
