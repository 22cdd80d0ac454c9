/*
 * A bottom sheet dialog that opens fully expanded and never rests part way. Each time it starts,
 * it sets the sheet to expanded and adds a callback that moves the sheet to hidden whenever it
 * reaches the collapsed or half-expanded state. A drag downward therefore hides the sheet instead
 * of stopping midway.
 */
package com.sellelor.interaction.ui.dialog.redpacket

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BaseBottomSheetDialog : BottomSheetDialog {
    constructor(context: Context):  super(context)
    constructor(context: Context, theme: Int): super(context, theme)

    override fun onStart() {
        super.onStart()
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsed and half-expanded both go straight to hidden, so these two states
                    // are only passed through.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            })
        }
    }
}
