// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARPointCloud.
package com.huawei.hiar;

public class ARPointCloud {
}
