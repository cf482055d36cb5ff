/*
 * Part of the server stand-in (see LiveServer, ServerHttp): the feedback host. A user's feedback
 * (the message and phone number in Base64, the address of the uploaded logs) is kept in the World;
 * the answer's body is "ok". A user's own feedback (type 0) without a message is refused, and so
 * is any other kind without logs.
 */
package com.mi.milink.sdk.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class FeedbackService {
    /** One feedback as it was sent. */
    static final class Feedback {
        long uid;
        int type;
        String phone;
        String message;
        String logUrl;
        long time;
    }

    private FeedbackService() {
    }

    static void register(LiveServer s) {
        s.http().on("/vuf.do", FeedbackService::feedback);
    }

    private static String text(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64 == null ? "" : base64.trim()), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static ServerHttp.Reply answer(int code, String body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("body", body);
        return new ServerHttp.Reply(code == 0 ? 200 : 400, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    static ServerHttp.Reply feedback(World w, ServerHttp.Request r) {
        Feedback f = new Feedback();
        f.message = text(r.query.get("feedbackmessage"));
        f.phone = text(r.query.get("phonenumber"));
        f.logUrl = r.query.getOrDefault("logurl", "no_url");
        try {
            f.uid = Long.parseLong(r.query.getOrDefault("vuid", "0"));
            f.type = Integer.parseInt(r.query.getOrDefault("type", "0"));
        } catch (NumberFormatException e) {
            return answer(400, "bad request");
        }
        boolean noLogs = f.logUrl.isEmpty() || "no_url".equals(f.logUrl);
        if (f.message.isEmpty() && (f.type == 0 || noLogs)) {
            return answer(400, "empty feedback");
        }
        f.time = System.currentTimeMillis();
        w.feedbacks.add(f);
        return answer(0, "ok");
    }
}
