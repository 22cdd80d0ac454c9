/*
 * A Glide source decoder that accepts every drawable and wraps it unchanged in a
 * SimpleDrawableResource, ignoring the target size and options.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import decoder.DecodeOptions;
import decoder.SourceDecoder;

/**
 * Drawable的资源解码器
 */
public class DrawableResourceDecoder implements SourceDecoder<Drawable, Drawable> {

    @Override
    public boolean handles(Drawable source, DecodeOptions options) {
        return true;
    }

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height, DecodeOptions options) {
        // A null source gives a null resource.
        return SimpleDrawableResource.create(source);
    }
}
