package app.chat.config;

/**
 * How a conference chat opens: whether the user may not send (not a participant), whether the
 * input starts with a default text, and the message to show first.
 */
public class ConfChatConfig {

    private final boolean noSendMsg;
    private final boolean hasDefaultEtText;
    private final long msgSeq;
    private String defaultEtText;

    public ConfChatConfig(boolean noSendMsg, boolean hasDefaultEtText, long msgSeq) {
        this.noSendMsg = noSendMsg;
        this.hasDefaultEtText = hasDefaultEtText;
        this.msgSeq = msgSeq;
    }

    public boolean isNoSendMsg() {
        return noSendMsg;
    }

    public boolean isHasDefaultEtText() {
        return hasDefaultEtText;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public String getDefaultEtText() {
        return defaultEtText;
    }
}
