/*
 * Callback reporting how far a given view was dragged.
 */
package app.gesture;

import android.view.View;

/**
 * 控件拖动监听器
 */
public interface ViewDragListener {

  public void onViewDrag(View v, float dx, float dy);
}
