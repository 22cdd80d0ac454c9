package com.sellelor.confchat.activity.chat;

/**
 * 占位符
 */
public final class PlaceholderHolder {
}
