package app.huawei;

import com.huawei.hiar.ARPointCloud;

import app.arcore.PointCloudRenderer;

/**
 * Draws the feature points of a Huawei AR Engine point cloud.
 */
public class ARPointCloudRenderer extends PointCloudRenderer {

    public void update(ARPointCloud cloud) {
        points.setPoints(cloud.getPoints());
    }
}
