package com.sellelor.imageloader;

import android.content.Context;

/**
 * Entry of image loads: with(context) starts a request built by LoaderConfig.ConfigBuilder; the
 * requests run on the Glide loader.
 */
public class ImageLoader {
    private static ILoader loader;

    public static LoaderConfig.ConfigBuilder with(Context context) {
        return new LoaderConfig.ConfigBuilder(context);
    }

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }
}
