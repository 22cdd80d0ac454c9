// Stand-in for vivo push's state listener com.vivo.push.IPushActionListener.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
