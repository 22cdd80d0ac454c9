// Stand-in for skin-support (widget.SkinCompatButton), which the registry does not serve: a plain AppCompatButton.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatButton extends androidx.appcompat.widget.AppCompatButton {
    public SkinCompatButton(Context context) {
        super(context);
    }

    public SkinCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
