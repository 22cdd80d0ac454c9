package com.sellelor.common.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * A tool button of the annotation pen/laser popups (written from its users: those popups, their layouts and bindings):
 * an image button whose selected state marks the tool in use.
 */
class StateImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageButton(context, attrs)
