package com.sellelor.ui.doc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
        val input = EditText(this)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ConfDocSearchActivity)
            adapter = this@ConfDocSearchActivity.adapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(list)
        })
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                adapter.searchKeyword = s.toString()
                viewModel.searchInitialConfList(s.toString())
            }
        })
        viewModel.initialConfList.observe(this) { adapter.setData(it) }
        viewModel.moreConfList.observe(this) { adapter.appendData(it) }
    }
}
