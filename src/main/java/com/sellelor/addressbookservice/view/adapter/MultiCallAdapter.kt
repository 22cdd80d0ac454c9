/*
 * Shows the members picked for a multi-person call in a RecyclerView. Callers replace the whole
 * list with setData or empty it with clearData, and each of these redraws every row. Each row
 * inflates the selected-people layout and asks the AddressBookRouter service, looked up through
 * ARouter, to fill the row's avatar and name views. Tapping a row passes its item to the callback
 * given to the constructor.
 */
package com.sellelor.addressbookservice.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.sellelor.addressbookservice.AddressBookRouter
import com.sellelor.addressbookservice.R
import com.sellelor.router.app.b.a as SelectedMember

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 多人通话已选人员列表适配器
 */
class MultiCallAdapter(private val itemClickListener: (SelectedMember) -> Unit) :
    RecyclerView.Adapter<MultiCallAdapter.SelectedHolder>() {

    /**
     * A copy-on-write list, so a read during binding sees a whole snapshot while each clear or
     * addAll copies the backing array.
     */
    private val dataList = CopyOnWriteArrayList<SelectedMember>()

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun getCount(): Int {
        return dataList.size
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Clears before adding, so calling this twice with the same list leaves one copy of each item,
     * not two. An empty list leaves the adapter empty.
     */
    fun setData(list: List<SelectedMember>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SelectedHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.gnet_item_selected_people, parent, false)
        return SelectedHolder(itemView, itemClickListener)
    }

    class SelectedHolder(itemView: View, private val itemClickListener: (SelectedMember) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: SelectedMember) {
            val router = ARouter.getInstance().navigation(AddressBookRouter::class.java)
            router.setAvatar(itemView.findViewById(R.id.gnet_item_selected_avatar), item.a(),
                itemView.findViewById(R.id.gnet_item_selected_name), item.b())
            itemView.setOnClickListener {
                itemClickListener(item)
            }
        }
    }
}
