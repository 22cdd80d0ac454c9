/*
 * Scales ViewPager2 pages from full size at the center down to a minimum scale one page away. It
 * moves the pivot so that a shrinking page stays pinned toward the center page. Pages farther away
 * than one page stay at the minimum scale, and elevation drops with distance so that the center
 * page is drawn on top.
 */
package com.sellelor.interaction.ui.dialog.redpacket

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2

class ScaleInTransformer : ViewPager2.PageTransformer {
    private val mMinScale: Float
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun transformPage(view: View, position: Float) {
        // 设置当前View的竖向z坐标（为了显示阴影）
        view.elevation = -Math.abs(position)
        val pageWidth = view.width
        view.pivotY = (view.height / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()
        // A page fully off to the left takes the minimum scale with its pivot on the right edge,
        // so it shrinks toward the center.
        if (position < -1) {
            view.scaleX = mMinScale
            view.scaleY = mMinScale
            view.pivotX = pageWidth.toFloat()
        } else if (position <= 1) {// [-1,1]
            // 修改默认的水平缩放策略
            if (position < 0) {// [0,-1]
                // Example with a minimum of 0.7: position -0.5 gives 0.7 + 0.5 × 0.3 = 0.85, with
                // the pivot at 0.75 of the width.
                val scaleFactor = mMinScale + (1 + position) * (1 - mMinScale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * -position)
            } else {// [1,0]
                val scaleFactor = mMinScale + (1 - position) * (1 - mMinScale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // The pivot sits on the left edge at position 1 and at the center at 0, mirroring
                // the left side.
                view.pivotX = pageWidth * ((1 - position) * DEFAULT_CENTER)
            }
        } else {
            view.pivotX = 0f
            view.scaleX = mMinScale
            view.scaleY = mMinScale
        }
    }

    companion object {
        // 默认中心轴
        const val DEFAULT_CENTER = 0.5f

        // 默认最小缩放比例
        const val DEFAULT_MIN_SCALE = 0.7f
    }

    init {
        mMinScale = DEFAULT_MIN_SCALE
    }
}
