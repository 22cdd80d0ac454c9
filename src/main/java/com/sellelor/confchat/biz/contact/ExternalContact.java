package com.sellelor.confchat.biz.contact;

import java.io.Serializable;

/**
 * A conference participant from outside the contacts, known by one address (an e-mail) and its type.
 */
public class ExternalContact implements Serializable {

    private final byte type;
    private final String content;

    public ExternalContact(byte type, String content) {
        this.type = type;
        this.content = content;
    }

    public byte getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
