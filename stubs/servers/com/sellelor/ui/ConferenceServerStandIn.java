// Stands in for the conference (uniform) server: a local server that keeps the meetings it is given
// and answers the app's list, detail, create, update and cancel requests from them (each meeting with its place, live
// password and time zone, as the server keeps them).
package com.sellelor.ui;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ConferenceServerStandIn extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final List<JsonObject> meetings = new ArrayList<>();
    private final Gson gson = new Gson();

    public String start() throws IOException {
        server.setDispatcher(this);
        server.start();
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Keeps a meeting as the server would after it was booked. */
    public synchronized void addMeeting(JsonObject meeting) {
        meetings.add(kept(meeting));
    }

    public synchronized List<JsonObject> meetings() {
        return new ArrayList<>(meetings);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        if (path.startsWith("/cas/casapi/auth/defaultenv")) {
            // The CAS answer points the app's uniform (conference) server at this server.
            JsonObject url = new JsonObject();
            url.addProperty("url", server.url("/").toString().replaceAll("/$", ""));
            JsonObject service = new JsonObject();
            service.add("pc3uniform", url);
            JsonObject env = new JsonObject();
            env.add("service", service);
            JsonArray list = new JsonArray();
            list.add(env);
            return ok(list);
        }
        JsonObject body = request.getBodySize() > 0
                ? JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject() : new JsonObject();
        if (path.endsWith("/conference/gnetlist")) {
            return ok(list(body));
        } else if (path.endsWith("/conference/infos")) {
            JsonArray found = new JsonArray();
            for (JsonObject m : meetings) {
                if (same(m, "conferenceId", body, "conferenceId") || same(m, "pcode1", body, "pcode") || same(m, "pcode2", body, "pcode")) {
                    found.add(m);
                }
            }
            return ok(found);
        } else if (path.endsWith("/createreservconference_new")) {
            JsonObject m = body.deepCopy();
            m.addProperty("conferenceId", String.valueOf(meetings.size() + 1));
            meetings.add(kept(m));
            return ok(m);
        } else if (path.endsWith("/updatereservconference_new")) {
            for (int i = 0; i < meetings.size(); i++) {
                if (same(meetings.get(i), "conferenceId", body, "conferenceId")) {
                    for (String key : body.keySet()) {
                        meetings.get(i).add(key, body.get(key));
                    }
                    return ok(kept(meetings.get(i)));
                }
            }
            return error(404);
        } else if (path.endsWith("/cancelreservconference_new")) {
            boolean removed = meetings.removeIf(m -> same(m, "conferenceId", body, "confId"));
            return removed ? ok(null) : error(404);
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The meetings starting from startTime on (ascending) or before endTime (descending), up to limit. */
    private JsonArray list(JsonObject req) {
        boolean asc = req.has("asc") && req.get("asc").getAsBoolean();
        Long start = longOrNull(req, "startTime");
        Long end = longOrNull(req, "endTime");
        Long limit = longOrNull(req, "limit");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : meetings) {
            long t = m.get("startTime").getAsLong();
            if ((start == null || start == 0 || t >= start) && (end == null || t < end)) {
                result.add(m);
            }
        }
        Comparator<JsonObject> byStart = Comparator.comparingLong(m -> m.get("startTime").getAsLong());
        result.sort(asc ? byStart : byStart.reversed());
        JsonArray out = new JsonArray();
        for (JsonObject m : result) {
            if (limit != null && limit > 0 && out.size() >= limit) {
                break;
            }
            out.add(m);
        }
        return out;
    }

    /**
     * A meeting as the server keeps it: its place, live password and time zone are always there, "" (the live
     * password the booking set, if any) and the server's zone when the booking left them out.
     */
    private static JsonObject kept(JsonObject m) {
        if (!m.has("location") || m.get("location").isJsonNull()) {
            m.addProperty("location", "");
        }
        if (!m.has("livePullPwd") || m.get("livePullPwd").isJsonNull()) {
            m.addProperty("livePullPwd", m.has("livePassword") && !m.get("livePassword").isJsonNull() ? m.get("livePassword").getAsString() : "");
        }
        if (!m.has("timezone") || m.get("timezone").isJsonNull()) {
            m.addProperty("timezone", TimeZone.getDefault().getID());
        }
        return m;
    }

    private static Long longOrNull(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : null;
    }

    private static boolean same(JsonObject a, String aKey, JsonObject b, String bKey) {
        return a.has(aKey) && b.has(bKey) && !b.get(bKey).isJsonNull() && a.get(aKey).getAsString().equals(b.get(bKey).getAsString());
    }

    private MockResponse ok(JsonElement data) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 0);
        resp.add("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(resp));
    }

    private MockResponse error(int code) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", code);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(resp));
    }
}
