package redpacket

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 以展开状态显示的 BottomSheetDialog，
 * 拖动到折叠或半展开状态时直接隐藏。
 */
class ExpandedBottomSheetDialog(context: Context, theme: Int) :
    BottomSheetDialog(context, theme) {
    override fun onStart() {
        super.onStart()
        // Opens fully expanded on every start instead of resting at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging below full expansion hides the sheet, so it never rests collapsed or
                // half-expanded.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
}
