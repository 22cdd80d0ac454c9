package com.sellelor.imlib.msg.msgsender;

/**
 * The server's answer to one sent message: result code (0 success, -1 not sent) and the ids the
 * server gave it.
 */
public class MessageAck {
    public int code;
    public int appId;
    public int msgId;
    public int conversation;
    public long seq;
    public long timestamp;

    public MessageAck() {
    }

    public MessageAck(int code, int appId, int msgId, int conversation, long seq, long timestamp) {
        this.code = code;
        this.appId = appId;
        this.msgId = msgId;
        this.conversation = conversation;
        this.seq = seq;
        this.timestamp = timestamp;
    }
}
