/*
 * Handles heartbeat ping messages by moving the MessagePing between IMMessage.content and the
 * body's ping field, through one shared instance.
 */
package com.sellelor.imlib.msg.parser;

import im.message.handler.ContentParser;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.MessagePing;
import com.sellelor.imlib.thrift.UcMessageBody;

public class HeartBeatContentParser implements ContentParser {
    private final static String TAG = HeartBeatContentParser.class.getSimpleName();

    private static class InstanceHolder {
        public static final HeartBeatContentParser instance = new HeartBeatContentParser();
    }

    private HeartBeatContentParser() {
    }

    public static HeartBeatContentParser getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Pings are never saved, and protocoltype and protocolid are not checked.
     */
    @Override
    public void parseContent(IMMessage message, UcMessageBody ucBody, byte[] binaryBody) {
        message.content = ucBody.ping;
        message.contentFieldId = UcMessageBody._Fields.PING.getThriftFieldId();
        message.canSave = false;
    }

    /**
     * Always returns a body. It goes through setPing, unlike the conference packer's direct field
     * writes.
     */
    @Override
    public UcMessageBody packContent(IMMessage message) {
        UcMessageBody body = new UcMessageBody();
        body.setPing((MessagePing) message.content);
        return body;
    }
}
