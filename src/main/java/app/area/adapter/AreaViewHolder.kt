/*
 * Holds one area row, looking up its title and code TextViews once at creation so that bind only
 * sets the name and code text.
 */
package app.area.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.component.R
import com.sellelor.component.area.AreaSortModel

class AreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // region widget definition
    private var titleView: TextView? = null
    private var codeView: TextView? = null
    // endregion

    init {
        titleView = itemView.findViewById(R.id.tv_title)
        codeView = itemView.findViewById(R.id.tv_code)
    }

    fun bind(area: AreaSortModel?) {
        // A null area leaves the row's previous text in place.
        if (area != null) {
            titleView?.text = area.name
            codeView?.text = area.code
        }
    }
}
