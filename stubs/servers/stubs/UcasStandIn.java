// Stands in for the IM server (UCAS stream, UCC send and heartbeat): not rebuilt, a plain local
// server that speaks the client's own framing.
package stubs;

import com.sellelor.imlib.thrift.UcMessageHead;

import org.apache.thrift.TDeserializer;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import im.message.handler.ThriftConfig;

/**
 * Takes the long GET /stream connection of each user (header uc_uid), answers POST
 * .../message/heartbeat with code 0, and takes POSTed batches (zlib, each packet a 4-byte
 * little-endian length and a Thrift head+body), giving every packet the next seq of its own (the
 * ack answers it) and relaying it to the stream of the user its head addresses, or to the members
 * of the group (a meeting's group) it addresses. Stream lines are
 * {"type":..,"content":base64(raw deflate(bytes))}. It answers the IM search from the meeting
 * chats' texts it relayed (with the names of the users it is given), and the conference and group
 * details from the meetings and groups it is given (a meeting's attendees: its group's members, the
 * first its host).
 */
public class UcasStandIn {
    private final ServerSocket serverSocket;
    private final Map<Integer, OutputStream> streams = new HashMap<>();
    public final List<UcMessageHead> received = new CopyOnWriteArrayList<>();
    /** The bodies of the packets in {@link #received}, in the same order (both added and read together, under received's lock). */
    private final List<com.sellelor.imlib.thrift.UcMessageBody> receivedBodies = new CopyOnWriteArrayList<>();
    /** The last seq given (a server's own count). */
    private final java.util.concurrent.atomic.AtomicLong seqs = new java.util.concurrent.atomic.AtomicLong(10000);
    /** The meetings (event id to name and group id) and groups (id to name and member ids) it holds. */
    private final Map<Integer, Object[]> meetings = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<Integer, Object[]> groups = new java.util.concurrent.ConcurrentHashMap<>();
    /** The users' names, by id. */
    private final Map<Integer, String> users = new java.util.concurrent.ConcurrentHashMap<>();
    public final List<Long> recalls = new CopyOnWriteArrayList<>();
    /** The users who have not read each message, by its seq (the read receipts' source). */
    public final Map<Long, long[]> unreadBy = new java.util.concurrent.ConcurrentHashMap<>();
    /** The translation service's answers, by the text asked for (other texts come back as they are). */
    public final Map<String, String> translations = new java.util.concurrent.ConcurrentHashMap<>();
    public volatile int heartbeats;
    public volatile int streamConnects;

