/*
 * Shows a list of hot-word strings, one TextView per row, and reports a tapped row's word to the
 * onDeleteClick callback. The adapter only reads the list it was given; getItemCount reads its
 * size on every call.
 */
package com.sellelor.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.settings.R

class HotWordAdapter(
    private val hotWords: List<String>,
    private val onDeleteClick: (String) -> Unit
) : RecyclerView.Adapter<HotWordAdapter.HotWordViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotWordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.st_item_hot_word, parent, false)
        return HotWordViewHolder(view)
    }

    override fun onBindViewHolder(holder: HotWordViewHolder, position: Int) {
        val hotWord = hotWords[position]
        holder.textView.text = hotWord
        // The listener captures the word at bind time, so a recycled holder reports the word it
        // was last bound to, and the callback gets the string rather than the position.
        holder.textView.setOnClickListener { onDeleteClick(hotWord) }
    }

    override fun getItemCount() = hotWords.size

    inner class HotWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row's TextView is looked up once here and reused on every later bind of this holder.
         */
        val textView: TextView = itemView.findViewById(R.id.btn_hot_word)
    }
}
