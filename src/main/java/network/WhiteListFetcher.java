/*
 * Fetches a device-model whitelist over HTTP and blocks while doing so, so it must run off the
 * main thread. The URL is RainbowConfig.statusUrl plus "/whiteApi/list/" and Build.MODEL, sent as
 * a GET with 6-second connect and read timeouts. A 200 reply is read in full, logged and parsed as
 * a JSON object, and its "data" array is returned. Any other status code, a network error, or a
 * body without "data" returns null.
 */
package network;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import rainbow.RainbowConfig;

import support.LogBuilder;

import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

public class WhiteListFetcher {
    private final static String TAG = "NetworkRequest";

    private static WhiteListFetcher instance;

    public static WhiteListFetcher getInstance() {
        if (instance == null) {
            instance = new WhiteListFetcher();
        }
        return instance;
    }

    private WhiteListFetcher() {
    }

    public JSONArray fetchWhiteList() {
        URL url;
        HttpURLConnection conn = null;
        InputStream inStream = null;
        try {
            String modelName = Build.MODEL;
            Logger2.debug(TAG, "执行完成请求白名单接口手机型号->"+modelName
                    +"手机厂商->  "+Build.MANUFACTURER
                    +"  id->  "+Build.ID);
            String congfigUrl = RainbowConfig.statusUrl;
            // The model name is the last path segment, so each device model asks for its own list.
            congfigUrl += "/whiteApi/list/" + modelName;
            url = new URL(congfigUrl);
            Logger2.debug(TAG, "请求文本"+url.toString());
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(6 * 1000);
            conn.setReadTimeout(6 * 1000);
            int code = conn.getResponseCode();

            if (code == HttpURLConnection.HTTP_OK) {
                byte[] data = new byte[1024];
                inStream = conn.getInputStream();
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                int len = 0;
                // Reads in 1024-byte chunks until read returns -1, so a body of any length is
                // collected.
                while ((len = inStream.read(data)) != -1) {
                    outStream.write(data, 0, len);
                }
                // ByteArrayOutputStream.toString decodes the bytes with the platform default
                // charset.
                String result = new String(outStream.toString());

                Logger2.debug(TAG, "    请求文本\n"+result);
                FileLogger.write2("http请求结果："+result+"\n");
                JSONObject jobj = new JSONObject(result);
                return jobj.getJSONArray("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.debug(TAG, LogBuilder.builder("执行完成请求白名单接口异常：").append(e.getMessage()).toString());
            return null;
        } finally {
            // The finally block closes the stream and disconnects on every path, including after
            // the array has been returned.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

}
