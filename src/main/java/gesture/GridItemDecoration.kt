package gesture

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration for a grid: subclasses give each cell's offsets from its adapter position and
 * the grid's span count.
 */
abstract class GridItemDecoration : RecyclerView.ItemDecoration() {

    abstract fun getItemOffsets(view: View, spanCount: Int, position: Int): Rect

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        outRect.set(getItemOffsets(view, spanCount, parent.getChildAdapterPosition(view)))
    }
}
