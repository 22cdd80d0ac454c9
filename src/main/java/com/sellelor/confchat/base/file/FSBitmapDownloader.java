/*
 * Downloads FS-hosted files over HTTP into memory and can write them to disk. getFromHttp checks
 * the HTTP status first, then the FS result header, then the declared size against mMaxFileSize,
 * and only then reads the body. HTTP errors go to handleHttpErrorCode and FS errors go to
 * handleFSErrorCode, which may follow a replacement URL by calling getFromHttp again. Both
 * handlers return null unless a replacement URL was followed.
 */
package com.sellelor.confchat.base.file;

import android.text.TextUtils;
import android.util.Log;

import com.sellelor.confchat.base.log.LogUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util2.ConnectivityChecker;
import app.util2.FileUtil2;

public class FSBitmapDownloader extends SimpleDownloader implements FSDownloader {
    private static final String TAG = "FSBitmapDownloader";

    private byte[] handleFSErrorCode(String urlString, HttpURLConnection connection) {
        byte[] data = null;
        // A missing error-code header reads as 0, which matches no case and yields null.
        int errorCode = connection.getHeaderFieldInt(HEADER_KEY_FS_ERRORCODE, 0);
        LogUtil.infoFormat(TAG, "handleFSErrorCode->errorCode = %d", errorCode);

        switch (errorCode) {
            case FS_ERRORCODE_NEWURL:
                String newUrl = connection.getHeaderField(HEADER_KEY_FS_NEW_URL);
                LogUtil.infoFormat(TAG, "handleFSErrorCode->newUrl = %s", newUrl);
                if (newUrl != null) {
                    // Re-enters getFromHttp with the replacement URL, so the new URL gets the same
                    // status, result and size checks and may itself be redirected again.
                    data = getFromHttp(newUrl);
                } else {
                    LogUtil.warnFormat(TAG, "handleFSErrorCode->newUrl is null");
                }
                break;
        }

        return data;
    }

    private byte[] handleHttpErrorCode(String urlString, HttpURLConnection connection, int responseCode) {
        LogUtil.infoFormat(TAG, "handleHttpErrorCode->download bitmap error, code = " + responseCode + ", urlString = " + urlString);
        switch (responseCode) {
            case 404:
                // A 404 records the URL through updateHttpTriedTimes with 3 and false before
                // returning null; every other code only returns null.
                updateHttpTriedTimes(urlString, 3, false);
                return null;
            default:
                return null;
        }
    }

    @Override
    public int download(String fsId, String filePath) {
        final byte[] bitmap = getFromHttp(fsId);
        // Returns 0 only when bytes were fetched and written; a failed fetch and a failed write
        // both give -1.
        int result = -1;
        if (bitmap != null) {
            boolean isSaveResult = FileUtil2.writeBytes(bitmap, filePath);
            LogUtil.infoFormat(TAG, "download->saveResult: %b", isSaveResult);
            if (isSaveResult) {
                result = 0;
            }
        }
        return result;
    }

    @Override
    protected byte[] getFromHttp(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            Log.e(TAG, "getFromHttp->Invalid param of urlString:" + urlString);
            return null;
        }
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            URL model = new URL(urlString);
            conn = (HttpURLConnection) model.openConnection();
            ConnectivityChecker.prepareConnection(conn);
            // Connect and read each time out after 10 seconds.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int responseCode = conn.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                byte[] data = handleHttpErrorCode(urlString, conn, responseCode);
                return data;
            }

            // A response without the result header counts as FS_RESULT_OK.
            int result = conn.getHeaderFieldInt(HEADER_KEY_FS_RESULT, FS_RESULT_OK);
            if (result != FS_RESULT_OK) {
                byte[] data = handleFSErrorCode(urlString, conn);
                return data;
            }

            // getContentLength gives -1 when the length is unknown, so such responses pass this
            // check and are read in full.
            int maxSize = conn.getContentLength();
            if (maxSize > mMaxFileSize) {
                updateHttpTriedTimes(urlString, 3, false);
                return null;
            }

            in = new FlushedInputStream(new BufferedInputStream(conn.getInputStream(), 8 * 1024));
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                data.write(b);
            }
            return data.toByteArray();
        } catch (final IOException e) {
            // A failed request may still carry a status code, so it is routed through the same
            // HTTP error handling; if reading the code also fails, the error is only logged and
            // null is returned.
            try {
                if (conn != null) {
                    int responseCode = conn.getResponseCode();
                    byte[] data = handleHttpErrorCode(urlString, conn, responseCode);
                    return data;
                }
            } catch (IOException e1) {
                Log.e(TAG, "GetResponseCode Error - " + urlString + " : " + e);
            }
            Log.e(TAG, "Error in downloadBitmap - " + urlString + " : " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException ignored) {
                }
            }
        }
        return null;
    }
}
