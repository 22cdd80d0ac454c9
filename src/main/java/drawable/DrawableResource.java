/*
 * Wraps one non-null drawable as a Glide Resource. get hands out a new drawable from the constant
 * state when there is one, so callers do not share mutable drawable state. initialize prepares the
 * backing bitmap, or a FrameDrawable's first frame, for drawing ahead of time.
 */
package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import animated.FrameDrawable;
import checks.NullChecks;

/**
 * 可绘制的资源
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    /**
     * 可绘制的资源
     */
    protected final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable fails here, so subclasses can use the field without null checks.
        this.drawable = NullChecks.checkNotNull(drawable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state, the same drawable object is returned on every call and is
        // shared by all callers.
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        // Other drawable types need no preparation and are left as they are.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof FrameDrawable) {
            ((FrameDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
