/*
 * Receives LogUploader's zip, progress, success and failure events; only onUploadProgress has a
 * default, which is an empty body.
 */
package com.sellelor.log.upload;

public abstract class UploadCallback {

    public void onUploadProgress(int progress) {
    }

    public abstract void onUploadFail(int errorCode, String errorMsg);

    public abstract void onUploadSuccess();

    public abstract void onZipProgress(int all, int progress);

    public abstract void onZipStart(int all);
}
