/*
 * Shows a hand-up list in a RecyclerView, keeping rows in the natural order of HandUpData and
 * showing one placeholder row when the list is empty. setData replaces the list wholesale, while
 * addData, changeData and removeData edit that same list inside coroutines launched on the main
 * scope and send targeted change notices. Row clicks are passed on to the registered
 * OnClickCallBack.
 */
package com.cydelix.meeting.handup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydelix.tangmeeting.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import java.util.Collections
import kotlin.math.abs

class HandUpListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * View type for the placeholder row; real rows use type 0.
   */
  private val EMPTY = 1

  private var mData: MutableList<HandUpData>? = null
  var onClickCallBack: OnClickCallBack? = null
  /**
   * The JvmName keeps this setter from clashing on the JVM with the setter generated for the
   * property.
   */
  @JvmName("setOnClickCallBackFun") fun setOnClickCallBack(callBack: OnClickCallBack?) {
    onClickCallBack = callBack
  }

  /**
   * Copies the input so later edits never touch the caller's list; null gives an empty list.
   */
  fun setData(data: List<HandUpData>?) {
    val list = ArrayList<HandUpData>()
    data?.let {
      list.addAll(it)
    }
    list.sort()
    mData = list
    notifyDataSetChanged()
  }

  /**
   * Returns null for any position outside the list, which is how the placeholder position is
   * recognised.
   */
  private fun getItem(position: Int): HandUpData? {
    mData?.let {
      if (position in 0..(it.size - 1)) {
        return it[position]
      }
    }
    return null
  }

  /**
   * Does nothing until setData has run, since mData starts null.
   */
  fun addData(data: HandUpData) {
    mData?.let { list ->
      val mainScope = MainScope()
      mainScope.launch {
        // 已存在则不重复插入
        if (list.indexOf(data) == -1) {
          // Scans from the end for the last element smaller than data and inserts after it; with
          // [1, 3] and 2, index 0 is the first match, so 2 goes in at index 1. With no smaller
          // element it goes first.
          var index = 0
          for (i in list.size - 1 downTo 0) {
            if (list[i] < data) {
              index = i + 1
              break
            }
          }
          list.add(index, data)
          // Going from empty to one item keeps the count at 1, so the placeholder row is changed
          // rather than a row inserted.
          if (list.size == 1) notifyItemChanged(0) else notifyItemInserted(index)
        }
      }
    }
  }

  fun changeData(data: HandUpData) {
    mData?.let { list ->
      val mainScope = MainScope()
      mainScope.launch {
        var pre = -1
        var index = -1
        for (i in list.size - 1 downTo 0) {
          val o = list[i]
          // pre ends as the last index whose element sorts at or below data.
          if (pre == -1 && o <= data) {
            pre = i
          }
          if (o == data) {
            list[i] = data
            index = i
            break
          }
        }
        if (index != -1) {
          if (pre != -1 && index != pre) {
            Collections.swap(list, index, pre)
            notifyItemMoved(index, pre)
            notifyItemRangeChanged(index.coerceAtMost(pre), abs(index - pre) + 1)
          } else {
            notifyItemChanged(index)
          }
        }
        // After the targeted notices, the whole list is re-sorted and fully refreshed.
        list.sort()
        mData = list
        notifyDataSetChanged()
      }
    }
  }

  fun removeData(data: HandUpData) {
    mData?.let { list ->
      val scope = MainScope()
      scope.launch {
        for ((index, ele) in list.withIndex()) {
          if (ele == data) {
            list.removeAt(index)
            // An emptied list still shows one row, the placeholder, so row 0 is changed instead of
            // removed.
            if (list.isEmpty()) notifyItemChanged(0) else notifyItemRemoved(index)
            notifyItemRangeChanged(index, list.size - index)
            break
          }
        }
      }
    }
  }

  /**
   * Reports one row when empty so the placeholder is shown.
   */
  override fun getItemCount(): Int {
    val size = mData?.size ?: 0
    return if (size == 0) 1 else size
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    if (item == null) {
      return EMPTY
    }
    return 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is HandUpVH -> {
        // Binds by layoutPosition and forwards each kind of click to the callback.
        holder.bindData(getItem(holder.layoutPosition))
        holder.setItemClickListener(object :
          HandUpVH.OnHandUpItemClickListener {
          override fun onItemClicked(data: HandUpData) {
            onClickCallBack?.onItemClick(data)
          }

          override fun onHandActionClicked(data: HandUpData) {
            onClickCallBack?.onClick(data)
          }

          override fun onImageViewClicked(position: Int, view: View, path: String) {
            onClickCallBack?.onPreviewPhoto(path)
          }

        })
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == EMPTY) EmptyVH(
      LayoutInflater.from(parent.context).inflate(R.layout.gnet_handup_empty, parent, false)
    ) else HandUpVH(
      LayoutInflater.from(parent.context).inflate(R.layout.gnet_handup_list_item, parent, false)
    )
  }

  class EmptyVH(itemView: View) : RecyclerView.ViewHolder(itemView)

  interface OnClickCallBack {
    fun onClick(handUpData: HandUpData)
    fun onItemClick(handUpData: HandUpData)
    fun onPreviewPhoto(path: String)
  }
}
