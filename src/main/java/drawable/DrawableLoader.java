/*
 * Loads a drawable by resource id, first through ColorStateListLoader with a context carrying the
 * requested theme, then falling back to Resources with an explicit theme. If that loader's class
 * cannot be loaded, it is switched off for the rest of the process. An IllegalStateException is
 * rethrown when both contexts share a package; otherwise the drawable is loaded through context2's
 * own lookup.
 */
package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.color.ColorStateListLoader;
import content.ContextDrawables;
import res.ResourceDrawables;
import themed.ThemedContext;

/**
 * 加载drawable
 */
public final class DrawableLoader {

    /**
     * Volatile, so a switch-off made by one thread is seen by all others. Once false, it never
     * becomes true again.
     */
    private static volatile boolean appCompatEnabled = true;


    // 从resources加载
    private static Drawable loadFromResources(Context context, int resId, Resources.Theme theme) {
        return ResourceDrawables.getDrawable(context.getResources(), resId, theme);
    }


    // 从appCompat加载，theme不为空时使用带theme的context
    private static Drawable loadFromAppCompat(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            // Wrapping the context makes the lookup resolve theme attributes against the given
            // theme rather than the context's own.
            context = new ThemedContext(context, theme);
        }

        return ColorStateListLoader.getDrawable(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
        return loadDrawable(context, context, resId, theme);
    }

    /**
     * context1 is used only for the package comparison on IllegalStateException, and all loading
     * goes through context2.
     */
    public static Drawable getDrawableNoTheme(Context context1, Context context2, int resId) {
        return loadDrawable(context1, context2, resId, null);
    }

    private static Drawable loadDrawable(Context context1, Context context2, int resId, Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return loadFromAppCompat(context2, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // The error means the loader's classes are not available, so later calls skip straight
            // to Resources.
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // 同一个包时直接抛出，不同包时通过context加载
            if (context1.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextDrawables.getDrawable(context2, resId);
        } catch (Resources.NotFoundException e) {
            // 找不到时改为从resources加载
        }

        // Reached when the loader is disabled or the resource was not found that way. Without a
        // given theme, context2's theme is used.
        return loadFromResources(context2, resId, theme != null ? theme : context2.getTheme());
    }
}
