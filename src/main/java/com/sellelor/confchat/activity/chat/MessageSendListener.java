package com.sellelor.confchat.activity.chat;

import com.sellelor.imlib.thrift.APITextContent;
import com.sellelor.imlib.thrift.EmojiContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.TextContent;

import java.util.List;

/**
 * Sends what the chat input produces (text, emoji, media) into the session.
 */
public interface MessageSendListener {
    void sendMedia(MediaContent media);

    void resendMedia(MediaContent media);

    void sendApiText(APITextContent api);

    void sendText(TextContent text, List<JID> atUsers);

    void sendEmoji(EmojiContent emoji);
}
