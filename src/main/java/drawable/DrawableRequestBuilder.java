/*
 * A Glide TransitionOptions subclass whose builders chain a resource id into
 * CrossFadeFactory.Builder, build the factory and pass it to the inherited d, returning this
 * builder type for chaining.
 */
package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

import transition.CrossFadeFactory;

/**
 * Drawable的请求构造器
 */
public final class DrawableRequestBuilder extends TransitionOptions<DrawableRequestBuilder, Drawable> {
    public DrawableRequestBuilder withKey(CrossFadeFactory requestKey) {
        return d(requestKey);
    }

    public DrawableRequestBuilder withResource(CrossFadeFactory.Builder model) {
        return withKey(model.build());
    }

    public DrawableRequestBuilder withResourceId(int resourceId) {
        return withResource(new CrossFadeFactory.Builder(resourceId));
    }

    /**
     * A convenience entry point that starts a builder and applies the resource-id chain in one
     * call.
     */
    public static DrawableRequestBuilder fromResourceId(int resourceId) {
        DrawableRequestBuilder requestBuilder = new DrawableRequestBuilder();
        return requestBuilder.withResourceId(resourceId);
    }
}
