// Stand-in for PhotoView 2.x (OnMatrixChangedListener), which the registry does not serve.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    /** rect: where the image is drawn now, in view coordinates. */
    void onMatrixChanged(RectF rect);
}
