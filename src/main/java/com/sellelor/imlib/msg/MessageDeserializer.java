/*
 * Turns raw Thrift bytes into message objects: a frame is split into a UcMessageHead and a
 * UcMessageBody, both decoded with a per-thread TDeserializer, and the head fields are copied into
 * a new IMMessage whose content ContentParserProxy then fills from the body. Smaller overloads
 * decode a single struct from bytes, from a body content field id, or from a Base64 string. Thrift
 * decoding failures are caught and logged rather than thrown.
 */
package com.sellelor.imlib.msg;

import android.util.Base64;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.parser.IMessageParser;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import java.util.Arrays;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;

/**
 * Thrift Message Content反序化类
 */
public class MessageDeserializer implements IMessageParser {
    private static final String TAG = "MessageDeserializer";

    /**
     * Each thread lazily creates and then reuses its own TDeserializer, so threads decoding at the
     * same time, such as those of the message pool, never share one instance.
     */
    private static final ThreadLocal<TDeserializer> threadLocalDeserialize = new ThreadLocal<TDeserializer>() {
        @Override
        protected TDeserializer initialValue() {
            return new TDeserializer(factory);
        }
    };

    public static IMMessage parseMessage(UcMessageHead head, UcMessageBody ucMessageBody) {
        return parseMessage(head, ucMessageBody, null);
    }

    public static IMMessage parseMessage(UcMessageHead head,
                                         UcMessageBody ucMessageBody,
                                         byte[] rawData) {
        IMMessage imMessage = new IMMessage();
        imMessage.id = head.id;
        imMessage.seq = head.seq;
        imMessage.appid = head.appid;
        imMessage.from = head.from;
        imMessage.to = head.to;
        imMessage.protocolid = head.protocolid;
        imMessage.protocoltype = head.protocoltype;
        imMessage.pri = head.pri;
        imMessage.conversation = head.conversation;
        imMessage.version = head.version;
        imMessage.timestamp = head.timestamp;
        // contentLen takes the head's length, which deserialize(byte[]) also uses as the size of
        // the body at the end of the frame.
        imMessage.contentLen = head.length;
        imMessage.toPrivate = head.toPrivate;
        imMessage.controlPri = head.controlPri;
        imMessage.channelPri = head.channelPri;
        imMessage.groupAtUsers = head.groupAtUsers;
        imMessage.serviceId = head.serviceid;

        // Runs only after appid is copied, because the parser is chosen by imMessage.appid.
        ContentParserProxy.parseContent(imMessage, ucMessageBody, rawData);

        return imMessage;
    }

    /**
     * Returns true only when data is non-empty and the Thrift decode finishes without an
     * exception; tBase is filled in place rather than a new object being returned.
     */
    public static boolean deserialize(TBase tBase, byte[] data) {
        boolean bRet = false;
        try {
            if (data != null && data.length > 0) {
                TDeserializer deserializer = threadLocalDeserialize.get();
                if (null == deserializer) {
                    LogUtil.w(TAG, "deserialize->deserializer is null ");
                    return false;
                }
                deserializer.deserialize(tBase, data);
                bRet = true;
            } else {
                LogUtil.w(TAG, "deserialize->content is null or length less than 0");
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "deserialize->exception: %s", e.getMessage());
        }
        return bRet;
    }

    /**
     * Builds an empty struct of the type declared for the given UcMessageBody field id, then fills
     * it from data; null means either that id has no struct field or decoding failed.
     */
    public static TBase deserialize(short contentFieldId, byte[] data) {
        TBase tBaseObj = MessageParserUtil.findClassByContentFieldId(contentFieldId);

        if (null == tBaseObj) {
            LogUtil.w(TAG, "deserialize->invalid tBaseObj null, thriftId = %d", contentFieldId);
            return null;
        }
        if (deserialize(tBaseObj, data)) {
            return tBaseObj;
        }

        LogUtil.w(TAG,
                  "deserialize->deserialize failure, thriftId = %d, tBase = %s",
                  contentFieldId,
                  tBaseObj);
        return null;
    }

    public static IMMessage deserialize(byte[] mData) {
        UcMessageHead uCMessageHead = new UcMessageHead();
        UcMessageBody uccMessageBody = new UcMessageBody();
        if (deserialize(uCMessageHead, mData)) {
            // The body must be non-empty and strictly shorter than the frame, so at least one byte
            // remains for the head; e.g. a 100-byte frame with length 60 gives a body of bytes 40
            // to 99, while length 0 or 100 is rejected.
            if (uCMessageHead.length > 0 && uCMessageHead.length < mData.length) {
                // 消息体位于数据末尾，长度为head.length
                byte[] subData = Arrays.copyOfRange(mData,
                                                    mData.length - uCMessageHead.length,
                                                    mData.length);
                if (deserialize(uccMessageBody, subData)) {
                    // subData is passed on as rawData so content parsers see the exact body bytes.
                    IMMessage imMsg = parseMessage(uCMessageHead, uccMessageBody, subData);
                    return imMsg;
                } else {
                    LogUtil.w(TAG, "deserialize->body deserialize error:head =  %s", uCMessageHead);
                }
            } else {
                LogUtil.e(TAG,
                          "deserialize->invalid head.length = %d, head : %s",
                          uCMessageHead.length,
                          uCMessageHead);
            }
        } else {
            LogUtil.e(TAG, "deserialize->head deserialize error: %s", mData);
        }
        return null;
    }

    /**
     * Decodes Base64 with default flags and fills a fresh instance of tBaseClass, which needs an
     * accessible no-argument constructor; null comes back only when instantiation fails.
     */
    public static TBase deserialize(Class tBaseClass, String msg) {
        TBase tBase = null;
        try {
            byte[] data = Base64.decode(msg, Base64.DEFAULT);
            tBase = (TBase) tBaseClass.newInstance();
            MessageDeserializer.deserialize(tBase, data);
        } catch (InstantiationException e) {
            LogUtil.e(TAG, "deserialize->exception:%s", e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtil.e(TAG, "deserialize->exception:%s", e.getMessage());
        }
        return tBase;
    }

}
