/*
 * Describes one media item by type code, user, group and mobile index, with helpers testing the
 * type against the SyncModel.MediaType codes. Equality and hashing use userId, mobileIndex and
 * type only. Models that differ just in groupId therefore count as the same item.
 */
package com.cydelix.meeting.pool.control

import com.cydelix.meeting.pool.control.SyncModel.MediaType

class MediaModel {
    var type: Int = 0

    var groupId: Long = 0

    var userId: Long = 0

    var mobileIndex: Long = -1

    /**
     * Equality ignores groupId. An object of another class fails the cast instead of returning
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false
        }

        var model: MediaModel = other as MediaModel

        return model.userId == userId && model.mobileIndex == mobileIndex && model.type == type
    }

    /**
     * Mixes the same three fields that equals compares, so models that are equal also have equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + mobileIndex.hashCode()
        result = 31 * result + type
        return result
    }

    fun isDesktop(): Boolean {
        return type == MediaType.DESKTOP
    }

    fun isDocument(): Boolean {
        return type == MediaType.DOC
    }

    fun isVideo(): Boolean {
        return type == MediaType.VIDEO
    }

    fun isWhiteboard(): Boolean {
        return type == MediaType.WHITEBOARD
    }

    override fun toString(): String {
        return "MediaModel{" +
                "type=" + type +
                ", groupId=" + groupId +
                ", userId=" + userId +
                ", mobileIndex=" + mobileIndex +
                '}'
    }

}
