/*
 * The concrete DrawableResource for any drawable type, created through create so that a null
 * drawable yields null instead of throwing.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

final class SimpleDrawableResource extends DrawableResource<Drawable> {

    static Resource<Drawable> create(Drawable drawable) {
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        } else {
            return null;
        }
    }

    private SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        // Estimates 4 bytes per pixel from the intrinsic size. For example, 100×50 gives 20,000.
        // When either dimension is 0 or -1 (no intrinsic size), the product is 0 or negative or
        // tiny, and the floor of 1 keeps the size positive.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // 无操作
    }

    @Override
    public Class<Drawable> getResourceClass() {
        // Reports the drawable's runtime class, not just Drawable.
        return (Class<Drawable>) drawable.getClass();
    }
}
