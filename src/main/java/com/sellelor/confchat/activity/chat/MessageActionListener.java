package com.sellelor.confchat.activity.chat;

import com.sellelor.confchat.biz.msgmgr.Message;

/** 消息操作监听器 */
public interface MessageActionListener {
    /** 删除消息 */
    void onDelete(Message message);

    /** 重发消息 */
    void onRetry(Message message);

    /** 下载文件 */
    void onDownload(Message message);

    /** 交出录好的消息 */
    void onCopy(Message message);

    /** 编辑撤回的消息 */
    void onEdit(Message message, String msg);

}
