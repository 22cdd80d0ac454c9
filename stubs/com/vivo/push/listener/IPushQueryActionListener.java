// Stand-in for vivo push com.vivo.push.listener.IPushQueryActionListener.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(int errorCode);
}
