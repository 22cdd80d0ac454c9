// Stand-in for skin-support (app.SkinCardViewInflater), which the registry does not serve.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

/** Inflater slot for CardView; the platform views are kept, so no tag is taken over here. */
public class SkinCardViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
