/*
 * Factories for GradientDrawable backgrounds: rounded rectangles with one radius or with
 * per-corner radii, optionally stroked, and a stroked circle of fixed size. Each call builds a new
 * drawable, so the results can be changed one at a time.
 */
package com.sellelor.frame.view.utils

import android.graphics.drawable.GradientDrawable

object ShapeUtil {
    fun drawRoundRect(fillColor: Int, radius: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(fillColor)
        drawable.cornerRadius = radius.toFloat()
        return drawable
    }

    fun drawRoundRect(
        fillColor: Int,
        radius: Int,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(fillColor)
        drawable.cornerRadius = radius.toFloat()
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    fun drawRoundRect(
        fillColor: Int,
        radii: FloatArray?,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(fillColor)
        // cornerRadii takes eight values, two per corner, in the order top-left, top-right,
        // bottom-right, bottom-left.
        drawable.cornerRadii = radii
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    fun drawCircle(
        fillColor: Int,
        size: Int,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        // setSize sets the intrinsic width and height, so the oval is a circle only when it is
        // drawn at that size or in square bounds.
        drawable.setSize(size, size)
        drawable.setColor(fillColor)
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }
}