    public UcasStandIn() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "ucas-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public void meeting(int eventId, String name, int groupId) {
        meetings.put(eventId, new Object[]{name, groupId});
    }

    public void group(int groupId, String name, int... memberIds) {
        groups.put(groupId, new Object[]{name, memberIds});
    }

    public void user(int userId, String name) {
        users.put(userId, name);
    }

    public String url() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort();
    }

    public void close() throws IOException {
        serverSocket.close();
        synchronized (streams) {
            for (OutputStream out : streams.values()) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public boolean isStreaming(int userId) {
        synchronized (streams) {
            return streams.containsKey(userId);
        }
    }

    /** Writes one line of the given type to the user's stream; false when the user has none. */
    public boolean push(int userId, String type, byte[] content) {
        String line;
        try {
            line = new JSONObject().put("type", type).put("content", Base64.getEncoder().encodeToString(rawDeflate(content))).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        synchronized (streams) {
            OutputStream out = streams.get(userId);
            if (out == null) {
                return false;
            }
            try {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                return true;
            } catch (IOException e) {
                streams.remove(userId);
                return false;
            }
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket), "ucas-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String requestLine = readLine(in);
            Map<String, String> headers = new HashMap<>();
            String h;
            while (!(h = readLine(in)).isEmpty()) {
                int i = h.indexOf(':');
                headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
            int off = 0;
            while (off < body.length) {
                int n = in.read(body, off, body.length - off);
                if (n < 0) break;
                off += n;
            }
            String path = requestLine.split(" ")[1];
            OutputStream out = socket.getOutputStream();
            if (path.startsWith("/stream")) {
                int userId = Integer.parseInt(headers.get("uc_uid"));
                out.write("HTTP/1.1 200 OK\r\nContent-Type: text/html\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                synchronized (streams) {
                    streams.put(userId, out);
                }
                streamConnects++;
                // held open until the server closes or the client goes away
                while (in.read() >= 0) {
                }
                synchronized (streams) {
                    if (streams.get(userId) == out) streams.remove(userId);
                }
            } else if (path.contains("/message/heartbeat")) {
                heartbeats++;
                respond(out, "{\"code\":0}");
            } else if (path.contains("/message/revocation")) {
                // a recall: the form's seq is noted and accepted, and the recall notice goes to both sides
                Map<String, String> form = new HashMap<>();
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    form.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                recalls.add(Long.parseLong(form.get("seq")));
                respond(out, "{\"code\":0}");
                recallNotice(Integer.parseInt(form.get("user_id")), Long.parseLong(form.get("seq")));
            } else if (path.contains("/message/unreadusercount") || path.contains("/message/unreaduserlist")) {
                // read receipts: how many (or which) users have not read each seq the form names
                JSONObject data = new JSONObject();
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    if (!pair.startsWith("data=")) continue;
                    JSONArray seqs = new JSONArray(java.net.URLDecoder.decode(pair.substring(5), "UTF-8"));
                    for (int k = 0; k < seqs.length(); k++) {
                        long[] users = unreadBy.getOrDefault(seqs.getLong(k), new long[0]);
                        data.put(String.valueOf(seqs.getLong(k)), path.contains("count") ? users.length : new JSONArray(users));
                    }
                }
                respond(out, new JSONObject().put("code", 0).put("data", data).toString());
            } else if (path.contains("/translate/text")) {
                // the text of the form's query in the target language
                String query = "";
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    if (pair.startsWith("data=")) query = new JSONObject(java.net.URLDecoder.decode(pair.substring(5), "UTF-8")).getString("query");
                }
                JSONArray data = new JSONArray().put(new JSONObject().put("dst", translations.getOrDefault(query, query)));
                respond(out, new JSONObject().put("code", 0).put("data", data).toString());
            } else if (path.contains("/search/list")) {
                JSONObject req = new JSONObject(new String(body, StandardCharsets.UTF_8));
                respond(out, search(req.optString("query"), req.optJSONArray("scope"), req.optInt("page", 1), req.optInt("limit", 10)).toString());
            } else if (path.contains("/conference/getConferenceInfoByIds")) {
                JSONObject req = new JSONObject(new String(body, StandardCharsets.UTF_8));
                respond(out, new JSONObject().put("code", 0).put("data", calendar(req.optString("eventIds", req.optString("conferenceId")))).toString());
            } else if (path.contains("/group/info")) {
                respond(out, groupInfo(Integer.parseInt(path.replaceAll(".*[?&]group_id=(\\d+).*", "$1"))).toString());
            } else if (path.contains("/group/fileInfo")) {
                // a shared document's status: documents here are never deleted
                respond(out, "{\"code\":0}");
            } else {
                respond(out, relay(body).toString());
            }
        } catch (Exception ignored) {
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The revocation message of a recall, from the user to the chat the recalled message went to (none for a message it did not relay). */
    private void recallNotice(int user, long seq) {
        UcMessageHead recalled = null;
        com.sellelor.imlib.thrift.UcMessageBody recalledBody = null;
        synchronized (received) {
            for (int k = 0; k < received.size(); k++) {
                if (received.get(k).seq == seq) {
                    recalled = received.get(k);
                    recalledBody = receivedBodies.get(k);
                }
            }
        }
        if (recalled == null) return;
        com.sellelor.imlib.thrift.RevocationContent revocation = new com.sellelor.imlib.thrift.RevocationContent().setSeq(seq);
        com.sellelor.imlib.thrift.UcMessageBody body = new com.sellelor.imlib.thrift.UcMessageBody();
        UcMessageHead head = new UcMessageHead();
        head.setFrom(new com.sellelor.imlib.thrift.JID(user, 1, 1));
        head.setTo(recalled.to);
        head.setAppid(recalled.appid);
        head.setProtocoltype(recalled.protocoltype);
        if (recalledBody.confChat != null) {
            head.setProtocolid((short) com.sellelor.imlib.thrift.ConfChatMessageId.RevocationMsg.getValue());
            body.setConfChat(new com.sellelor.imlib.thrift.ConfChatContent().setEventId(recalledBody.confChat.eventId)
                .setConfId(recalledBody.confChat.confId).setRevocation(revocation));
        } else {
            // the revocation id of the chat's type: one-to-one, group, multi-chat, cloud file
            head.setProtocolid((short) new int[]{0, com.sellelor.imlib.thrift.ChatMessageId.RevocationMsg.getValue(),
                com.sellelor.imlib.thrift.GroupMessageId.RevocationMsg.getValue(), com.sellelor.imlib.thrift.ClusterMessageId.RevocationMsg.getValue(),
                com.sellelor.imlib.thrift.CloudFileMessageId.RevocationMsg.getValue()}[recalled.protocoltype]);
            body.setRevocation(revocation);
        }
        head.setSeq(seqs.incrementAndGet());
        head.setId((int) head.seq);
        head.setTimestamp(System.currentTimeMillis());
        byte[] packet = app.bus.ContentSerializer.serialize(head, body);
        push(user, "data", packet);
        deliver(head, packet);
    }

    /** Pushes the packet to the members of the group its head addresses but the sender, else to the user it addresses. */
    private void deliver(UcMessageHead head, byte[] packet) {
        Object[] group = groups.get(head.to.userID);
        if (group == null) {
            push(head.to.userID, "data", packet);
            return;
        }
        for (int member : (int[]) group[1]) {
            if (member != head.from.userID) push(member, "data", packet);
        }
    }

    private JSONObject relay(byte[] batch) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(batch);
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && inflater.needsInput()) break;
            plain.write(buf, 0, n);
        }
        byte[] data = plain.toByteArray();
        JSONArray success = new JSONArray();
        int i = 0;
        while (i + 4 <= data.length) {
            int len = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | (data[i + 3] & 0xff) << 24;
            byte[] packet = new byte[len];
            System.arraycopy(data, i + 4, packet, 0, len);
            i += 4 + len;
            UcMessageHead head = new UcMessageHead();
            new TDeserializer(ThriftConfig.binaryProtocolFactory).deserialize(head, packet);
            com.sellelor.imlib.thrift.UcMessageBody content = new com.sellelor.imlib.thrift.UcMessageBody();
            try {
                new TDeserializer(ThriftConfig.binaryProtocolFactory).deserialize(content,
                    java.util.Arrays.copyOfRange(packet, packet.length - head.length, packet.length));
                head.setSeq(seqs.incrementAndGet());
                packet = app.bus.ContentSerializer.serialize(head, content);
            } catch (Exception undecodable) {
                // relayed as it came
            }
            synchronized (received) {
                received.add(head);
                receivedBodies.add(content);
            }
            if (head.to != null && head.to.userID != 0) {
                deliver(head, packet);
            }
            success.put(new JSONObject().put("code", 0).put("app_id", head.appid).put("msg_id", head.id)
                .put("conversation", head.conversation).put("seq", head.seq).put("timestamp", head.timestamp));
        }
        return new JSONObject().put("success_data", success).put("failed_data", new JSONArray());
    }

    /** The relayed meeting chats' texts holding the query, newest first, as the search's message section (when the scope names it, 1007): the page's [limit] of them. */
    private JSONObject search(String query, JSONArray scope, int page, int limit) throws Exception {
        JSONArray detail = new JSONArray();
        boolean messages = false;
        for (int k = 0; scope != null && k < scope.length(); k++) messages |= scope.optInt(k) == 1007;
        synchronized (received) {
            for (int k = received.size() - 1; messages && k >= 0; k--) {
                UcMessageHead head = received.get(k);
                com.sellelor.imlib.thrift.ConfChatContent chat = receivedBodies.get(k).confChat;
                if (chat == null || chat.text == null || chat.text.text == null || !chat.text.text.toLowerCase().contains(query.toLowerCase())) continue;
                Object[] meeting = meetings.get(chat.eventId);
                detail.put(new JSONObject().put("app_id", head.appid).put("protocol_type", head.protocoltype)
                    .put("protocol_id", head.protocolid).put("seq", head.seq).put("timestamp", head.timestamp)
                    .put("from_user_id", head.from.userID).put("from_user_name", users.getOrDefault(head.from.userID, ""))
                    .put("to_user_id", head.to.userID).put("content", chat.text.text)
                    .put("event_id", chat.eventId).put("conf_name", meeting != null ? meeting[0] : ""));
            }
        }
        JSONArray pageHits = new JSONArray();
        for (int k = (page - 1) * limit; k >= 0 && k < detail.length() && k < page * limit; k++) pageHits.put(detail.get(k));
        JSONObject message = new JSONObject().put("count", detail.length()).put("detail", pageHits);
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("message", message));
    }

    /**
     * The meetings it holds among the ids (';' between them) as an iCalendar, each with its group's members as its
     * attendees (the first its host); null when it holds none of them.
     */
    private String calendar(String ids) throws Exception {
        StringBuilder events = new StringBuilder();
        for (String id : ids.split(";")) {
            Object[] meeting = id.isEmpty() ? null : meetings.get(Integer.parseInt(id));
            if (meeting == null) continue;
            events.append("BEGIN:VEVENT\r\nUID:").append(id).append("\r\nDTSTAMP:20260101T000000Z\r\nDTSTART:20260101T090000Z\r\n")
                .append("DTEND:20260101T100000Z\r\nSUMMARY:").append(java.net.URLEncoder.encode((String) meeting[0], "UTF-8").replace("+", "%20"))
                .append("\r\nX-WR-EVENTID:").append(id).append("\r\nX-WR-GROUP-ID:").append(meeting[1]);
            Object[] group = groups.get((Integer) meeting[1]);
            int[] members = group == null ? new int[0] : (int[]) group[1];
            if (members.length > 0) events.append("\r\nX-WR-HOSTID:").append(members[0]);
            for (int member : members) events.append("\r\nATTENDEE;CN=").append(member).append(":").append(member);
            events.append("\r\nEND:VEVENT\r\n");
        }
        return events.length() == 0 ? null
            : "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//UcasStandIn//EN\r\n" + events + "END:VCALENDAR\r\n";
    }

    /** The group's record with its members (all joined); code 10404 for a group it does not hold. */
    private JSONObject groupInfo(int groupId) throws Exception {
        Object[] group = groups.get(groupId);
        if (group == null) return new JSONObject().put("code", 10404);
        JSONArray members = new JSONArray();
        for (int member : (int[]) group[1]) {
            members.put(new JSONObject().put("user_id", member).put("join_time", 0).put("join_state", 0));
        }
        JSONObject record = new JSONObject().put("group_id", groupId).put("group_name", group[0])
            .put("group_pinyin", ((String) group[0]).toLowerCase()).put("member_list", members);
        return new JSONObject().put("code", 0).put("data", new JSONArray().put(record));
    }

    private static void respond(OutputStream out, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(b);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') sb.append((char) c);
        }
        return sb.toString();
    }

    private static byte[] rawDeflate(byte[] data) {
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        return out.toByteArray();
    }
}
