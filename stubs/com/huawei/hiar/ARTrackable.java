// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.ARTrackable.
package com.huawei.hiar;

public interface ARTrackable {
    enum TrackingState {
        TRACKING,
        STOPPED
    }
}
