package com.sellelor.imageloader;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener that reports through LoaderListener's two hooks; Glide still puts the
 * result into the target.
 */
public abstract class SelectedMediaAdapter<T> implements RequestListener<T>, LoaderListener {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onException();
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady();
        return false;
    }
}
