/*
 * Int layout codes 0 through 12 plus CLASSROOM at 99, with a check that groups several of them as
 * left-right style layouts.
 */
package com.cydelix.service.bean

object SyncLayout {
    const val CUSTOM = 0 // 自由布局
    const val AVERAGE = 1 // 平铺布局
    const val LEFT_RIGHT = 2 // 左右布局
    const val SPEAKER = 3 // 演讲者布局
    const val ON_STAGE = 4 // 上下镜像布局
    const val BACK_LINE = 5 //背对背
    const val OVERALL = 6//全景
    const val L = 7 //l型布局
    const val LIVE = 8//直播布局
    const val I = 9
    const val IMMERSIVE = 10//沉浸式
    const val _3D = 11
    const val TRAINING_ON_STAGE = 12//上下镜像（培训学堂）

    const val CLASSROOM = 99

    /**
     * True for seven codes (2, 3, 4, 5, 7, 9 and 12), so asLeftRight(SPEAKER) is true while
     * AVERAGE, LIVE or CLASSROOM give false.
     */
    fun asLeftRight(layoutType : Int) : Boolean {
        return layoutType == LEFT_RIGHT || layoutType == SPEAKER || layoutType == ON_STAGE ||
                layoutType == BACK_LINE || layoutType == L || layoutType == I||layoutType== TRAINING_ON_STAGE
    }
}
