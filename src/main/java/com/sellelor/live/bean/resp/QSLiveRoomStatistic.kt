/*
 * Holds a live room's viewer and like counts, each split into normal and VR, and compares rooms by
 * all four counts.
 */
package com.sellelor.live.bean.resp

class QSLiveRoomStatistic {
    var praiseVrNumber : Long = 0 //点赞数量，VR数量
    var viewerNumber : Long = 0 //观看数量
    var praiseNumber : Long = 0 //点赞数量，普通数量
    var viewerVrNumber : Long = 0  //VR观看数量

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact class, so a subclass instance never equals this one.
        if (other?.javaClass != QSLiveRoomStatistic::class.java) return false

        other as QSLiveRoomStatistic

        if (praiseVrNumber != other.praiseVrNumber) return false
        if (viewerNumber != other.viewerNumber) return false
        if (praiseNumber != other.praiseNumber) return false
        if (viewerVrNumber != other.viewerVrNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four counts in field order with multiplier 31, over the same fields equals
        // checks, so equal objects hash alike.
        var result = praiseVrNumber.hashCode()
        result = 31 * result + viewerNumber.hashCode()
        result = 31 * result + praiseNumber.hashCode()
        result = 31 * result + viewerVrNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "QSLiveRoomStatistic(praiseVrNumber=$praiseVrNumber, viewerNumber=$viewerNumber, praiseNumber=$praiseNumber, viewerVrNumber=$viewerVrNumber)"
    }
}
