package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sellelor.common.baselib.util.NetworkUtil;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Network state checks of the chat module, and the TLS setup of its file connections.
 */
public class ConnectivityChecker {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** HTTPS connections use the platform's TLS socket factory. */
    public static void prepareConnection(HttpURLConnection conn) {
        if (conn instanceof HttpsURLConnection) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(NetworkUtil.getDefaultSSLSocketFactory());
        }
    }
}
