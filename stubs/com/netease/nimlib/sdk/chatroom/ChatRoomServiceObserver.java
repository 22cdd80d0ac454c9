// Stand-in for the NetEase NIM SDK service com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver: keeps the
// registered receive observers, which the in-process ChatRoomService hands each message another member sent; no status changes arrive.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatRoomServiceObserver {
    private final List<Observer<List<ChatRoomMessage>>> receivers = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        if (register) {
            receivers.add(observer);
        } else {
            receivers.remove(observer);
        }
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
    }

    void deliver(List<ChatRoomMessage> messages) {
        for (Observer<List<ChatRoomMessage>> observer : receivers) {
            observer.onEvent(messages);
        }
    }
}
