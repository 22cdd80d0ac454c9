/*
 * Passes Android connectivity state to native code. A singleton keeps a weak reference to a
 * Context and registers a receiver for connectivity-change broadcasts. On each broadcast it
 * classifies the active network into five enum ordinals (carrier, transport type, online status,
 * link type, mobile flag), notifies registered Java callbacks, and then calls the native
 * connectChanged. initialize must run before the receiver fires and before the public
 * getNetworkInfo or getUserProxy, since all of them read the stored Context. close unregisters,
 * clears callbacks, drops the singleton and frees the native side.
 */
package com.cydelix.tang.network;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.telephony.TelephonyManager;

import com.cydelix.callback.NetworkChangeCallBack;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The type Network utils. 提供cpp跟java交互进行网络监监控
 */
public class NetworkUtils {
    /**
     * The only broadcast action the receiver reacts to.
     */
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Created on first getInstance and reset to null by close, so a later getInstance builds a new
     * one.
     */
    private static NetworkUtils instance_ = null;
    /**
     * Held weakly so the Context can still be garbage-collected; every use goes through get().
     */
    private WeakReference<Context> weak_ctx_ = null;
    private ConnectReceiver conn_receiver_ = null;

    /**
     * Created on first access; copy-on-write lets callbacks be added or removed while
     * notifyNetWorkChanged is iterating.
     */
    private List<com.cydelix.callback.NetworkChangeCallBack> networkChangeCallBackList;

    private List<com.cydelix.callback.NetworkChangeCallBack> getNetworkChangeCallBackList() {
        if (networkChangeCallBackList == null)
            networkChangeCallBackList = new CopyOnWriteArrayList<>();
        return networkChangeCallBackList;
    }

    /**
     * Add network change call back list.
     *
     * @param networkChangeCallBack the network change call back
     */
    public void addNetworkChangeCallBackList(com.cydelix.callback.NetworkChangeCallBack networkChangeCallBack) {
        // Duplicates are skipped, so each callback is notified once per change.
        if (!getNetworkChangeCallBackList().contains(networkChangeCallBack))
            getNetworkChangeCallBackList().add(networkChangeCallBack);
    }

    /**
     * Remove network change call back list.
     *
     * @param networkChangeCallBack the network change call back
     */
    public void removeNetworkChangeCallBackList(com.cydelix.callback.NetworkChangeCallBack networkChangeCallBack) {
        if (getNetworkChangeCallBackList().contains(networkChangeCallBack))
            getNetworkChangeCallBackList().remove(networkChangeCallBack);
    }

    /**
     * Called on every connectivity broadcast before the native update; null entries are skipped.
     */
    private void notifyNetWorkChanged(String address, String dns) {
        for (com.cydelix.callback.NetworkChangeCallBack networkChangeCallBack : getNetworkChangeCallBackList()) {
            if (networkChangeCallBack != null) {
                networkChangeCallBack.OnGateWayChange(address, dns);
            }
        }
    }


    /**
     * 当网络状态变化时调用，提供当前网络相关信息
     *
     * @param carrier     参考 enum MobileCarrier
     * @param networkType 参考 enum TransNetworkType
     * @param online      参考 enum ConnectStatus
     * @param isDouble    参考 enum LinkType
     * @param mobile      该设备发起的网络请求是否是移动网
     */
    public static native void connectChanged(int carrier, int networkType, int online, int isDouble, int mobile);

    /**
     * Free tm.
     */
    public native void freeTM();

    /**
     * Init tm.
     */
    public native void initTM();

    /**
     * The enum Trans network type.
     */
    public enum TransNetworkType {
        /**
         * The Nwt invalid.
         */
        NWT_INVALID,
        /**
         * The Nwt eth.
         */
        NWT_ETH,
        /**
         * The Nwt wlan.
         */
        NWT_WLAN,
        /**
         * The Nwt 4 g.
         */
        NWT_4G,
        /**
         * The Nwt 3 g.
         */
        NWT_3G,
        /**
         * The Nwt 2 g.
         */
        NWT_2G,
        /**
         * The Nwt 5G
         */
        NWT_5G,
    }

    /**
     * The enum Mobile carrier.
     */
    public enum MobileCarrier {
        /**
         * The Mc unknown.
         */
        MC_UNKNOWN,
        /**
         * The Mc china mobile.
         */
        MC_CHINA_MOBILE,
        /**
         * The Mc china unicom.
         */
        MC_CHINA_UNICOM,
        /**
         * The Mc china telcom.
         */
        MC_CHINA_TELCOM
    }

