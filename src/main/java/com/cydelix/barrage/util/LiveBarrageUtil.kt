/*
 * Provides two stateless helpers. One measures a view with no size limit, lays it out at that size
 * and draws it into a new ARGB bitmap. The other hashes a username, treating null as empty, to
 * pick one of four fixed colors, so the same name always gets the same color.
 */
package com.cydelix.barrage.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs

object LiveBarrageUtil {
    private val colors = arrayOf("#7DDFFF", "#FFCDCD", "#FFD47D", "#3FFFC9")

    // 与String.hashCode相同的算法，null按空字符串处理
    private fun hashCode(s: String?): Int {
        var tmp = ""
        if (s != null) {
            tmp = s
        }
        var h = 0
        val len = tmp.length
        var i = 0
        var off = 0
        while (i < len) {
            h = 31 * h + tmp[off++].code
            if (h > Int.MAX_VALUE || h < Int.MIN_VALUE) {
                h = h and -0x1
            }
            i++
        }
        return h
    }

    fun convertViewToBitmap(view: View): Bitmap {
        view.layoutParams = ViewGroup.LayoutParams(0, 0)
        // UNSPECIFIED lets the view report its own preferred size, so the size argument here is
        // ignored.
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        //评估view的宽高
        view.measure(measuredWidth, measuredHeight)

        //按测量的宽高布局view
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        //创建一个bitmap
        val bitmap = Bitmap.createBitmap(
            view.width, view.height, Bitmap.Config.ARGB_8888
        )
        //将bitmap与view绑定
        val canvas = Canvas(bitmap)
        //使用该canvas将view的内容画到bitmap中
        view.draw(canvas)
        return bitmap
    }

    fun getNameAvatarColor(username: String?): Int {
        val hash = hashCode(username)
        // The remainder keeps the hash's sign, so abs brings it into 0..3; for example, a hash of
        // -5 gives -1, which becomes index 1.
        val code = abs(hash % colors.size)
        val colorStr = colors[code]
        return Color.parseColor(colorStr)
    }

}
