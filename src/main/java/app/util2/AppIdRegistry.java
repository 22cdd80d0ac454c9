package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sellelor.imlib.thrift.AppId;

import app.bus.ChannelManager;
import app.chat.processor.MessageDispatcher;
import app.context.AppContextHolder;
import im.listener.MessageAckListener;
import im.listener.MessageListener2;
import im.listener.NetStatusListener;
import im.sdk.ImSdk;

/**
 * The chat module's door to the IM connection: per-app message and connection-state listeners,
 * sending packets, and the connection's state.
 */
public class AppIdRegistry {

    private static final AppIdRegistry INSTANCE = new AppIdRegistry();
    private static final List<Object[]> registered = new CopyOnWriteArrayList<>();

    public static AppIdRegistry getInstance() {
        return INSTANCE;
    }

    /** Messages of the app reach the listener. */
    public static void registerApp(AppId appId, MessageListener2 listener) {
        ImSdk.INSTANCE.addAppListener(appId, listener);
        registered.removeIf(e -> e[0] == appId && e[1] == listener);
        registered.add(new Object[] {appId, listener});
    }

    public static void unregisterApp(AppId appId, MessageListener2 listener) {
        ImSdk.INSTANCE.removeAppListener(appId, listener);
        registered.removeIf(e -> e[0] == appId && e[1] == listener);
    }

    /** Connection-state changes reach the listener. */
    public static void register(AppId appId, NetStatusListener listener) {
        ImSdk.INSTANCE.addAppCallback(appId, listener);
        registered.add(new Object[] {appId, listener});
    }

    public static void unregister(AppId appId, NetStatusListener listener) {
        ImSdk.INSTANCE.removeAppCallback(appId, listener);
        registered.removeIf(e -> e[0] == appId && e[1] == listener);
    }

    public static void send(int msgId, byte[] data, MessageAckListener listener) {
        ImSdk.INSTANCE.sendMessage(msgId, data, listener);
    }

    /** 0 not connected, 1 connecting, 2 connected. */
    public static int getConnectState() {
        return ChannelManager.getConnState();
    }

    public static String getUcasState() {
        switch (getConnectState()) {
            case 2:
                return "connected";
            case 1:
                return "connecting";
            default:
                return "disconnected";
        }
    }

    public static String getUcacState() {
        return getUcasState();
    }

    /** 0 without a network, 1 on Wi-Fi, 2 on mobile data, 3 on any other network. */
    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    /**
     * Connects with the IM login stored by the account login; the chat's dispatcher, which ChatSdk.init registers once
     * and a logout's unregisterListeners drops, takes the messages again.
     */
    public static void onLoginSuccess() {
        MessageDispatcher.registerAllApps();
        ImSdk.INSTANCE.disconnectAsync();
    }

    /** Forgets the IM login. */
    public static void clearSession() {
        ImSdk.INSTANCE.logout();
    }

    /** Removes every listener registered here. */
    public static void unregisterListeners() {
        for (Object[] entry : registered) {
            if (entry[1] instanceof MessageListener2) {
                unregisterApp((AppId) entry[0], (MessageListener2) entry[1]);
            } else {
                unregister((AppId) entry[0], (NetStatusListener) entry[1]);
            }
        }
        registered.clear();
    }

    public static void releaseResources() {
        ImSdk.INSTANCE.cleanUpAsync();
    }
}
