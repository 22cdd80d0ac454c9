/*
 * Compound view showing an icon and a label, whose drawable, text and text color come from XML
 * attributes and change with two flags, enabled and selected. The constructor reads every resource
 * ID once, with the disable and select variants falling back to the normal ones, then calls
 * refresh to apply them. setItemEnabled and setItemSelected store a flag and run refresh again.
 * Assigning isItemEnable or isItemSelect directly changes nothing on screen until the next
 * refresh.
 */
package com.sellelor.sdk.live.room.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.sdk.live.R

import skin.support.content.res.SkinCompatResources as ColorResolver

class QSIconItem : ConstraintLayout {
    /**
     * A value of 0 means the attribute was absent, and refresh then leaves that part of the view
     * as the layout set it.
     */
    private var iconRes: Int = 0
    private var iconResDisable: Int = 0
    private var iconResSelect: Int = 0
    private var textRes: Int = 0
    private var textResSelect: Int = 0
    private var textColorRes: Int = 0
    private var textColorResDisable: Int = 0

    private lateinit var icon: ImageView
    private lateinit var iconText: TextView

    var isItemEnable: Boolean = false
    var isItemSelect: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.qs_layout_icon_item, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.QSIconItem)
        val backgroundRes = array.getResourceId(R.styleable.QSIconItem_qs_icon_background, R.drawable.qs_bg_default_icon_item)
        findViewById<FrameLayout>(R.id.qs_icon_item_ctn).setBackgroundResource(backgroundRes)
        isItemEnable = array.getBoolean(R.styleable.QSIconItem_qs_icon_enable, true)
        isItemSelect = array.getBoolean(R.styleable.QSIconItem_qs_icon_select, false)
        iconRes = array.getResourceId(R.styleable.QSIconItem_qs_icon_src, 0)
        // The disable and select variants default to iconRes, so an item given only qs_icon_src
        // shows the same drawable in every state.
        iconResDisable = array.getResourceId(R.styleable.QSIconItem_qs_icon_src_disable, iconRes)
        iconResSelect = array.getResourceId(R.styleable.QSIconItem_qs_icon_src_select, iconRes)
        textRes = array.getResourceId(R.styleable.QSIconItem_qs_icon_text, 0)
        textResSelect = array.getResourceId(R.styleable.QSIconItem_qs_icon_text_select, textRes)
        textColorRes = array.getResourceId(R.styleable.QSIconItem_qs_icon_text_color, 0)
        textColorResDisable = array.getResourceId(R.styleable.QSIconItem_qs_icon_text_color_disable, textColorRes)
        // Recycled once all values are read; the array must not be used after this.
        array.recycle()

        icon = findViewById(R.id.qs_icon_item_icon)
        iconText = findViewById(R.id.qs_icon_item_text)
        refresh()
    }

    private fun refresh() {
        if (iconRes > 0) {
            // Disabled takes priority over selected: enable=false with select=true shows
            // iconResDisable.
            if (!isItemEnable) {
                icon.setImageResource(iconResDisable)
            } else if (isItemSelect) {
                icon.setImageResource(iconResSelect)
            } else {
                icon.setImageResource(iconRes)
            }
        }

        // The label depends only on selection and the color only on enabled state, so a disabled,
        // selected item shows textResSelect in textColorResDisable.
        if (textRes > 0) {
            if (!isItemSelect) {
                iconText.setText(textRes)
            } else {
                iconText.setText(textResSelect)
            }
        }
        if (textColorRes > 0) {
            if (isItemEnable) {
                // The color is looked up through the skin-support resources helper rather than
                // read from the context directly.
                iconText.setTextColor(ColorResolver.getColor(context, textColorRes))
            } else {
                iconText.setTextColor(ColorResolver.getColor(context, textColorResDisable))
            }
        }
    }

    fun setItemEnabled(enable: Boolean) {
        isItemEnable = enable
        refresh()
    }

    fun setItemSelected(selected: Boolean) {
        isItemSelect = selected
        refresh()
    }
}
