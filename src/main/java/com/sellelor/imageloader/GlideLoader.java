/*
 * Turns a LoaderConfig into one Glide request and starts it into the config's ImageView. The
 * request loads a local resource id when that id is positive, and the URL otherwise. With asBitmap
 * set, a separate bitmap request takes only the optional blur and colour filter and then returns.
 * Otherwise the drawable request gathers cross-fade, animation, holder and transform options and
 * an optional listener before it loads.
 */
package com.sellelor.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class GlideLoader implements ILoader {
    /**
     * Does nothing, because Glide is reached through Glide.with on each request.
     */
    @Override
    public void init(Context context) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void request(final LoaderConfig config) {
        RequestBuilder<Drawable> drawableBuilder = null;
        RequestManager requestManager = Glide.with(config.getContext());

        // A positive resource id takes precedence, so a config that has both a resource and a URL
        // shows the resource.
        if (config.getShowResource() > 0) {
            drawableBuilder = requestManager.load(config.getShowResource());
        } else {
            drawableBuilder = requestManager.load(config.getUrl());
        }
        if (drawableBuilder == null) {
            return;
        }

        RequestOptions options = new RequestOptions();
        // The bitmap path builds its own request and leaves the drawable builder unused, so
        // placeholders, transforms and the listener below are not applied on it.
        if (config.isAsBitmap()) {
            RequestBuilder<Bitmap> bitmapRequestBuilder = requestManager.asBitmap();
            if (config.getShowResource() > 0) {
                bitmapRequestBuilder.load(config.getShowResource());
            } else {
                bitmapRequestBuilder.load(config.getUrl());
            }

            // Blur runs first and the colour filter is drawn over the blurred result; a radius of
            // zero or the builder default of -1 skips both.
            if (config.getBlurRadius() > 0) {
                bitmapRequestBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new BlurTransformation(config.getBlurRadius(), 4/*缩放比例*/), new ColorFilterTransformation(config.getBlurFilterColor()))));
            }
            bitmapRequestBuilder.into(config.getTargetImgView());
            return;
        }

        if (config.isCrossFade()) {
            // The cross-fade lasts 100 milliseconds.
            drawableBuilder.transition(DrawableTransitionOptions.withCrossFade(100));
        }

        if (config.isDontAnimate()) {
            options.dontAnimate();
        }

        // Zero, the builder's default for each holder id, is treated as unset.
        if (config.getPlaceHolder() > 0) {
            options.placeholder(config.getPlaceHolder());
        }
        if (config.getErrorHolder() > 0) {
            options.error(config.getErrorHolder());
        }
        if (config.getFallbackHolder() > 0) {
            options.fallback(config.getFallbackHolder());
        }


        // Transforms apply in list order, so with all three flags a bitmap is made grey, then
        // centre-cropped, then cut to a circle.
        List<Transformation<Bitmap>> list = new ArrayList<>();

        if (config.isGrayscaleTranform()) {
            list.add(new GrayscaleTransformation());
        }
        if (config.isCenterCrop()) {
            list.add(new CenterCrop());
        }
        if (config.isCircle()) {
            list.add(new CircleCrop());
        }

        if (!list.isEmpty()) {
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation(list);
            options.transform(multiTransformation);
        }

        drawableBuilder.apply(options);

        // Both callbacks return false, so Glide still puts the loaded or error drawable into the
        // target after notifying the listener.
        if (config.getLoaderListener() != null) {
            drawableBuilder.listener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    config.getLoaderListener().onException();
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    config.getLoaderListener().onResourceReady();
                    return false;
                }
            });
        }
        drawableBuilder.into(config.getTargetImgView());
    }
}
