/*
 * Android display and number helpers for the live module. The dp and sp conversions scale through
 * the context's display metrics, and the pixel results are truncated toward zero. formatNumber and
 * getMemberCount turn large counts into short strings. The screen-size getters pass straight
 * through to DisplayHelper.
 */
package com.sellelor.sdk.live.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.sdk.live.R
import java.text.NumberFormat

object Util {

    /**
     * The scaled value is truncated by toInt, so at density 3.0 a value of 1.5 dp gives 4.5, which
     * becomes 4 px.
     */
    fun dp2px(context: Context, dp: Float): Int {
        val dm: DisplayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm).toInt()
    }

    fun sp2px(context: Context, sp: Float): Int {
        val dm: DisplayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm).toInt()
    }

    /**
     * The Int is divided by the Float density and the result is truncated, so 5 px at density 2.0
     * gives 2.5, which becomes 2.
     */
    fun px2dp(context: Context, px: Int): Int {
        val d = context.resources.displayMetrics.density
        return (px / d).toInt()
    }

    /**
     * This default-locale formatter is created on first use and shared by every formatNumber call.
     * It prints at most two decimals, so 1.2345 is printed as "1.23".
     */
    private val numberFormat by lazy {
        NumberFormat.getInstance().apply {
            this.maximumFractionDigits = 2
        }
    }

    /**
     * Values up to 9998 are returned as plain digits. Larger values are divided by 10000 and put
     * into the unit string resource. For example, 12345 is formatted from 1.2345 as "1.23".
     */
    fun formatNumber(context: Context, num: Long, showMore: Boolean = false): String {
        if (num < 9999) {
            return num.toString()
        }
        return if (showMore) {
            // With showMore set, values up to and including 990000 still get a number (990000
            // gives "99"). Anything above that gets the over-million resource with no number in
            // it.
            if (num <= 990000) {
                context.getString(
                    R.string.qs_prasie_number_unit,
                    numberFormat.format(num / 10000.0)
                )
            } else {
                context.getString(
                    R.string.qs_prasie_number_over_million
                )
            }

        } else {
            context.getString(R.string.qs_prasie_number_unit, numberFormat.format(num / 10000.0))
        }

    }

    /**
     * Counts up to 999999 are returned as plain digits. Larger counts are replaced by the fixed
     * literal.
     */
    fun getMemberCount(count: Long): String {
        return if (count > 999999) {
            "99万+"
        } else {
            count.toString()
        }
    }

    fun screenWidth(context: Context): Int {
        return DisplayHelper.getScreenWidth(context)
    }

    fun screenHeight(context: Context):Int {
        return DisplayHelper.getScreenHeight(context)
    }
}
