package com.cydelix.beauty.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 美颜强度滑杆: a seek bar over 0..max (float) that reports the value under the thumb and the
 * thumb's x offset, so a tip can follow it.
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    companion object {
        private const val STEPS = 100
    }

    private var maxValue = 1f

    /** the value the item is reset to */
    var defaultValue = 0f
        private set

    private var mIndicatorSeekBarChangeListener: OnIndicatorSeekBarChangeListener? = null

    init {
        max = STEPS
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mIndicatorSeekBarChangeListener?.onProgressChanged(seekBar, currentValue().toString(), thumbOffset())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mIndicatorSeekBarChangeListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mIndicatorSeekBarChangeListener?.onStopTrackingTouch(seekBar, currentValue())
            }
        })
    }

    fun setMIndicatorSeekBarChangeListener(listener: OnIndicatorSeekBarChangeListener?) {
        mIndicatorSeekBarChangeListener = listener
    }

    /**
     * Sets the range 0..max, the item's default and the current value.
     */
    fun initValue(max: Float, defaultValue: Float, value: Float) {
        maxValue = if (max > 0f) max else 1f
        this.defaultValue = defaultValue
        progress = (value.coerceIn(0f, maxValue) / maxValue * STEPS).toInt()
    }

    private fun currentValue(): Float = progress.toFloat() / STEPS * maxValue

    private fun thumbOffset(): Float =
        paddingLeft + (width - paddingLeft - paddingRight) * progress.toFloat() / STEPS

    interface OnIndicatorSeekBarChangeListener {
        fun onProgressChanged(seekBar: SeekBar?, indicatorContent: String, indicatorOffset: Float)
        fun onStartTrackingTouch(seekBar: SeekBar?)
        fun onStopTrackingTouch(seekBar: SeekBar?, value: Float)
    }
}
