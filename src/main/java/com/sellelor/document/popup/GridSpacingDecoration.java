/*
 * Spaces items of a three-column RecyclerView grid: each item gets the given left and bottom
 * offsets, except that first-column items get no left offset.
 */
package com.sellelor.document.popup;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

  private int leftOffset;
  private int bottomOffset;

  public GridSpacingDecoration(int leftOffset, int bottomOffset) {
    this.leftOffset = leftOffset;
    this.bottomOffset = bottomOffset;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = leftOffset;
    outRect.bottom = bottomOffset;
    // Position 6 gives 0, so it is treated as first column and its left offset is cleared;
    // position 7 gives 1.
    int gridPosition = parent.getChildLayoutPosition(view) % 3;
    if (gridPosition == 0) {
      outRect.left = 0;
    }
  }
}
