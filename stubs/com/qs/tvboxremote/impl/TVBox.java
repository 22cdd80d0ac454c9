// Stand-in for a meeting-room box as the TV-box remote centre (com.qs.tvboxremote) reaches it: a device, not rebuilt.
// It keeps what the remote sends it (the conference it entered, its users' audio, the camera position and zoom, the
// stored camera positions, the preview layout, the room mute) and reports each change back as the box protocol's
// JSON notifications. Boxes are placed in the room by serial number (place), with the conference users they see.
package com.qs.tvboxremote.impl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TVBox {
    private static final Map<String, TVBox> BOXES = new ConcurrentHashMap<>();
    /** How far the camera turns from the middle, in steps, each way. */
    public static final int TURN_LIMIT = 5;
    public static final int MAX_ZOOM = 10;

    private final String sn;
    private final String name;
    private final long selfUserID;
    private final long confID;
    private final Map<Long, JSONObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> positions = new LinkedHashMap<>();
    private final Map<Integer, int[]> positionPTZ = new LinkedHashMap<>();
    private TVBoxRemoteCenterImpl remote = null;
    private boolean inConference = false;
    private boolean roomMute = false;
    private int pan = 0;
    private int tilt = 0;
    private int zoom = 1;
    private JSONObject preview = new JSONObject();

    private TVBox(String sn, String name, long selfUserID, long confID) {
        this.sn = sn;
        this.name = name;
        this.selfUserID = selfUserID;
        this.confID = confID;
    }

    /** Places a box in the room; the box joins conference confID as user selfUserID (the room, host of it). */
    public static TVBox place(String sn, String name, long selfUserID, long confID) {
        TVBox box = new TVBox(sn, name, selfUserID, confID);
        box.addUser(selfUserID, name, 1L, 1L);
        BOXES.put(sn, box);
        return box;
    }

    public static TVBox find(String sn) {
        return sn == null ? null : BOXES.get(sn);
    }

    /** A conference user the box sees: role bits (1 master, 2 speaker), audio status (1 open ... 3 muted, 4-6 phone). */
    public synchronized TVBox addUser(long userID, String userName, long role, long audioStatus) {
        try {
            users.put(userID, new JSONObject().put("UserID", userID).put("UserName", userName).put("UserRole", role)
                    .put("AudioStatus", audioStatus).put("Index", users.size()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public String getSN() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public synchronized int getPan() {
        return pan;
    }

    public synchronized int getTilt() {
        return tilt;
    }

    public synchronized int getZoom() {
        return zoom;
    }

    public synchronized long getAudioStatus(long userID) {
        JSONObject user = users.get(userID);
        return user == null ? -1L : user.optLong("AudioStatus");
    }

    public synchronized boolean isRoomMute() {
        return roomMute;
    }

    public synchronized long getLayout() {
        return preview.optLong("Layout", 1L);
    }

    synchronized boolean attach(TVBoxRemoteCenterImpl center) {
        if (remote != null && remote != center) return false;
        remote = center;
        return true;
    }

    synchronized void detach(TVBoxRemoteCenterImpl center) {
        if (remote == center) remote = null;
    }

    /** One command from the connected remote; false for text that is not a box command. */
    synchronized boolean receive(String json) {
        try {
            JSONObject cmd = new JSONObject(json);
            int id = cmd.getInt("CommandID");
            Object data = cmd.opt("CommandData");
            switch (id) {
                case 2: enter(data instanceof JSONObject ? (JSONObject) data : new JSONObject()); break;
                case 4: case 31: quit(); break;
                case 5: answer(6, 0, preview); break;
                case 7:
                    preview = data instanceof JSONObject ? (JSONObject) data : preview;
                    answer(8, 0, preview);
                    break;
                case 11: setAudio(cmd.getLong("CommandData"), 2L, 5L); break;
                case 12: setAudio(cmd.getLong("CommandData"), 3L, 6L); break;
                case 13: setAudio(cmd.getLong("CommandData"), 1L, 4L); break;
                case 14: case 15:
                    roomMute = (14 == id);
                    notify(1005, roomInfo());
                    break;
                case 19: ptz(String.valueOf(data)); break;
                default: break;
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private void enter(JSONObject login) throws JSONException {
        inConference = true;
        answer(3, 0, new JSONObject(login.toString()).put("UserID", selfUserID).put("ConferenceID", confID));
        notify(1005, roomInfo());
        notify(1006, ptzInfo(0));
        JSONArray list = new JSONArray();
        for (JSONObject user : users.values()) list.put(user);
        notify(1000, list);
    }

    private void quit() throws JSONException {
        inConference = false;
        notify(1003, new JSONObject().put("UserID", selfUserID).put("ConferenceID", confID));
    }

    /** Open, closed or muted: the VoIP code for a VoIP user, the phone code for a phone user. */
    private void setAudio(long userID, long voip, long pstn) throws JSONException {
        JSONObject user = users.get(userID);
        if (user == null || !inConference) return;
        long status = user.optLong("AudioStatus") >= 4L ? pstn : voip;
        user.put("AudioStatus", status);
        notify(1011, new JSONObject().put("UserID", userID).put("AudioStatus", status));
    }

    /** A VISCA camera command ("81 01 06 01 ..." drive, "81 01 04 07 .." zoom, home, "81 01 04 3F .." memory) as "ptz_" form. */
    private static String fromVisca(String visca) {
        String c = visca.replace(" ", "").toUpperCase();
        if (c.startsWith("81010601") && c.length() >= 18) {
            String lr = c.substring(12, 14), ud = c.substring(14, 16);
            if ("01".equals(lr)) return "ptz_100";
            if ("02".equals(lr)) return "ptz_101";
            if ("01".equals(ud)) return "ptz_102";
            if ("02".equals(ud)) return "ptz_103";
            return "ptz_104";
        }
        if (c.equals("81010604FF")) return "ptz_108";
        if (c.startsWith("81010407") && c.length() >= 12) {
            char dir = c.charAt(8);
            return dir == '3' ? "ptz_105" : dir == '2' ? "ptz_106" : "ptz_107";
        }
        if (c.startsWith("8101043F") && c.length() >= 14) {
            String idx = String.valueOf(Integer.parseInt(c.substring(10, c.length() - 2), 16));
            switch (c.substring(8, 10)) {
                case "00": return "ptz_200_" + idx;
                case "01": return "ptz_201_" + idx;
                case "02": return "ptz_202_" + idx;
                default: return "";
            }
        }
        return "";
    }

    /** Camera commands "ptz_<type>[_<param>...]" or VISCA: turn a step, zoom a step, reset, store or recall a position. */
    private void ptz(String command) throws JSONException {
        if (!command.startsWith("ptz_")) command = fromVisca(command);
        if (!command.startsWith("ptz_")) return;
        String[] parts = command.substring(4).split("_");
        int type = Integer.parseInt(parts[0]);
        int listType = 0;
        switch (type) {
            case 100: pan = Math.max(-TURN_LIMIT, pan - 1); break;
            case 101: pan = Math.min(TURN_LIMIT, pan + 1); break;
            case 102: tilt = Math.min(TURN_LIMIT, tilt + 1); break;
            case 103: tilt = Math.max(-TURN_LIMIT, tilt - 1); break;
            case 105: zoom = Math.min(MAX_ZOOM, zoom + 1); break;
            case 106: zoom = Math.max(1, zoom - 1); break;
            case 108: pan = 0; tilt = 0; zoom = 1; break;
            case 200:
                positions.remove(Integer.parseInt(parts[1]));
                positionPTZ.remove(Integer.parseInt(parts[1]));
                listType = 1;
                break;
            case 201:
                positions.put(Integer.parseInt(parts[1]), parts.length > 2 ? parts[2] : "");
                positionPTZ.put(Integer.parseInt(parts[1]), new int[]{pan, tilt, zoom});
                listType = 1;
                break;
            case 202:
                int[] at = positionPTZ.get(Integer.parseInt(parts[1]));
                if (at != null) {
                    pan = at[0];
                    tilt = at[1];
                    zoom = at[2];
                }
                break;
            default: break;
        }
        notify(1006, ptzInfo(listType));
    }

    private JSONObject ptzInfo(int type) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, String> p : positions.entrySet())
            list.put(new JSONObject().put("Id", p.getKey()).put("Name", p.getValue()));
        boolean atLimit = Math.abs(pan) == TURN_LIMIT || Math.abs(tilt) == TURN_LIMIT;
        return new JSONObject().put("ZoomRatio", zoom).put("TurnLimit", atLimit).put("PTZEnable", true)
                .put("Type", type).put("PositionList", list);
    }

    private JSONObject roomInfo() throws JSONException {
        return new JSONObject().put("ConfMute", roomMute).put("ConfMode", 1);
    }

    private void answer(int id, long result, Object data) throws JSONException {
        send(new JSONObject().put("CommandID", id).put("Rlt", result).put("CommandData", data));
    }

    private void notify(int id, Object data) throws JSONException {
        send(new JSONObject().put("CommandID", id).put("CommandData", data));
    }

    private void send(JSONObject message) {
        if (remote != null) remote.fromBox(message.toString());
    }
}
