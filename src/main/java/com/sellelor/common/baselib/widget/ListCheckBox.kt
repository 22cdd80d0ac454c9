/*
 * An ImageView that acts as a check box by swapping its background drawable; checkState mirrors
 * what is shown and starts out unchecked.
 */
package com.sellelor.common.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.sellelor.common.baselib.R

class ListCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var checkState: Boolean = false

    init {
        setBackgroundResource(R.drawable.bl_select_not_checked)
        checkState = false
    }

    var checked: Boolean
        get() = checkState
        set(check) {
            if (check) {
                setBackgroundResource(R.drawable.bl_select_checked)
                checkState = true
            } else {
                setBackgroundResource(R.drawable.bl_select_not_checked)
                checkState = false
            }
        }

    /**
     * Shows a separate default-checked drawable but stores plain true, so the checked getter
     * cannot tell this state from a normal check.
     */
    fun setDefautChecked() {
        setBackgroundResource(R.drawable.bl_select_default_checked)
        checkState = true
    }

}
