// Stand-in for skin-support (content.res.SkinCompatResources), which the registry does not serve.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Properties;

/**
 * Resolves a resource through the loaded skin. A skin maps "type/name" of an app resource to the
 * "type/name" of the resource that replaces it; unmapped resources stay as they are.
 */
public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();
    private Properties skin = new Properties();
    private Resources resources;

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public void setSkin(Resources appResources, Properties skinMap) {
        resources = appResources;
        skin = skinMap;
    }

    public void reset(Resources appResources) {
        setSkin(appResources, new Properties());
    }

    /** The id of the skin's resource for resId, or 0 when the skin does not replace it. */
    public int getTargetResId(Context context, int resId) {
        Resources res = context.getResources();
        String name = res.getResourceTypeName(resId) + "/" + res.getResourceEntryName(resId);
        String target = skin.getProperty(name);
        return target == null ? 0 : res.getIdentifier(target, null, res.getResourcePackageName(resId));
    }

    public Resources getSkinResources() {
        return resources;
    }

    public static int getColor(Context context, int resId) {
        int target = INSTANCE.getTargetResId(context, resId);
        return context.getResources().getColor(target != 0 ? target : resId, context.getTheme());
    }

    public static Drawable getDrawable(Context context, int resId) {
        int target = INSTANCE.getTargetResId(context, resId);
        return context.getResources().getDrawable(target != 0 ? target : resId, context.getTheme());
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        int target = INSTANCE.getTargetResId(context, resId);
        return context.getResources().getColorStateList(target != 0 ? target : resId, context.getTheme());
    }
}
