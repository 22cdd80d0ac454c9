// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARWorldTrackingConfig: keeps the settings it is given.
package com.huawei.hiar;

public class ARWorldTrackingConfig extends ARConfigBase {
    private final ARSession session;
    private FocusMode focusMode;
    private int semanticMode;
    private long enableItem;
    private int previewWidth;
    private int previewHeight;

    public ARWorldTrackingConfig(ARSession session) {
        this.session = session;
    }

    public void setFocusMode(FocusMode focusMode) {
        this.focusMode = focusMode;
    }

    public void setSemanticMode(int semanticMode) {
        this.semanticMode = semanticMode;
    }

    public void setEnableItem(long enableItem) {
        this.enableItem = enableItem;
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }
}
