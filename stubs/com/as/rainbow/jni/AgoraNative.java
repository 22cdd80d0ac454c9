// Stand-in for the assist SDK's JNI bridge into Agora's raw video-frame observer (native library not rebuilt):
// it keeps the observer handle and the intercept setting the callers give it.
package com.as.rainbow.jni;

public class AgoraNative {
    private static final AgoraNative instance = new AgoraNative();

    private long engineHandle;
    private boolean intercept;
    private int interceptUid;

    public static AgoraNative getInstance() {
        return instance;
    }

    public void registerVideoFrameObserver(long engineHandle) {
        this.engineHandle = engineHandle;
    }

    public void setInterceptVdeoFram(boolean intercept, int uid) {
        this.intercept = intercept;
        this.interceptUid = uid;
    }
}
