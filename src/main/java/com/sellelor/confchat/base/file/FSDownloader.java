/*
 * Contract for fetching files from the FS service, with the result codes and header names
 * FSBitmapDownloader reads: a non-zero result header leads to the error-code header, and code 18
 * to the new-URL header.
 */
package com.sellelor.confchat.base.file;

public interface FSDownloader {
    public static final int FS_RESULT_OK = 0;
    public static final int FS_ERRORCODE_NEWURL = 18;          // 文件已更新，需要下载新文件
    public static final int FS_ERRORCODE_DELETED = 22;         // 文件已经删除
    public static final int FS_RESULT_FAILURE = 1;


    String HEADER_KEY_FS_RESULT = "X-Tang-Result";
    String HEADER_KEY_FS_ERRORCODE = "X-Tang-Error-Code";
    String HEADER_KEY_FS_NEW_URL = "X-Tang-New-URL";

    /**
     * @param fsId The URL to fetch
     */
    byte[] download(String fsId);

    int download(String fsId, String localPath);

    void updateMaxFileSize(int value);
}
