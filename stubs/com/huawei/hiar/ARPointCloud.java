// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARPointCloud.
package com.huawei.hiar;

import java.nio.FloatBuffer;

public class ARPointCloud {
    private final FloatBuffer points = FloatBuffer.allocate(0);

    public FloatBuffer getPoints() {
        return points;
    }
}
