/*
 * Shows chat messages in a RecyclerView, oldest first. Each row is bound with both its own message
 * and the message before it. initData replaces the whole list and jumps to the end. appendData
 * adds one message at the bottom and scrolls only for sent ones. loadMore puts older history in
 * front and leaves the last loaded message at the top. All scrolling goes through a
 * ChatRecyclerViewHelper, which does nothing until onAttachedToRecyclerView has given it the
 * RecyclerView.
 */
package com.cydelix.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.bean.GNetChatMessage
import com.cydelix.tangmeeting.R
import java.util.LinkedList

/**
 * type picks the layouts in onCreateViewHolder: WAITINGROOM_ALL inflates the receive layout for
 * every row, whatever the view type.
 */
class ChatListAdapter(var type: TYPE = TYPE.NORMAL) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class TYPE {
        NORMAL, WAITINGROOM_ALL, WAITINGROOM_PRIVATE
    }

    private var listener: BaseChatViewHolder.OnPreviewPhotoListener? = null
    private val recyclerViewHelper = ChatRecyclerViewHelper()

    companion object {
        const val TAG = "ChatListAdapter"
        const val VIEW_TYPE_SEND = 0;
        const val VIEW_TYPE_RECV = 1;
        const val VIEW_TYPE_NONE = 2;
        const val VIEW_TYPE_SEND_IMAGE = 3;
        const val VIEW_TYPE_RECV_IMAGE = 4;

        interface DataScrollCallBack {
            fun onDataChanged(position: Int) {}
            fun onScrollEnd() {}
        }
    }

    /**
     * A LinkedList, so index reads in getItem and getItemViewType walk the list from one end.
     */
    val mDatas: MutableList<GNetChatMessage> = LinkedList()


    /**
     * The insert index is the size before adding: with 5 items, the new one lands at 5. Only sent
     * messages are marked read and scrolled into view, so a received message does not pull the
     * list down.
     */
    fun appendData(bean: GNetChatMessage) {
        val position = mDatas.size;
        LogUtil.d(TAG, "appendData::position==$position");
        mDatas.add(bean);
        notifyItemInserted(position);
        if (bean.isSend()) {
            bean.isRead = true
            // The argument is only written to the log.
            scrollToEnd(7)
        }

    }

    /**
     * Out-of-range positions give null, so the row at position 0 gets a null previous message.
     */
    fun getItem(position: Int): GNetChatMessage? {
        if (position < 0 || position > itemCount - 1) {
            return null
        }
        return mDatas[position]
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * Returns only SEND or RECV for valid positions and NONE otherwise. In NORMAL and
     * WAITINGROOM_PRIVATE mode, NONE falls through to the send layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position in 0 until mDatas.size) {
            if (mDatas[position].isSend()) {
                VIEW_TYPE_SEND
            } else {
                VIEW_TYPE_RECV
            }
        } else {
            VIEW_TYPE_NONE
        }
    }

    fun initData(list: List<GNetChatMessage>) {
        mDatas.clear()
        mDatas.addAll(list)
        notifyDataSetChanged()
        scrollToEnd(6)
    }

    /**
     * With 20 items and 10 older ones loaded, the old items shift to 10..29 and scrollTo(9) puts
     * the newest loaded message at the top.
     */
    fun loadMore(list: List<GNetChatMessage>) {
        mDatas.addAll(0, list)
        notifyDataSetChanged()
        recyclerViewHelper.scrollTo(list.size - 1)
    }

    /**
     * Must happen before any scroll call. Until then the helper has no layout manager and scrollTo
     * is a no-op.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewHelper.onAdapterAttached(recyclerView)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var holder = holder as BaseChatViewHolder
        // Binds by layoutPosition rather than the position argument, and reads the previous item
        // relative to it.
        val layoutPosition = holder.layoutPosition
        // the previous message is passed along with the current one
        holder.bindData(
            getItem(layoutPosition - 1), getItem(layoutPosition)
        )
        holder.setOnPreviewPhotoListener(listener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: BaseChatViewHolder
        when (type) {
            TYPE.NORMAL -> {
                if (viewType == VIEW_TYPE_RECV) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.gnet_chat_receive_item, parent, false)
                    holder = ViewHolderRecv(view);
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.gnet_chat_send_item, parent, false)
                    holder = ViewHolderSend(view);
                }
            }
            TYPE.WAITINGROOM_ALL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gnet_chat_receive_item, parent, false)
                holder = ViewHolderRecv(view);
            }
            TYPE.WAITINGROOM_PRIVATE ->{
                if (viewType == VIEW_TYPE_RECV) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.gnet_chat_receive_item, parent, false)
                    holder = ViewHolderRecv(view);
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.gnet_chat_send_item, parent, false)
                    holder = ViewHolderSend(view);
                }
            }
        }
        return holder
    }

    /**
     * pos is only logged, and 0 skips the log. Scrolling to itemCount - 1 also triggers the
     * helper's last-item correction.
     */
    fun scrollToEnd(pos: Int) {
        if (pos != 0) {
            LogUtil.d(TAG, "scrollToEnd::pos==$pos")
        }
        recyclerViewHelper.scrollTo(itemCount - 1)
    }

    fun setOnPreviewPhotoListener(listener: BaseChatViewHolder.OnPreviewPhotoListener?) {
        this.listener = listener
    }

    fun setDataScrollCallBack(dataScrollCallBack: Companion.DataScrollCallBack) {
        recyclerViewHelper.setDataScrollCallBack(dataScrollCallBack)
    }

}
