// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARFrame: holds what it is made with.
package com.huawei.hiar;

import android.media.Image;
import java.util.List;

public class ARFrame {
    private final ARCamera camera;
    private final Image previewImage;
    private final ARPointCloud pointCloud;
    private final List<ARHitResult> hitResults;

    ARFrame(ARCamera camera, Image previewImage, ARPointCloud pointCloud, List<ARHitResult> hitResults) {
        this.camera = camera;
        this.previewImage = previewImage;
        this.pointCloud = pointCloud;
        this.hitResults = hitResults;
    }

    public ARCamera getCamera() {
        return camera;
    }

    public Image acquirePreviewImage() {
        return previewImage;
    }

    public ARPointCloud acquirePointCloud() {
        return pointCloud;
    }

    public List<ARHitResult> hitTest(float x, float y) {
        return hitResults;
    }
}