    /**
     * The enum Link type.
     */
    public enum LinkType {
        /**
         * The Lt single.
         */
        LT_SINGLE,
        /**
         * The Lt double.
         */
        LT_DOUBLE
    }

    /**
     * The enum Connect status.
     */
    public enum ConnectStatus {
        /**
         * The Cs offline.
         */
        CS_OFFLINE,
        /**
         * The Cs online.
         */
        CS_ONLINE
    }

    /**
     * Private so instances come only from getInstance.
     */
    private NetworkUtils() {
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static NetworkUtils getInstance() {
        if (instance_ == null) {
            instance_ = new NetworkUtils();
        }

        return instance_;
    }

    public class ConnectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(CONNECTIVITY_CHANGE_ACTION)) {
                // Classifies the network with the Context stored by initialize, not the Context
                // passed to onReceive.
                connectChanged(weak_ctx_.get());
            }

        }
    }

    /**
     * Unregisters only while the stored Context is still alive and a receiver exists; dropping the
     * receiver makes the next registration create a new one.
     */
    private void unRegisterConnectReceiver() {
        if (weak_ctx_ != null && weak_ctx_.get() != null && conn_receiver_ != null) {
            weak_ctx_.get().unregisterReceiver(conn_receiver_);
            conn_receiver_ = null;
        }
    }

    private void registerConnectReceiver(Context ctx) {
        // Reuses the receiver kept from an earlier registration if there is one.
        if (conn_receiver_ == null) {
            conn_receiver_ = new ConnectReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(CONNECTIVITY_CHANGE_ACTION);
        filter.setPriority(1000);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from the system or this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Android 13及以上 注册时需指定导出标志
            ctx.registerReceiver(conn_receiver_, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            //低于13的版本不需要指定导出标志
            ctx.registerReceiver(conn_receiver_, filter);
        }

    }

    /**
     * Initialize int.
     * @param ctx the ctx
     * @return the int
     */
    public int initialize(Context ctx) {
        // Stored first because registration and every later query read this Context.
        weak_ctx_ = new WeakReference<>(ctx);
        // 广播注册放在initTM前
        registerConnectReceiver(ctx);
        initTM();


        // Returns 0 on the normal path; -1 comes only if weak_ctx_ is null at this point.
        if (weak_ctx_ == null) {
            return -1;
        } else {
            return 0;
        }

    }

    /**
     * Close.
     */
    public void close() {
        // The receiver is unregistered before weak_ctx_ is cleared, because
        // unRegisterConnectReceiver needs the Context; the native side is freed last.
        unRegisterConnectReceiver();
        getNetworkChangeCallBackList().clear();
        weak_ctx_ = null;
        instance_ = null;
        freeTM();
    }

    /**
     * getIPAddress returns an empty string, so callbacks get empty strings in both branches; they
     * are notified before the native side.
     */
    private void connectChanged(Context ctx) {
        int networkInfo[] = getNetworkInfo(ctx);
        //只有WIFI才获取IP
        if (networkInfo[1] == TransNetworkType.NWT_WLAN.ordinal()) {
            notifyNetWorkChanged(getIPAddress(), "");
        } else {
            notifyNetWorkChanged("", "");
        }
        connectChanged(networkInfo[0], networkInfo[1], networkInfo[2], networkInfo[3], networkInfo[4]);
    }

    /**
     * Returns null when the connectivity service is unavailable; getNetworkClass uses it.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }

        return cm.getActiveNetworkInfo();
    }

    /**
     * 获得主机地址，当前总是返回空字符串
     *
     * @return string
     */
    public String getIPAddress() {
        return "";
    }

    /**
     * 获取网络信息
     *
     * @param networkInfo netWorkInfo[0] = network provider;
     *                    netWorkInfo[1] = network type;
     *                    netWorkInfo[2] = network status;
     *                    netWorkInfo[3] = is double link
     *                    netWorkInfo[4] = is mobile
     */
    public void getNetworkInfo(int networkInfo[]) {
        // Copies the results into the caller's array, which must hold at least five ints.
        int netWorkInfo[] = getNetworkInfo(weak_ctx_.get());

        networkInfo[0] = netWorkInfo[0];
        networkInfo[1] = netWorkInfo[1];
        networkInfo[2] = netWorkInfo[2];
        networkInfo[3] = netWorkInfo[3];
        networkInfo[4] = netWorkInfo[4];
    }

    /**
     * The defaults describe an unknown, offline, single-link, non-mobile network and are returned
     * unchanged when there is no active network.
     */
    private int[] getNetworkInfo(Context ctx) {
        int netWorkInfo[] = new int[5];
        netWorkInfo[0] = MobileCarrier.MC_UNKNOWN.ordinal();
        netWorkInfo[1] = TransNetworkType.NWT_INVALID.ordinal();
        netWorkInfo[2] = ConnectStatus.CS_OFFLINE.ordinal();
        netWorkInfo[3] = LinkType.LT_SINGLE.ordinal();
        netWorkInfo[4] = 0;

        ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();

        TransNetworkType networkType = TransNetworkType.NWT_INVALID;
        MobileCarrier carrier = MobileCarrier.MC_UNKNOWN;

        if (info == null) {
            return netWorkInfo;
        }

        boolean is_mobile = false;

        // Only Wi-Fi and mobile are classified; any other type keeps NWT_INVALID and an unknown
        // carrier but still reports whether it is connected.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            networkType = TransNetworkType.NWT_WLAN;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            is_mobile = true;
            // getNetworkClass queries the active network again and returns NWT_ETH instead if an
            // Ethernet link is up.
            networkType = getNetworkClass(ctx);
            carrier = getProvidersName(ctx);
        }

        ConnectStatus connectstatus = ConnectStatus.CS_OFFLINE;
        LinkType linktype = LinkType.LT_SINGLE;

        if (info.isConnected()) {
            connectstatus = ConnectStatus.CS_ONLINE;
        }

        // LT_DOUBLE is reported only for the carrier matched by the 46001 prefix in
        // getProvidersName on 3G or 4G; every other combination stays LT_SINGLE.
        if (carrier == MobileCarrier.MC_CHINA_UNICOM
                && (networkType == TransNetworkType.NWT_3G || networkType == TransNetworkType.NWT_4G)) {
            linktype = LinkType.LT_DOUBLE;
        }

        netWorkInfo[0] = carrier.ordinal();
        netWorkInfo[1] = networkType.ordinal();
        netWorkInfo[2] = connectstatus.ordinal();
        netWorkInfo[3] = linktype.ordinal();
        // The mobile flag is 1 only for TYPE_MOBILE.
        netWorkInfo[4] = is_mobile ? 1 : 0;
        return netWorkInfo;
    }

    /**
     * Gets user proxy.
     *
     * @param proxyInfo 获得该系统的http代理：proxyInfo[0] = proxy host, proxyInfo[1] = proxy port,
     *                  proxyInfo[2] = exclusion list；没有代理时不修改
     */
    public void getUserProxy(String proxyInfo[]) {
        // The caller's array must hold at least three strings.
        String _temp[] = getUserProxy();

        if (_temp != null) {
            proxyInfo[0] = _temp[0];
            proxyInfo[1] = _temp[1];
            proxyInfo[2] = _temp[2];
        }
    }

    private String[] getUserProxy() {
        try {

            Method m;
            try {
                // Looked up by reflection (getDefaultProxy from Android 6, the hidden getProxy before
                // it). Where the method is absent, the result is null.
                m = ConnectivityManager.class.getMethod(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? "getDefaultProxy" : "getProxy");
            } catch (NoSuchMethodException nsme) {
                return null;
            }
            // Invoked on the ConnectivityManager of the stored Context; any exception here,
            // including one from a cleared Context, gives null.
            Object proxy = m.invoke(((ConnectivityManager) this.weak_ctx_.get().getSystemService(Context.CONNECTIVITY_SERVICE)));
            if (proxy == null) {
                return null;
            } else {
                return getUserProxy(proxy);
            }

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Counts Ethernet as present while it is connected or still connecting; a missing service,
     * info or state gives false.
     */
    private static boolean isEthernet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        NetworkInfo networkinfo = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (networkinfo == null) {
            return false;
        }

        NetworkInfo.State state = networkinfo.getState();
        if (state == null) {
            return false;
        }

        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)
            return true;
        else
            return false;
    }

    /**
     * Ethernet is checked first, so an Ethernet link wins even when the active network is mobile.
     */
    private static TransNetworkType getNetworkClass(Context context) {
        if (isEthernet(context)) {
            return TransNetworkType.NWT_ETH;
        }

        NetworkInfo info = getActiveNetworkInfo(context);
        // An active network that is not available is NWT_INVALID whatever its type.
        if (info == null || !info.isAvailable()) {
            return TransNetworkType.NWT_INVALID;
        }


        int wlan = ConnectivityManager.TYPE_WIFI;
        if (info.getType() == wlan) {
            return TransNetworkType.NWT_WLAN;
        }

        int type = info.getType();
        int moblie = ConnectivityManager.TYPE_MOBILE;
        // 按移动网络子类型划分2G/3G/4G/5G，无法识别的子类型视为无效
        if (type == moblie) {
            switch (info.getSubtype()) {
                ///////////////////////////////////////////////////////////////////////////////////
                // 2G网络
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return TransNetworkType.NWT_2G;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return TransNetworkType.NWT_2G;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return TransNetworkType.NWT_2G;
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return TransNetworkType.NWT_2G;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return TransNetworkType.NWT_2G;
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return TransNetworkType.NWT_2G;

                ///////////////////////////////////////////////////////////////////////////////////
                // 3G
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return TransNetworkType.NWT_3G;

                ///////////////////////////////////////////////////////////////////////////////////
                // 4G
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return TransNetworkType.NWT_4G;
                // iwlan 4G
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return TransNetworkType.NWT_4G;

                //5G
                case TelephonyManager.NETWORK_TYPE_NR:
                    return TransNetworkType.NWT_5G;

                // Unknown subtypes fall back to the subtype name; any name other than the three
                // listed reaches NWT_INVALID at the end.
                default:
                    String subTypeName = info.getSubtypeName();

                    // In china maybe subType take alternate name
                    if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                            || subTypeName.equalsIgnoreCase("WCDMA")
                            || subTypeName.equalsIgnoreCase("CDMA2000")) {
                        return TransNetworkType.NWT_3G;
                    }
            }
        }

        return TransNetworkType.NWT_INVALID;
    }

    private static MobileCarrier getProvidersName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        String IMSI = "";
        MobileCarrier res = MobileCarrier.MC_UNKNOWN;
        try {
            // Without READ_PHONE_STATE the carrier stays MC_UNKNOWN; any exception from
            // getSubscriberId is swallowed with the same result.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED) {
                IMSI = telephonyManager.getSubscriberId();
                if (IMSI == null) {
                    return res;
                }
                // The subscriber ID is matched against fixed prefixes; an ID that matches none
                // stays MC_UNKNOWN.
                if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
                    res = MobileCarrier.MC_CHINA_MOBILE;
                } else if (IMSI.startsWith("46001")) {
                    res = MobileCarrier.MC_CHINA_UNICOM;
                } else if (IMSI.startsWith("46003")) {
                    res = MobileCarrier.MC_CHINA_TELCOM;
                }
            }
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Takes the lowest byte as the first octet; for example, 0x0100A8C0 gives the bytes C0, A8,
     * 00, 01 in that order. An address of the wrong length gives null.
     */
    private static InetAddress intToInetAddress(int hostAddress) {
        byte[] addressBytes = {(byte) (0xff & hostAddress),
                (byte) (0xff & (hostAddress >> 8)),
                (byte) (0xff & (hostAddress >> 16)),
                (byte) (0xff & (hostAddress >> 24))};

        try {
            return InetAddress.getByAddress(addressBytes);
        } catch (UnknownHostException e) {
            return null;
        }

    }

    private static String[] getUserProxy(Object proxy) throws Exception {
        // Reads the host, port and exclusion list by reflection on the proxy object (a ProxyInfo).
        // The port becomes its decimal text, the exclusion list one comma-separated text.
        Class c = Class.forName("android.net.ProxyInfo");
        Method m;

        String mHost;
        String mPort;
        String mExclusionList;

        m = c.getMethod("getHost");
        mHost = (String) (m.invoke(proxy));

        m = c.getMethod("getPort");
        // getPort's int arrives boxed; for example, 8080 becomes the text "8080".
        mPort = String.valueOf((Integer) (m.invoke(proxy)));

        m = c.getMethod("getExclusionList");
        mExclusionList = TextUtils.join(",", (String[]) (m.invoke(proxy)));

        // A proxy without a host gives null, which the public getUserProxy treats as no proxy.
        if (mHost != null) {
            String _temp[] = new String[3];
            _temp[0] = mHost;
            _temp[1] = mPort;
            _temp[2] = mExclusionList;
            return _temp;
        }


        return null;
    }
}
