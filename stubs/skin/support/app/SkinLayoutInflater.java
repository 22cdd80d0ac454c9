// Stand-in for skin-support (app.SkinLayoutInflater), which the registry does not serve.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Makes a skinnable view for a layout tag, or null to leave the tag to the platform. */
public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
