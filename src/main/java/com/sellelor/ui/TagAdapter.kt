/*
 * Shows tag strings in a RecyclerView and reports the tapped tag's text to the onTagClick callback
 * given at construction.
 */
package com.sellelor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.R

class TagAdapter(private val onTagClick: (String) -> Unit) :
        ListAdapter<String, TagAdapter.TagViewHolder>(object : DiffUtil.ItemCallback<String>() {
            /**
             * Tags are compared by string equality for both identity and content, so equal strings
             * count as the same item when DiffUtil computes updates from a submitted list.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagAdapter.TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.conf_item_conf_tag, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(name: String) {
            itemView.findViewById<TextView>(R.id.tv_tag_name).text = name
            // The listener is replaced on each bind, so a recycled view always reports the tag it
            // currently shows.
            itemView.setOnClickListener {
                onTagClick(name)
            }
        }

    }
}
