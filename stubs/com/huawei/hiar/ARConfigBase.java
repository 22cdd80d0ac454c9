// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARConfigBase.
package com.huawei.hiar;

public class ARConfigBase {
    public enum FocusMode {
        AUTO_FOCUS
    }
}
