package com.sellelor.imageloader;

/**
 * Told when a load fails or its image is ready.
 */
public interface LoaderListener {
    void onException();

    void onResourceReady();
}
