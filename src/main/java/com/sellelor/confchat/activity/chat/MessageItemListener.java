/*
 * Defines the callbacks a chat message list uses to hand user actions on an item back to its host,
 * together with view hooks for binding status text, drawing file transfer progress and reporting
 * how many items are selected in multi-select mode. Most callbacks receive the affected Message,
 * and view-driven ones also receive the view that triggered them.
 */
package com.sellelor.confchat.activity.chat;

import android.view.View;
import android.widget.TextView;

import com.sellelor.confchat.biz.msgmgr.Message;

public interface MessageItemListener {

    /**
     * 列表项状态绑定
     */
    void onStatusViewBind(Message message, TextView tvStatus, View vStatus);

    /**
     * 单击列表项头像
     */
    void onAvatarClick(View view, Message message);

    /**
     * 单击可操作链接
     */
    void onLinkClick(View view, Message message, String link);

    /**
     * 长按列表项
     */
    void onItemLongClick(View view, Message message);

    /**
     * 单击列表项
     */
    void onItemClick(View view, Message message);

    /**
     * 列表项移除
     */
    void onItemRemoved(int position);

    /**
     * 重发消息
     */
    void onResend(Message message);

    /**
     * 取消消息发送
     */
    void onCancel(Message message);

    /**
     * 删除消息
     */
    void onDelete(Message message);

    /**
     * 转发消息
     */
    void onForward(Message message);

    /**
     * 更新文件传输进度
     */
    void onProgressUpdate(View progressView, Message message, float percentage);

    /**
     * 列表多选数回调
     */
    void onSelectionChanged(int count);
}
