package com.sellelor.ui.doc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.R
import com.sellelor.common.baselib.widget.SearchBar
import com.sellelor.repository.ConfSpaceRepository
import com.sellelor.viewmodel.ConfDocSearchViewModel

/**
 * Search of the meeting documents by conference title.
 */
class ConfDocSearchActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConfDocSearchActivity::class.java))
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfDocSearchViewModel(ConfSpaceRepository()) as T
        }).get(ConfDocSearchViewModel::class.java)
    }

    private val adapter = ConfDocAdapter { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.searchMode = true
        setContentView(R.layout.conf_activity_conf_doc_search)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@ConfDocSearchActivity)
            adapter = this@ConfDocSearchActivity.adapter
        }
        findViewById<SearchBar>(R.id.search_bar).apply {
            setHint(R.string.conf_search)
            setOnCancelListener { finish() }
            setOnSearchListener {
                adapter.searchKeyword = it
                viewModel.searchInitialConfList(it)
            }
        }
        viewModel.initialConfList.observe(this) {
            adapter.setData(it)
            findViewById<View>(R.id.page_empty).visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        viewModel.moreConfList.observe(this) { adapter.appendData(it) }
    }
}
