// Stand-in for the TV-box remote centre SDK (com.qs.tvboxremote, not served). No network: it reaches the boxes
// placed in this process (TVBox), finds and connects to one by its serial number and passes the JSON commands to it;
// the box's answers and notifications come back on the main thread.
package com.qs.tvboxremote.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qs.tvboxremote.ITVBoxRemoteCenter;
import com.qs.tvboxremote.ITVBoxRemoteCenterLitener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TVBoxRemoteCenterImpl implements ITVBoxRemoteCenter {
    /** Find: no server address set. */
    public static final int ERR_NO_SERVER = -2;
    /** Find: no box with that serial number. */
    public static final int ERR_BOX_NOT_FOUND = -3;
    /** Connect: another remote holds the box. */
    public static final int ERR_BOX_BUSY = -5;

    private final List<ITVBoxRemoteCenterLitener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started = false;
    private String serverAddress = "";
    private TVBox box = null;

    @Override
    public boolean start(Context context, String param) {
        started = true;
        return true;
    }

    @Override
    public void stop() {
        disconnectTVBox();
        started = false;
    }

    @Override
    public void addListener(ITVBoxRemoteCenterLitener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(ITVBoxRemoteCenterLitener listener) {
        listeners.remove(listener);
    }

    @Override
    public int setServerAddress(String address) {
        if (!started) return -1;
        serverAddress = address == null ? "" : address;
        if (serverAddress.isEmpty()) disconnectTVBox();
        return 0;
    }

    @Override
    public int setServerAddress(String address, String serverUrl) {
        return setServerAddress(address);
    }

    @Override
    public int findTVBox(String boxSN) {
        if (!started || boxSN == null || boxSN.isEmpty()) return -1;
        final TVBox found = TVBox.find(boxSN);
        final int code = serverAddress.isEmpty() ? ERR_NO_SERVER : (found == null ? ERR_BOX_NOT_FOUND : 0);
        final String xml = found == null ? "" : "<TVBox SN=\"" + found.getSN() + "\" Name=\"" + found.getName() + "\"/>";
        main.post(() -> {
            for (ITVBoxRemoteCenterLitener l : listeners) l.onFindTVBox(code, xml);
        });
        return 0;
    }

    @Override
    public int connectTVBox(String boxSN) {
        final TVBox found = TVBox.find(boxSN);
        if (found == null || serverAddress.isEmpty()) return -1;
        final boolean taken = found.attach(this);
        if (taken) box = found;
        main.post(() -> {
            for (ITVBoxRemoteCenterLitener l : listeners) l.onConnectedTVBox(taken ? 0 : ERR_BOX_BUSY);
        });
        return 0;
    }

    @Override
    public int disconnectTVBox() {
        TVBox old = box;
        box = null;
        if (old != null) old.detach(this);
        return 0;
    }

    @Override
    public int toTVBoxCommand(String jsonCommand) {
        TVBox current = box;
        if (current == null) return -1;
        return current.receive(jsonCommand) ? 0 : -1;
    }

    /** What the connected box sends: answers to commands and its notifications. */
    void fromBox(final String json) {
        main.post(() -> {
            for (ITVBoxRemoteCenterLitener l : listeners) l.onFromTVBoxCommand(json);
        });
    }
}
