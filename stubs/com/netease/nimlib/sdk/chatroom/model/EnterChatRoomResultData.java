// Stand-in for the NetEase NIM SDK class com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
}
