package com.sellelor.settings.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.settings.R

/**
 * 热词列表：从热词服务加载账户的热词组，输入的热词加入列表，点选的热词从列表删除，均经HotWordsViewModel保存
 */
class HotWordsActivity : AppCompatActivity() {

    private lateinit var viewModel: HotWordsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_hotwords_group)
        viewModel = ViewModelProvider(this)[HotWordsViewModel::class.java]
        val list = findViewById<RecyclerView>(R.id.rv_hotwords)
        list.layoutManager = LinearLayoutManager(this)
        // HotWordAdapter shows a fixed list: each loaded or changed group gets a new one
        viewModel.groupLiveData.observe(this) { group ->
            list.adapter = HotWordAdapter(group.hotWords ?: emptyList()) { viewModel.deleteHotWord(it) }
        }
        viewModel.duplicateWord.observe(this) { toast(R.string.gnet_enter_hotword_input_duplicate) }
        viewModel.wordLimitReached.observe(this) { toast(R.string.gnet_enter_hotword_input_more) }
        val wordEt = findViewById<EditText>(R.id.et_hotword_name)
        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            val word = wordEt.text.toString().trim()
            if (word.isNotEmpty()) {
                viewModel.addHotWord(word)
                wordEt.setText("")
            }
        }
        viewModel.loadHotWordsSetting()
    }

    private fun toast(resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}
