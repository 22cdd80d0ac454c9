package redpacket;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 以展开状态显示的 BottomSheetDialog，
 * 拖动到折叠或半展开状态时直接隐藏。
 * (Java: a Kotlin subclass of BottomSheetDialog does not compile against activity 1.5.1 with lifecycle 2.6.)
 */
public class ExpandedBottomSheetDialog extends BottomSheetDialog {

    private boolean hideCallbackAdded;

    public ExpandedBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opens fully expanded on every start instead of resting at the peek height.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        if (hideCallbackAdded) {
            return;
        }
        hideCallbackAdded = true;
        getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging below full expansion hides the sheet, so it never rests collapsed or
                // half-expanded.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }
}
