package com.sellelor.confchat.activity.chat;

/**
 * What the voice record panel reports when a recording ends: sent (as voice or as its text),
 * kept as a draft, cleared, cancelled or dismissed.
 */
public interface ChatInputListener {
    void onTextSubmit(String content);

    void onEmojiSelect(String content);

    void onClear();

    void onMention(String content);

    void onCancel();

    void onDismiss();
}
