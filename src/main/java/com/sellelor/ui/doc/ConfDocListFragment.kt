package com.sellelor.ui.doc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.repository.ConfSpaceRepository
import kotlinx.coroutines.launch

/**
 * Meeting documents tab: the user's conferences that hold documents, newest first by month.
 */
class ConfDocListFragment : Fragment() {

    private val repository = ConfSpaceRepository()

    private val adapter = ConfDocAdapter { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@ConfDocListFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            val result = repository.getConfList(null)
            if (result.isOk()) {
                adapter.setData(result.result?.list)
            }
        }
    }
}
