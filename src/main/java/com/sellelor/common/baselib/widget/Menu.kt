/*
 * Holds a menu label and its text colour resource, defaulting to bl_black_88.
 */
package com.sellelor.common.baselib.widget

import androidx.annotation.ColorRes
import com.sellelor.common.baselib.R

data class Menu(val name : String, @ColorRes val textColor : Int = R.color.bl_black_88)
