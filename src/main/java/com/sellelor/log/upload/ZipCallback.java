/*
 * Zip progress hooks that LogUploader forwards to UploadCallback while zipping logPath.
 */
package com.sellelor.log.upload;

public interface ZipCallback {

    void onZipStart(int totalNum);

    void onProgress(int totalNum, int currentIndex);

}
