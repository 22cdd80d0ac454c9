package com.sellelor.imageloader;

import android.content.Context;

/**
 * An image loading engine that runs a LoaderConfig.
 */
public interface ILoader {
    void init(Context context);

    void request(LoaderConfig config);
}
