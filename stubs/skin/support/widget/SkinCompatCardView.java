// Stand-in for skin-support (widget.SkinCompatCardView), which the registry does not serve: a plain CardView.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatCardView extends androidx.cardview.widget.CardView {
    public SkinCompatCardView(Context context) {
        super(context);
    }

    public SkinCompatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
