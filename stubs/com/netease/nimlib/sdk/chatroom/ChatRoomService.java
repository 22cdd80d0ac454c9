// Stand-in for the NetEase NIM SDK service com.netease.nimlib.sdk.chatroom.ChatRoomService: an in-process chat
// room (no server). Entering always succeeds, a message sent in an entered room is kept in its history (as the SDK,
// it is not handed back to the client that sent it), a message another member's client sent is kept and handed to
// the ChatRoomServiceObserver's receive observers, and history is read back from what was kept; a room's queue keeps
// the key/value items its admin members put on it, in the order they were put.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomService {
    private final Map<String, List<Kept>> rooms = new HashMap<>();
    private final Map<String, Map<String, String>> queues = new HashMap<>();

    private static class Kept {
        final long time;
        final ChatRoomMessage message;

        Kept(long time, ChatRoomMessage message) {
            this.time = time;
            this.message = message;
        }
    }

    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        if (!rooms.containsKey(data.getRoomId())) {
            rooms.put(data.getRoomId(), new ArrayList<Kept>());
        }
        return InvocationFuture.success(new EnterChatRoomResultData(data.getRoomId()));
    }

    /** Leaving a room keeps its history and queue (the server's). */
    public void exitChatRoom(String roomId) {
    }

    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit,
            QueryDirectionEnum direction) {
        List<ChatRoomMessage> found = new ArrayList<>();
        List<Kept> history = rooms.get(roomId);
        if (history != null) {
            for (Kept kept : history) {
                if (kept.time >= startTime && found.size() < limit) {
                    found.add(kept.message);
                }
            }
        }
        return InvocationFuture.success(found);
    }

    public synchronized InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        List<Entry<String, String>> entries = new ArrayList<>();
        Map<String, String> queue = queues.get(roomId);
        if (queue != null) {
            for (Map.Entry<String, String> item : queue.entrySet()) {
                entries.add(new Entry<>(item.getKey(), item.getValue()));
            }
        }
        return InvocationFuture.success(entries);
    }

    /** An admin member's client putting an item on a room's queue (a new value for a key replaces the old). */
    synchronized void updateQueue(String roomId, String key, String value) {
        Map<String, String> queue = queues.get(roomId);
        if (queue == null) {
            queue = new LinkedHashMap<>();
            queues.put(roomId, queue);
        }
        queue.put(key, value);
    }

    /** The room's queue emptied (a test leaving the JVM-wide room as it found it). */
    synchronized void clearQueue(String roomId) {
        queues.remove(roomId);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return keep(message) ? InvocationFuture.<Void>success(null) : InvocationFuture.<Void>failed();
    }

    /** A message another member's client sent into an entered room. */
    void receive(ChatRoomMessage message) {
        if (keep(message)) {
            NIMClient.getService(ChatRoomServiceObserver.class).deliver(Collections.singletonList(message));
        }
    }

    private synchronized boolean keep(ChatRoomMessage message) {
        List<Kept> history = rooms.get(message.getSessionId());
        if (history == null) {
            return false;
        }
        history.add(new Kept(System.currentTimeMillis(), message));
        return true;
    }
}
