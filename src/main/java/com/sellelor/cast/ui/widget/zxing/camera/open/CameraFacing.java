/*
 * Lists which way a camera faces, back or front.
 */
package com.sellelor.cast.ui.widget.zxing.camera.open;

public enum CameraFacing {

    BACK, FRONT
}
