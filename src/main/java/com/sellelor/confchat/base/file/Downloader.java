package com.sellelor.confchat.base.file;

/**
 * Fetches the whole content of a URL into a byte array.
 */
public interface Downloader {

    /**
     * @param urlString The URL to fetch
     */
    byte[] download(String urlString);

    void updateMaxFileSize(int value);
}
